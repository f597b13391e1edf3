/*
 * Binds a list screen that has a search bar, a cancel button, an empty-state message and a
 * RecyclerView. Only the font of the empty-state TextView depends on a variable. setFontLight
 * stores the font, marks bit 0x2 and asks for a rebind, and executeBindings then applies the font
 * through DataBindingAdapters.setFont. The other views are exposed as fields for the caller to
 * drive. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ContentServiceRequestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2–6 are views without bound expressions, found by id. Slot 0 is the root and slot
        // 1 the empty-state text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.no_service_request_layout, 5);
        sViewsWithIds.put(R.id.service_request_recycler, 6);
    }

    public final Button cancelBtn;
    public final TextView noServiceRequest;

    public final RelativeLayout noServiceRequestLayout;
    public final LinearLayout searchLayout;
    public final EditText searchView;
    public final RecyclerView serviceRequestRecycler;
    @NonNull
    private final LinearLayout rootLayout;
    // properties
    private String mFontLight;
    /**
     * Bit 0x2 is fontLight and 0x4 a full rebind. The start value -1L sets every bit, so the first
     * executeBindings applies the font.
     */
    private long mDirtyFlags = -1L;

    public ContentServiceRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the tagged empty-state TextView and the five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Id-only views keep their tags; only the root and noServiceRequest had binding tags to
        // clear.
        this.cancelBtn = (Button) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noServiceRequest = (TextView) bindings[1];
        this.noServiceRequest.setTag(null);

        this.noServiceRequestLayout = (RelativeLayout) bindings[5];
        this.searchLayout = (LinearLayout) bindings[2];

        this.searchView = (EditText) bindings[3];
        this.serviceRequestRecycler = (RecyclerView) bindings[6];
        setRootTag(root);
        // invalidate target instances.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x6 mask in executeBindings covers.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both font ids return true, but only fontLight is stored. Any other id returns false.
        switch (variableId) {
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFontRegular(@Nullable String fontRegular) {
    }

    @Nullable
    public String getFontRegular() {
        return null;
    }

    public void setFontLight(@Nullable String fontLight) {
        this.mFontLight = fontLight;
        synchronized (this) {
            // Marks only the fontLight bit; executeBindings sees it through its 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    @Nullable
    public String getFontLight() {
        return mFontLight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 in the super call), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        // 0x6 is fontLight (0x2) or a full rebind (0x4). After setFontLight the bits are 0x2, and
        // 0x2 & 0x6 = 2, so the font is applied; a null font is passed to setFont as is.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setFont(this.noServiceRequest, fontLight);
        }
    }

    @NonNull
    public static ContentServiceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentServiceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentServiceRequestBinding>inflate(inflater, R.layout.content_service_request, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentServiceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked as on
        // every other path.
        return bind(inflater.inflate(R.layout.content_service_request, null, false), bindingComponent);
    }

    @NonNull
    public static ContentServiceRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentServiceRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not stamped with this layout's tag, including one with a null tag,
        // before the constructor casts its children.
        if (!"layout/content_service_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentServiceRequestBinding(bindingComponent, view);
    }
}
