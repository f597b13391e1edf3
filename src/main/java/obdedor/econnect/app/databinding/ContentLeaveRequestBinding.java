/*
 * Binds the leave request list screen: it maps the views of content_leave_request and applies one
 * light font to the empty-list message. A fontLight change sets dirty bit 0x2 and requests a
 * rebind. executeBindings takes and clears the mask and reapplies the font when that bit or the
 * full-refresh bit 0x4 is set. The constructor ends with a full invalidation, so the first pass
 * always sets the font.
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

/**
 * Only noLeave carries a bound value. The search field, cancel button, list and empty layout are
 * exposed as public fields with nothing bound to them.
 */
public class ContentLeaveRequestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 6 of the 7-slot array. Slot 0 is the root and slot 1 is noLeave, and
     * both are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.no_leave_layout, 5);
        sViewsWithIds.put(R.id.leave_recycler_view, 6);
    }
    // views
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final RecyclerView leaveRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noLeave;
    @NonNull
    public final RelativeLayout noLeaveLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final EditText searchView;
    // variables
    @Nullable
    private String mFontLight;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ContentLeaveRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = (Button) bindings[4];
        this.leaveRecyclerView = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and noLeave, the two tagged slots, have their binding markers cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.noLeave = (TextView) bindings[1];
        this.noLeave.setTag(null);
        this.noLeaveLayout = (RelativeLayout) bindings[5];
        this.searchLayout = (LinearLayout) bindings[2];
        this.searchView = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, discarding any pending bits; nothing is lost, because the font block also fires
     * on 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true for fontRegular even though setFontRegular keeps nothing. Unknown ids return
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the variable but binds it to no view. It stores nothing, sets no bit and schedules
     * no rebind, and getFontRegular always returns null.
     */
    public void setFontRegular(@Nullable String FontRegular) {
    }
    @Nullable
    public String getFontRegular() {
        return null;
    }
    /**
     * Stores the font before raising bit 0x2, so the next pass reads the new value.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask out under the lock, so a setter that runs during the pass queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;

        // Example: a fontLight change gives 0x2, and 0x2 & 0x6 is nonzero, so setFont runs on
        // noLeave. A null font is passed to DataBindingAdapters as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setFont(this.noLeave, fontLight);
        }
    }
    @NonNull
    public static ContentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentLeaveRequestBinding>inflate(inflater, R.layout.content_leave_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_leave_request, null, false), bindingComponent);
    }
    @NonNull
    public static ContentLeaveRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries the content_leave_request root tag, so a
     * view from another layout never reaches the casts in the constructor.
     */
    @NonNull
    public static ContentLeaveRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_leave_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentLeaveRequestBinding(bindingComponent, view);
    }
}
