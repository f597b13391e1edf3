/*
 * Binds the travel request screen, whose coordinator root holds a toolbar with a title and a back
 * label and includes one body layout with its own binding. The light and regular font names are
 * the only variables. Each setter marks its bit in mDirtyFlags (regular 0x1, light 0x2) and
 * requests a rebind, and invalidateAll marks 0x4 and refreshes the nested binding. On the rebind,
 * executeBindings clears the bits under the lock, sets the light font on appTitle and tvBackTitle,
 * hands both fonts to the nested binding and runs its pending bindings. Instances come from the
 * static inflate and bind factories.
 */
package obdedor.econnect.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class ActivityTravelRequestBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has seven slots; slot 0, the root, includes the body layout, and that body's
        // binding occupies slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_travel_request"},
            new int[] {3},
            new int[] {R.layout.content_travel_request});
        // Views reached by id only, each paired with its slot number: toolbar 4, backLayout 5,
        // back 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
    // views
    public final android.widget.TextView appTitle;
    public final android.widget.ImageView back;
    public final android.widget.FrameLayout backLayout;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final obdedor.econnect.app.databinding.ContentTravelRequestBinding contentBinding;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBackTitle;
    // variables
    private String mFontLight;
    /**
     * Both font fields stay null until set; each is read once at the start of every binding pass.
     */
    private String mFontRegular;

    // Dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTravelRequestBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {

        super(bindingComponent, root, 0);
        // Returns one entry per slot: 0 coordinator, 1 tvBackTitle, 2 appTitle, 3 body binding,
        // and 4 to 6 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (android.widget.TextView) bindings[2];
        // Views found through a binding tag have the tag cleared after mapping; the id-mapped
        // views keep theirs.
        this.appTitle.setTag(null);
        this.back = (android.widget.ImageView) bindings[6];
        this.backLayout = (android.widget.FrameLayout) bindings[5];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentBinding = (obdedor.econnect.app.databinding.ContentTravelRequestBinding) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvBackTitle = (android.widget.TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        setRootTag(root);
        // The all-ones starting flags become 0x4 here, so the first pass applies both fonts and
        // refreshes the body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 on its own satisfies both the 0x6 and
                // 0x5 masks.
                mDirtyFlags = 0x4L;
        }
        // The body binding tracks its own flags, so it has to be invalidated here too.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if any bit is set here, or otherwise if the body binding
            // reports some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the fontLight and fontRegular ids; any other id is ignored and gives
     * false, and a non-String value throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fontLight == variableId) {
                setFontLight((String) variable);
            }
            else if (BR.fontRegular == variableId) {
                setFontRegular((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // OR keeps bits from earlier setters until executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested; repeated setters before
        // that pass are applied together.
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Example: if only setFontLight ran, the flags are 0x2. Then 0x2 & 0x6 applies the
            // light font, and 0x2 & 0x5 is zero, so fontRegular is not sent to the body again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    @Nullable
    public String getFontLight() {
        return mFontLight;
    }

    /**
     * Nothing observable is registered, so this returns false for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together under the lock makes any concurrent setter's bit
        // survive for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontLight = mFontLight;

        // This block runs for the light font bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.appTitle, fontLight);
                    this.contentBinding.setFontLight(fontLight);
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }
        // This block runs for the regular font bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                    this.contentBinding.setFontRegular(fontRegular);
        }
        // Flushing the body after the fonts are handed over applies them within this pass.
        contentBinding.executePendingBindings();
    }

    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTravelRequestBinding>inflate(inflater, obdedor.econnect.app.R.layout.activity_travel_request, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent, then checked and bound.
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.activity_travel_request, null, false), bindingComponent);
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelRequestBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelRequestBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view from another layout, or an untagged one, with a
        // RuntimeException.
        if (!"layout/activity_travel_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new obdedor.econnect.app.databinding.ActivityTravelRequestBinding(bindingComponent, view);
    }
}
