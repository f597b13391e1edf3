/*
 * Wraps the views of the content_travel_request layout and keeps one bound value, the light font
 * name, which it applies to the noTravel text view. The constructor maps the layout's views into
 * fields and then marks everything dirty. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the instance lock and
 * pushes only changed values onto the views. The static inflate and bind methods are the entry
 * points, and bind refuses any view whose tag is not this layout's root tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class ContentTravelRequestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 2 to 6 are found by id,
     * while slot 0 holds the root and slot 1 the noTravel view that receives the font.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.no_travel_layout, 5);
        sViewsWithIds.put(R.id.travel_recycler_view, 6);
    }
    public final android.widget.Button cancelBtn;
    private String mFontLight;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView noTravel;
    public final android.widget.RelativeLayout noTravelLayout;
    public final android.widget.LinearLayout searchLayout;
    public final android.widget.EditText searchView;
    public final android.support.v7.widget.RecyclerView travelRecyclerView;
    // dirty bits: 0x2 fontLight, 0x4 invalidate all
    private long mDirtyFlags = -1;

    public ContentTravelRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 covers slots 0 to 6, one for each view field assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = (android.widget.Button) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root and noTravel, the views handled by binding logic, have their tags cleared;
        // the views found purely by id keep theirs.
        this.rootLayout.setTag(null);
        this.noTravel = (android.widget.TextView) bindings[1];
        this.noTravel.setTag(null);
        this.noTravelLayout = (android.widget.RelativeLayout) bindings[5];
        this.searchLayout = (android.widget.LinearLayout) bindings[2];
        this.searchView = (android.widget.EditText) bindings[3];
        this.travelRecyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing discards earlier bits, which loses nothing because
                // 0x4 alone makes executeBindings reapply every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both font ids return true, but fontRegular has no effect here; unknown ids return false,
        // and a non-String fontLight value throws ClassCastException at the cast.
        if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else if (BR.fontRegular == variableId) {
            // fontRegular is accepted but not used by this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontRegular(String FontRegular) {
    }
    public String getFontRegular() {
        return null;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made after that snapshot is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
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
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running after this point schedules
            // another pass instead of having its bit wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        // 0x6 is fontLight (0x2) or invalidate all (0x4); right after construction the flags are
        // 0x4, so setFont is called even while fontLight is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.noTravel, fontLight);
        }
    }
    public static ContentTravelRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTravelRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentTravelRequestBinding>inflate(inflater, R.layout.content_travel_request, root, attachToRoot, bindingComponent);
    }
    public static ContentTravelRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTravelRequestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container supplies layout params before bind wraps the
        // root.
        return bind(inflater.inflate(R.layout.content_travel_request, null, false), bindingComponent);
    }
    public static ContentTravelRequestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTravelRequestBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws RuntimeException, so only the
        // root of this exact layout can be wrapped.
        if (!"layout/content_travel_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTravelRequestBinding(bindingComponent, view);
    }
}
