/*
 * Binds the leave-request activity layout by mapping the inflated view tree into typed fields,
 * holding two font-name variables and applying them to the title views and to an included content
 * binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the variables
 * whose bits are set. It then forwards the fonts to the included binding and runs that binding's
 * pending work. The inflate overloads either go through DataBindingUtil or inflate directly and
 * pass through bind, which rejects a view whose root tag does not match.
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

public class ActivityLeaveRequestBinding extends ViewDataBinding {
    /**
     * Describes the layout included at root index 0: content_leave_request, whose binding is
     * stored in slot 3 of the binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView appTitle;
    public final ImageView back;
    public final FrameLayout backLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Bits of pending work: 1 means fontRegular changed, 2 means fontLight changed, and 4 means
     * everything must be rebound.
     */
    private long mDirtyFlags;
    private String mFontLight;
    private String mFontRegular;
    /**
     * Binding of the included content layout; both fonts are forwarded to it, and it is
     * invalidated and executed together with this binding.
     */
    private final ContentLeaveRequestBinding mboundView0;
    public final Toolbar toolbar;
    public final TextView tvBackTitle;

    public static ActivityLeaveRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLeaveRequestBinding>inflate(inflater, R.layout.activity_leave_request, root, attachToRoot, bindingComponent);
    }

    public static ActivityLeaveRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveRequestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_leave_request, null, false), bindingComponent);
    }

    public static ActivityLeaveRequestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveRequestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding a view with any other tag, or with no tag, throws instead of casting the wrong
        // slots.
        if ("layout/activity_leave_request_0".equals(view.getTag())) {
            return new ActivityLeaveRequestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_leave_request"}, new int[]{3}, new int[]{R.layout.content_leave_request});
        // Views that have an id but no binding expression get the fixed slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityLeaveRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills seven slots: 0 the root, 1 tvBackTitle, 2 appTitle, 3 the included binding, and 4
        // to 6 the id-only views from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView) bindings[2];
        this.appTitle.setTag(null);
        this.back = (ImageView) bindings[6];
        this.backLayout = (FrameLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentLeaveRequestBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.tvBackTitle = (TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with flag 4, so the first executeBindings applies both fonts
        // even if no setter has run, passing null in that case.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the content
        // layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included one still has dirty
        // flags.
        return this.mboundView0.hasPendingBindings();
    }

    /**
     * Dispatches on the BR id. An unknown id returns false, and a value of the wrong type for a
     * known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        } else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setter that runs afterwards
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String fontRegular = this.mFontRegular;
        String fontLight = this.mFontLight;
        // Mask 6 means fontLight or invalidate-all. After only setFontLight the flags are 2, so
        // this branch runs and the mask-5 branch is skipped.
        if ((dirtyFlags & 6) != 0) {
            DataBindingAdapters.setFont(this.appTitle, fontLight);
            this.mboundView0.setFontLight(fontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setFontRegular(fontRegular);
        }
        // Runs the included binding's pending work now, so its fonts are applied in the same pass
        // as this layout's.
        this.mboundView0.executePendingBindings();
    }
}
