/*
 * Data-binding class for the activity_dashboard layout. It locates the root CoordinatorLayout, the
 * toolbar, the logout image and the included content_dashboard binding, and forwards three
 * variables into that included binding: the user and two font names. Each setter stores its value,
 * marks one dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under a lock and pushes only the changed values down.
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
import android.widget.ImageView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;

public class ActivityDashboardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots: 0 is the root, 1 is the include, 2 is the toolbar and 3 is logout. The
        // constructor reads these same indexes back from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"content_dashboard"},
                new int[]{1},
                new int[]{R.layout.content_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logout, 3);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final ImageView logout;
    public final Toolbar toolbar;
    private final ContentDashboardBinding mboundView0;
    private String mFontLight;
    private String mFontRegular;
    private UserInfo mUser;
    /**
     * Starts at -1, with all bits set. Bit meanings: 0x1 fontRegular, 0x2 user, 0x4 fontLight, 0x8
     * invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public ActivityDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.logout = (ImageView) bindings[3];
        this.mboundView0 = (ContentDashboardBinding) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask checked in executeBindings (0xc, 0x9 and 0xa) contains 0x8, so the next
            // pass pushes all three variables. Invalidation also cascades into the included
            // binding.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit set or the included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so generic callers can tell the
        // variable was ignored.
        switch (variableId) {
            // The casts are unchecked: a non-String for a font id, or a non-UserInfo for user,
            // throws ClassCastException.
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.user:
                setUser((UserInfo) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return mFontRegular;
    }

    public void setUser(UserInfo User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public UserInfo getUser() {
        return mUser;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return mFontLight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a UserInfo object do not
        // trigger a rebind; only calling setUser again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo user = mUser;
        java.lang.String fontLight = mFontLight;

        // Example: after only setFontLight the flags are 0x4. 0x4 & 0xc is nonzero, while 0x4 &
        // 0x9 and 0x4 & 0xa are zero, so only fontLight is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setFontLight(fontLight);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setFontRegular(fontRegular);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setUser(user);
        }
        // Runs the included binding at once so its views update in this same pass.
        mboundView0.executePendingBindings();
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false), bindingComponent);
    }

    public static ActivityDashboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDashboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view of this layout carries the tag layout/activity_dashboard_0. Any other view
        // is rejected with a RuntimeException before a binding is built.
        if (!"layout/activity_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardBinding(bindingComponent, view);
    }
}
