/*
 * Binds the activity_service_request layout to two font-name variables, keeping the toolbar views
 * and a nested binding for the included content_service_request layout. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, applies the light font to both title views, and forwards both fonts to the nested
 * binding before flushing it. Instances come from the static inflate or bind methods, and bind
 * checks the root view's tag before constructing.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityServiceRequestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 marks fontRegular, 2 marks fontLight, and 4 marks a full invalidation. Every
     * read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private String mFontLight;
    private String mFontRegular;
    public final TextView appTitle;
    public final ImageView back;
    public final FrameLayout backLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Binding of the included content layout, taken from slot 3 of the mapBindings array. It only
     * receives values through executeBindings.
     */
    private final ContentServiceRequestBinding mboundView0;
    public final Toolbar toolbar;
    public final TextView tvBackTitle;

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        // Only the flag update is locked. The field assignment above happens outside the lock.
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    public ActivityServiceRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set here, but invalidateAll below replaces this with 4, and 4 still passes
        // both masks in executeBindings.
        this.mDirtyFlags = -1L;
        // Seven slots: 0 is the root coordinator, 1 is tvBackTitle, 2 is appTitle, 3 is the
        // included binding, and 4 to 6 are the id-mapped views from sViewsWithIds. The three
        // setTag(null) calls clear the layout tags on the bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView)bindings[2];
        this.appTitle.setTag(null);
        this.back = (ImageView)bindings[6];
        this.backLayout = (FrameLayout)bindings[5];
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentServiceRequestBinding)bindings[3];
        this.toolbar = (Toolbar)bindings[4];
        this.tvBackTitle = (TextView)bindings[1];
        this.tvBackTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is part of both masks, 6 (2|4) and 5 (1|4), so the next pass refreshes every
            // view. The nested binding is invalidated as well.
            this.mDirtyFlags = 4L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With this binding's flags clear, pending work in the nested binding still counts as
        // pending.
        return this.mboundView0.hasPendingBindings();
    }

    /**
     * Returns false for ids other than the two fonts. A non-String value for a font id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.fontLight:
                this.setFontLight((String)variable);
                break;
            case BR.fontRegular:
                this.setFontRegular((String)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together, so a setter that runs after this block sets bits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String fontRegular = this.mFontRegular;
        String fontLight = this.mFontLight;
        // Example: after setFontLight alone, the flags are 2. Then 2&6 is 2, so this block runs,
        // and 2&5 is 0, so the regular-font block is skipped.
        if ((dirtyFlags & 6L) != 0L) {
            DataBindingAdapters.setFont(this.appTitle, fontLight);
            this.mboundView0.setFontLight(fontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView0.setFontRegular(fontRegular);
        }

        // This runs on every pass, even when no bit was set, so changes pending in the nested
        // binding are applied too.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityServiceRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServiceRequestBinding>inflate(inflater, R.layout.activity_service_request, root, attachToRoot, bindingComponent);
    }

    public static ActivityServiceRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceRequestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so bind must find the layout tag on its root.
        return bind(inflater.inflate(R.layout.activity_service_request, null, false), bindingComponent);
    }

    public static ActivityServiceRequestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceRequestBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws RuntimeException.
        if (!"layout/activity_service_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityServiceRequestBinding(bindingComponent, view);
        }
    }

    static {
        // The included layout sits at slot 3 under root slot 0. The ids of toolbar, backLayout and
        // back map to slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_service_request"}, new int[]{3}, new int[]{R.layout.content_service_request});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
}
