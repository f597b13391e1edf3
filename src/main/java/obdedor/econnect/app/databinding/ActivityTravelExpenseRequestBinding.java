/*
 * Binds the travel expense request screen: a coordinator root holding a toolbar with a title and a
 * back label, plus a nested binding for the included body layout. Two font name strings are held
 * here. Each has a bit in mDirtyFlags: fontRegular is 0x1, fontLight is 0x2, and a full refresh is
 * 0x4. Setters set a bit and request a rebind. executeBindings then takes and clears the bits,
 * applies the light font to both text views, passes both fonts into the nested binding and flushes
 * it. The static inflate and bind methods build an instance from a view tree.
 */
package obdedor.econnect.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class ActivityTravelExpenseRequestBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the root at slot 0 includes the body layout, whose
        // own binding goes in slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_travel_expense_request"},
            new int[] {3},
            new int[] {R.layout.content_travel_expense_request});
        // These views are found by id rather than by binding tag, each paired with its slot:
        // toolbar 4, backLayout 5, back 6.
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
    private final obdedor.econnect.app.databinding.ContentTravelExpenseRequestBinding contentBinding;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBackTitle;
    // variables
    private String mFontLight;
    /**
     * Both font fields start null until a setter runs; executeBindings reads each one once per
     * pass.
     */
    private String mFontRegular;

    // Dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTravelExpenseRequestBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {

        // The final 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Walks the tree once and returns seven entries indexed by slot: 0 root, 1 tvBackTitle, 2
        // appTitle, 3 content binding, and 4 to 6 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (android.widget.TextView) bindings[2];
        // Views located by binding tag have that tag cleared once mapped; the id-mapped views at
        // slots 4 to 6 are left as they are.
        this.appTitle.setTag(null);
        this.back = (android.widget.ImageView) bindings[6];
        this.backLayout = (android.widget.FrameLayout) bindings[5];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentBinding = (obdedor.econnect.app.databinding.ContentTravelExpenseRequestBinding) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvBackTitle = (android.widget.TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass applies both fonts and
        // also refreshes the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x6 and 0x5
                // tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first; if they are clear, the nested binding may
            // still have work pending.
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
     * Dispatches by BR id and returns false for any id other than fontLight or fontRegular; a
     * non-String value for either fails at the cast.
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
            // Bit 0x1 marks the regular font; ORing lets bits from several setters build up until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requests a rebind; several setter calls before
        // that pass runs are handled in one pass.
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
            // Bit 0x2 marks the light font. With only this bit set, 0x2 & 0x6 is nonzero, so the
            // light font is applied, while 0x2 & 0x5 is zero, so the regular font is not pushed
            // again.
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
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontLight = mFontLight;

        // 0x6 covers the light font bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.appTitle, fontLight);
                    this.contentBinding.setFontLight(fontLight);
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }
        // 0x5 covers the regular font bit and the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
                    this.contentBinding.setFontRegular(fontRegular);
        }
        // Runs after the fonts are passed on, so the nested binding applies them in this same
        // pass.
        contentBinding.executePendingBindings();
    }

    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTravelExpenseRequestBinding>inflate(inflater, obdedor.econnect.app.R.layout.activity_travel_expense_request, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds the result, so the view is not attached anywhere.
     */
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.activity_travel_expense_request, null, false), bindingComponent);
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from any other layout, or one with
        // no tag, raises a RuntimeException.
        if (!"layout/activity_travel_expense_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new obdedor.econnect.app.databinding.ActivityTravelExpenseRequestBinding(bindingComponent, view);
    }
}
