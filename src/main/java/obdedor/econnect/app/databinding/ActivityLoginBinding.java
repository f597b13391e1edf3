/*
 * Connects the login layout's views to three bound values (a light font name, a regular font name
 * and a UserInfo) and pushes them onto the views when a rebind runs. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits in one step and updates only the view groups whose mask overlaps
 * them. Every static inflate and bind path ends in the constructor, which pulls the twelve views
 * out of the tree and schedules the first full bind.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;
import obdedor.econnect.app.widgets.PasswordEditText;
import obdedor.econnect.app.widgets.RippleBackground;

/**
 * Binding for the login screen: the remembered user's picture and name, and the fonts of the form.
 * Only the root carries a tag (layout/activity_login_0); every other view is found by its id, so
 * the layout needs no binding_N tags. There is no included layout.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the tagged root; slots 1 to 11 are the id-only views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnLogin;
    public final Button btnNewLogin;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText editTextUsername;
    public final PasswordEditText editTextPassword;
    public final TextView footerText;
    public final LinearLayout loginContent;
    public final ImageView logo;
    public final ImageView profilePics;
    public final LinearLayout rememberMe;
    public final RippleBackground rippleContent;
    public final TextView userInfoMessage;
    /**
     * Bit 0x1 marks fontRegular, 0x2 marks user, 0x4 marks fontLight and 0x8 marks a full
     * invalidate. Zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags;
    private String mFontLight;
    private String mFontRegular;
    private UserInfo mUser;

    /**
     * Lets DataBindingUtil inflate the layout with the default component, attaching it to root
     * when attachToRoot is true.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent, so the root's layout parameters from a parent are not applied
     * and the caller must add the view to a container itself.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier bind,
        // fails this check and throws instead of returning a half-mapped binding.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.LoginContent, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.EditText_Username, 3);
        sViewsWithIds.put(R.id.EditText_Password, 4);
        sViewsWithIds.put(R.id.btn_Login, 5);
        sViewsWithIds.put(R.id.RememberMe, 6);
        sViewsWithIds.put(R.id.rippleContent, 7);
        sViewsWithIds.put(R.id.profile_pics, 8);
        sViewsWithIds.put(R.id.user_info_message, 9);
        sViewsWithIds.put(R.id.btn_new_login, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no bound value is an observable field, which is also why onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 12 must equal the highest slot plus one, and each cast below reads the slot
        // its id was given in the static block. Changing one without the other casts the wrong
        // view or fails at run time.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the plain tag means a second bind(view) on this root fails the tag check.
        // setRootTag below records this binding on the view under its own key instead.
        this.coordinatorLayout.setTag(null);
        this.loginContent = (LinearLayout) bindings[1];
        this.logo = (ImageView) bindings[2];
        this.editTextUsername = (EditText) bindings[3];
        this.editTextPassword = (PasswordEditText) bindings[4];
        this.btnLogin = (Button) bindings[5];
        this.rememberMe = (LinearLayout) bindings[6];
        this.rippleContent = (RippleBackground) bindings[7];
        this.profilePics = (ImageView) bindings[8];
        this.userInfoMessage = (TextView) bindings[9];
        this.btnNewLogin = (Button) bindings[10];
        this.footerText = (TextView) bindings[11];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the current values even
        // while they are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks (0xa, 0x9, 0xc), so everything is rebound.
            this.mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Always false, because no observable field is registered and so no field change can require a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so it never sees
            // a half-updated mask.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Id 10 is fontLight, id 11 is fontRegular and id 28 is user; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        // A known id with an object of the wrong type throws ClassCastException from the cast
        // rather than returning false.
        switch (variableId) {
            case BR.fontLight:
                setFontLight((String) variable);
                return true;
            case BR.fontRegular:
                setFontRegular((String) variable);
                return true;
            case BR.user:
                setUser((UserInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            // OR-ing keeps the bits already set by other setters, so a pending user change is not
            // lost when a font changes before the rebind runs.
            this.mDirtyFlags |= 0x1L;
        }
        // This only informs property-change listeners; the views are updated later, in the rebind
        // requested on the next line.
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    public void setUser(UserInfo User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public UserInfo getUser() {
        return this.mUser;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking the mask and zeroing it in one locked step means a setter running during this
        // pass raises a fresh bit and gets its own later rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Worked example: setFontRegular then setUser before a pass gives a mask of 0x3. 0x3 & 0xa
        // = 0x2 and 0x3 & 0x9 = 0x1 are nonzero, so the name, picture and regular-font views
        // update. 0x3 & 0xc = 0, so the light-font views are left alone.
        String fontLight = this.mFontLight;
        String fontRegular = this.mFontRegular;
        UserInfo user = this.mUser;
        String userFirstName = null;
        String userLastName = null;
        String userProfileUrl = null;
        // 0xa is user (0x2) or invalidate-all (0x8): the remembered user's picture and name.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null user the three strings stay null, yet the block still runs. The name is
            // formatted from null arguments and loadImage receives a null URL, so the previous
            // user's data is replaced rather than kept.
            if (user != null) {
                userFirstName = user.getFirstName();
                userLastName = user.getLastName();
                userProfileUrl = user.getProfileUrl();
            }
            // The full name comes from the dashboard_fullname string resource with first and last
            // name as its two format arguments, so their order and spacing are decided by the
            // resource.
            String userFullName = getRoot().getResources().getString(R.string.dashboard_fullname, userFirstName, userLastName);
            DataBindingAdapters.loadImage(this.profilePics, userProfileUrl);
            TextViewBindingAdapter.setText(this.userInfoMessage, userFullName);
        }
        // 0x9 is fontRegular (0x1) or invalidate-all: the user's name and the two buttons.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapters.setFont(this.userInfoMessage, fontRegular);
            DataBindingAdapters.setFont(this.btnLogin, fontRegular);
            DataBindingAdapters.setFont(this.btnNewLogin, fontRegular);
        }
        // 0xc is fontLight (0x4) or invalidate-all: the form fields and the footer.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapters.setFont(this.editTextUsername, fontLight);
            DataBindingAdapters.setFont(this.editTextPassword, fontLight);
            DataBindingAdapters.setFont(this.footerText, fontLight);
        }
    }
}
