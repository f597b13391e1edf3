/*
 * Fills the dashboard profile card from a user object: photo, full name, designation, department
 * line, email and mobile. It also sets the regular or light font on the text views. Three
 * variables share mDirtyFlags: fontRegular sets 0x1, user sets 0x2, fontLight sets 0x4, and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and picks
 * groups of views with masks. 0xa refreshes the user fields, 0x9 the regular-font views and 0xc
 * the light-font views, so a change to one variable touches only its own group. No layout is
 * included, so there is no nested binding to refresh, and the static inflate and bind methods
 * create instances.
 */
package obdedor.econnect.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class ContentDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached only by id and have no binding expressions; their slots run from
        // 7 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_img, 7);
        sViewsWithIds.put(R.id.dashboard_content_layout, 8);
        sViewsWithIds.put(R.id.email_layout, 9);
        sViewsWithIds.put(R.id.email_icon, 10);
        sViewsWithIds.put(R.id.mobile_layout, 11);
        sViewsWithIds.put(R.id.mobile_icon, 12);
        sViewsWithIds.put(R.id.dashboard_recycler, 13);
    }
    // views
    public final android.widget.LinearLayout dashboardContentLayout;
    public final android.widget.RelativeLayout dashboardImg;
    public final android.widget.ImageView dashboardProfilePics;
    public final android.support.v7.widget.RecyclerView dashboardRecycler;
    public final android.widget.TextView deptEmpId;
    public final android.widget.TextView desigination;
    public final android.widget.TextView email;
    public final android.widget.ImageView emailIcon;
    public final android.widget.RelativeLayout emailLayout;
    public final android.widget.TextView fullName;
    /**
     * This is slot 0, the layout root; unlike the other views it is not exposed as a public field.
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView mobile;
    public final android.widget.ImageView mobileIcon;
    public final android.widget.RelativeLayout mobileLayout;
    // variables
    private String mFontLight;
    private String mFontRegular;
    /**
     * Holds the user shown on the card; it may be null, and then every user-derived string is
     * null.
     */
    private obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo mUser;

    // Dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public ContentDashboardBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {

        super(bindingComponent, root, 0);
        // Maps 14 slots: 0 root, 1 profile image, 2 fullName, 3 designation, 4 deptEmpId, 5 email,
        // 6 mobile, and 7 to 13 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.dashboardContentLayout = (android.widget.LinearLayout) bindings[8];
        this.dashboardImg = (android.widget.RelativeLayout) bindings[7];
        this.dashboardProfilePics = (android.widget.ImageView) bindings[1];
        // Views found by binding tag have the tag cleared once mapped; id-mapped views keep
        // theirs.
        this.dashboardProfilePics.setTag(null);
        this.dashboardRecycler = (android.support.v7.widget.RecyclerView) bindings[13];
        this.deptEmpId = (android.widget.TextView) bindings[4];
        this.deptEmpId.setTag(null);
        this.desigination = (android.widget.TextView) bindings[3];
        this.desigination.setTag(null);
        this.email = (android.widget.TextView) bindings[5];
        this.email.setTag(null);
        this.emailIcon = (android.widget.ImageView) bindings[10];
        this.emailLayout = (android.widget.RelativeLayout) bindings[9];
        this.fullName = (android.widget.TextView) bindings[2];
        this.fullName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobile = (android.widget.TextView) bindings[6];
        this.mobile.setTag(null);
        this.mobileIcon = (android.widget.ImageView) bindings[12];
        this.mobileLayout = (android.widget.RelativeLayout) bindings[11];
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8, so the first pass fills the user fields
        // and both font groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks (0xa, 0x9, 0xc), so assignment rather than OR
                // is enough.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No layout is included here, so only this binding's own bits decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to one of three setters; it returns false for any other id, and a value
     * of the wrong type fails at its cast.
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
            else if (BR.user == variableId) {
                setUser((obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Bit 0x1 selects the regular-font group (deptEmpId, desigination, fullName) on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        // Each setter notifies listeners and then requests a rebind; several changes before that
        // pass run as one.
        super.requestRebind();
    }
    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }
    public void setUser(@Nullable obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 redraws every user-derived view, including the profile image load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo getUser() {
        return mUser;
    }
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Bit 0x4 selects the light-font group (email, mobile). Example: setUser and then
            // setFontLight give 0x6; 0x6 & 0xa updates the user views, 0x6 & 0x9 is zero so the
            // regular fonts are skipped, and 0x6 & 0xc applies the light font.
            mDirtyFlags |= 0x4L;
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
        // No observable fields are registered, so a change notification never sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a bit set by a
            // concurrent setter is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every user-derived local starts null and stays null when the user is null or the user
        // bit is clear.
        java.lang.String userFirstName = null;
        java.lang.String userProfileUrl = null;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String userEmpId = null;
        java.lang.String userGetDesignation = null;
        java.lang.String userMobile = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo user = mUser;
        java.lang.String userEmail = null;
        java.lang.String userLastName = null;
        java.lang.String userDepartment = null;
        java.lang.String userDashboardDeptEmpid = null;
        java.lang.String fontLight = mFontLight;
        java.lang.String userFullName = null;

        // This block runs on the user bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null user every getter is skipped, and the format calls below receive
                // null arguments.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.profileUrl
                    userProfileUrl = user.getProfileUrl();
                    // read user.empId
                    userEmpId = user.getEmpId();
                    // read user.getDesignation()
                    userGetDesignation = user.getDesignation();
                    // read user.department
                    userDepartment = user.getDepartment();
                    // read user.mobile
                    userMobile = user.getMobile();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.email
                    userEmail = user.getEmail();
                }


                // read @string/dashboard_empid_dept
                userDashboardDeptEmpid = getRoot().getResources().getString(R.string.dashboard_empid_dept, userEmpId, userDepartment);
                // read @string/dashboard_fullname
                userFullName = getRoot().getResources().getString(R.string.dashboard_fullname, userFirstName, userLastName);
        }
        // Same mask as above: the strings just computed are written to the views only when the
        // user or a full refresh is dirty.
        if ((dirtyFlags & 0xaL) != 0) {

            // The image is loaded from the profile URL, which is null when there is no user.
            obdedor.econnect.app.bindings.general.DataBindingAdapters.loadImage(this.dashboardProfilePics, userProfileUrl);
            TextViewBindingAdapter.setText(this.deptEmpId, userDashboardDeptEmpid);
            TextViewBindingAdapter.setText(this.desigination, userGetDesignation);
            TextViewBindingAdapter.setText(this.email, userEmail);
            TextViewBindingAdapter.setText(this.fullName, userFullName);
            TextViewBindingAdapter.setText(this.mobile, userMobile);
        }
        // 0x9 is the regular-font bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.deptEmpId, fontRegular);
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.desigination, fontRegular);
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.fullName, fontRegular);
        }
        // 0xc is the light-font bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.email, fontLight);
                    obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.mobile, fontLight);
        }
    }

    @Nullable
    public static obdedor.econnect.app.databinding.ContentDashboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ContentDashboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentDashboardBinding>inflate(inflater, obdedor.econnect.app.R.layout.content_dashboard, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ContentDashboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the detached view through bind, including its tag check.
     */
    @Nullable
    public static obdedor.econnect.app.databinding.ContentDashboardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.content_dashboard, null, false), bindingComponent);
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ContentDashboardBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static obdedor.econnect.app.databinding.ContentDashboardBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view, or a missing tag, raises a
        // RuntimeException.
        if (!"layout/content_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new obdedor.econnect.app.databinding.ContentDashboardBinding(bindingComponent, view);
    }
}
