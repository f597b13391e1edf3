/*
 * Binds an expense claim's RequestInfo and two font names to the views of the
 * content_expense_claims_details layout. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under a lock and
 * refreshes only the views whose inputs changed. Claim fields become texts on the name, email,
 * mobile, project and total views, plus an image load for the profile picture. The fonts are
 * applied through DataBindingAdapters.setFont. Instances come from the static inflate or bind
 * methods, which check the root view's layout tag before building the binding.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo;

/**
 * Exposes each laid-out view as a public final field so callers can reach it directly; views at
 * slots 14 to 25 are listed only by id and never receive data from executeBindings.
 */
public class ContentExpenseClaimsDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 14 to 25 of the 26-slot array the constructor fills; slots 0 to
        // 13 hold the root and the thirteen views that executeBindings writes to, so the two
        // ranges must stay apart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expenseClaim_img_layout, 14);
        sViewsWithIds.put(R.id.expenseClaim_content_layout, 15);
        sViewsWithIds.put(R.id.email_layout, 16);
        sViewsWithIds.put(R.id.email_icon, 17);
        sViewsWithIds.put(R.id.expenseClaim_mobile_layout, 18);
        sViewsWithIds.put(R.id.expenseClaim_mobile_icon, 19);
        sViewsWithIds.put(R.id.expenseClaim_details_content, 20);
        sViewsWithIds.put(R.id.expenseClaim_details_recycler, 21);
        sViewsWithIds.put(R.id.expenseClaim_action_items, 22);
        sViewsWithIds.put(R.id.expenseClaim_approve, 23);
        sViewsWithIds.put(R.id.expenseClaim_reject, 24);
        sViewsWithIds.put(R.id.expenseClaim_refer_back, 25);
    }

    // views
    @NonNull
    public final TextView Total;
    @NonNull
    public final TextView TotalAmountTitle;
    @NonNull
    public final TextView deptEmpId;
    @NonNull
    public final TextView email;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final LinearLayout expenseClaimActionItems;
    @NonNull
    public final android.widget.ImageView expenseClaimApprove;
    @NonNull
    public final android.widget.LinearLayout expenseClaimContentLayout;
    @NonNull
    public final android.widget.LinearLayout expenseClaimDetailsContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView expenseClaimDetailsRecycler;
    @NonNull
    public final android.widget.RelativeLayout expenseClaimImgLayout;
    @NonNull
    public final android.widget.TextView expenseClaimMobile;
    @NonNull
    public final ImageView expenseClaimMobileIcon;
    @NonNull
    public final RelativeLayout expenseClaimMobileLayout;
    @NonNull
    public final android.widget.ImageView expenseClaimProfilePics;
    @NonNull
    public final TextView expenseClaimProjectCode;
    @NonNull
    public final TextView expenseClaimProjectCodeTitle;
    @NonNull
    public final TextView expenseClaimProjectTitle;
    @NonNull
    public final TextView expenseClaimProjectValue;
    @NonNull
    public final android.widget.ImageView expenseClaimReferBack;
    @NonNull
    public final android.widget.ImageView expenseClaimReject;
    @NonNull
    public final TextView expenseDetails;
    @NonNull
    public final TextView fullName;
    /**
     * Root RelativeLayout from slot 0, the same view the constructor receives as root; it receives
     * no data.
     */
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView noExpenseDetails;
    // variables
    @Nullable
    private RequestInfo mExpenseClaimDetails;
    /**
     * fontLight goes to the value texts and fontRegular to the title views, fullName and
     * deptEmpId; each stays null until its setter runs.
     */
    @Nullable
    private java.lang.String mFontLight;
    @Nullable
    private java.lang.String mFontRegular;

    // runtime

    private long mDirtyFlags = -1;

    /**
     * mDirtyFlags starts at -1, every bit set, and invalidateAll then replaces it with the
     * full-rebind bit, so the first pass writes every bound view even when no variable has been
     * set.
     */
    public ContentExpenseClaimsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on each slot holding the view type the layout declares; a mismatch
        // fails with ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.Total = (android.widget.TextView) bindings[11];
        // Only views that receive data have their tag cleared; id-only views such as emailIcon
        // keep theirs, and setRootTag then ties this binding to the root view.
        this.Total.setTag(null);
        this.TotalAmountTitle = (android.widget.TextView) bindings[10];
        this.TotalAmountTitle.setTag(null);
        this.deptEmpId = (android.widget.TextView) bindings[3];
        this.deptEmpId.setTag(null);
        this.email = (android.widget.TextView) bindings[4];
        this.email.setTag(null);
        this.emailIcon = (android.widget.ImageView) bindings[17];
        this.emailLayout = (android.widget.RelativeLayout) bindings[16];
        this.expenseClaimActionItems = (android.widget.LinearLayout) bindings[22];
        this.expenseClaimApprove = (android.widget.ImageView) bindings[23];
        this.expenseClaimContentLayout = (android.widget.LinearLayout) bindings[15];
        this.expenseClaimDetailsContent = (android.widget.LinearLayout) bindings[20];
        this.expenseClaimDetailsRecycler = (android.support.v7.widget.RecyclerView) bindings[21];
        this.expenseClaimImgLayout = (android.widget.RelativeLayout) bindings[14];
        this.expenseClaimMobile = (android.widget.TextView) bindings[5];
        this.expenseClaimMobile.setTag(null);
        this.expenseClaimMobileIcon = (android.widget.ImageView) bindings[19];
        this.expenseClaimMobileLayout = (android.widget.RelativeLayout) bindings[18];
        this.expenseClaimProfilePics = (android.widget.ImageView) bindings[1];
        this.expenseClaimProfilePics.setTag(null);
        this.expenseClaimProjectCode = (android.widget.TextView) bindings[7];
        this.expenseClaimProjectCode.setTag(null);
        this.expenseClaimProjectCodeTitle = (android.widget.TextView) bindings[6];
        this.expenseClaimProjectCodeTitle.setTag(null);
        this.expenseClaimProjectTitle = (android.widget.TextView) bindings[8];
        this.expenseClaimProjectTitle.setTag(null);
        this.expenseClaimProjectValue = (android.widget.TextView) bindings[9];
        this.expenseClaimProjectValue.setTag(null);
        this.expenseClaimReferBack = (android.widget.ImageView) bindings[25];
        this.expenseClaimReject = (android.widget.ImageView) bindings[24];
        this.expenseDetails = (android.widget.TextView) bindings[12];
        this.expenseDetails.setTag(null);
        this.fullName = (android.widget.TextView) bindings[2];
        this.fullName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noExpenseDetails = (android.widget.TextView) bindings[13];
        this.noExpenseDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), which every mask in executeBindings includes, so all three refresh
     * blocks run on the next pass; replacing the flags loses nothing because a full pass covers
     * every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit in mDirtyFlags means a pass is still due; it is read under the same lock the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not know; a
     * value of the wrong type throws ClassCastException in the cast, while null reaches the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expenseClaimDetails == variableId) {
            setExpenseClaimDetails((RequestInfo) variable);
        }
        else if (BR.fontLight == variableId) {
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

    /**
     * Each setter stores the value before marking its bit, so the pass that requestRebind
     * schedules reads the new value; bit 0x1 is tested only by the 0x9 block.
     */
    public void setFontRegular(@Nullable java.lang.String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFontRegular() {
        return mFontRegular;
    }
    /**
     * Bit 0x2 is tested only by the 0xa mask, so a new claim refreshes texts and the profile image
     * but not fonts; a null claim makes the next pass hand null values to those bindings.
     */
    public void setExpenseClaimDetails(@Nullable RequestInfo ExpenseClaimDetails) {
        this.mExpenseClaimDetails = ExpenseClaimDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expenseClaimDetails);
        super.requestRebind();
    }
    @Nullable
    public RequestInfo getExpenseClaimDetails() {
        return mExpenseClaimDetails;
    }
    /**
     * Bit 0x4 is tested only by the 0xc mask, so changing the light font reapplies it to six views
     * and nothing else.
     */
    public void setFontLight(@Nullable java.lang.String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFontLight() {
        return mFontLight;
    }

    /**
     * The constructor passes 0 observable fields to the superclass, so there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Worked case: after setFontLight alone the flags are 0x4, and 0x4 & 0xa and 0x4 & 0x9 are 0
     * while 0x4 & 0xc is 0x4, so only the light-font block runs; after invalidateAll the flags are
     * 0x8, which matches all three masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectNameExpenseCl = null;
        java.lang.String projectcodeExpenseCl = null;
        java.lang.String emailIdExpenseClaimD = null;
        java.lang.String employeeIDExpenseCla = null;
        java.lang.String androidStringDashboa = null;
        java.lang.String departmentExpenseCla = null;
        java.lang.String androidStringExpense = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo expenseClaimDetails = mExpenseClaimDetails;
        java.lang.String totalExpenseClaimDet = null;
        java.lang.String mobileExpenseClaimDe = null;
        java.lang.String employeeNameExpenseC = null;
        java.lang.String fontLight = mFontLight;
        java.lang.String profileUrlExpenseCla = null;
        java.lang.String fontRegular = mFontRegular;

        // Claim values are read only when the claim bit or the full-rebind bit is set; otherwise
        // the locals stay null and go unused, because the write block below tests the same 0xa
        // mask.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null claim all nine strings stay null, yet both resource strings below
                // are still formatted, with null arguments.
                if (expenseClaimDetails != null) {
                    // read expenseClaimDetails.ProjectName
                    projectNameExpenseCl = expenseClaimDetails.getProjectName();
                    // read expenseClaimDetails.projectcode
                    projectcodeExpenseCl = expenseClaimDetails.getProjectcode();
                    // read expenseClaimDetails.EmailId
                    emailIdExpenseClaimD = expenseClaimDetails.getEmailId();
                    // read expenseClaimDetails.EmployeeID
                    employeeIDExpenseCla = expenseClaimDetails.getEmployeeID();
                    // read expenseClaimDetails.Department
                    departmentExpenseCla = expenseClaimDetails.getDepartment();
                    // read expenseClaimDetails.Total
                    totalExpenseClaimDet = expenseClaimDetails.getTotal();
                    // read expenseClaimDetails.Mobile
                    mobileExpenseClaimDe = expenseClaimDetails.getMobile();
                    // read expenseClaimDetails.EmployeeName
                    employeeNameExpenseC = expenseClaimDetails.getEmployeeName();
                    // read expenseClaimDetails.ProfileUrl
                    profileUrlExpenseCla = expenseClaimDetails.getProfileUrl();
                }
                // formatted total amount and employee id / department texts
                androidStringExpense = getRoot().getResources().getString(R.string.expense_claim_amount, totalExpenseClaimDet);
                // Total and deptEmpId show these formatted resource strings, rebuilt whenever the
                // claim changes, rather than the raw total, ID and department.
                androidStringDashboa = getRoot().getResources().getString(R.string.dashboard_empid_dept, employeeIDExpenseCla, departmentExpenseCla);
        }

        // loadImage receives the profile URL string as is, so a null URL reaches it unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.Total, androidStringExpense);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptEmpId, androidStringDashboa);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailIdExpenseClaimD);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseClaimMobile, mobileExpenseClaimDe);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.loadImage(this.expenseClaimProfilePics, profileUrlExpenseCla);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseClaimProjectCode, projectcodeExpenseCl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseClaimProjectValue, projectNameExpenseCl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, employeeNameExpenseC);
        }
        // Light font goes to Total, email, mobile, project code, project name and the empty-list
        // message.
        if ((dirtyFlags & 0xcL) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.Total, fontLight);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.email, fontLight);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimMobile, fontLight);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimProjectCode, fontLight);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimProjectValue, fontLight);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.noExpenseDetails, fontLight);
        }
        // TotalAmountTitle, both project title views and expenseDetails get only a font here,
        // never text from the claim.
        if ((dirtyFlags & 0x9L) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.TotalAmountTitle, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.deptEmpId, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimProjectCodeTitle, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimProjectTitle, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseDetails, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.fullName, fontRegular);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ContentExpenseClaimsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentExpenseClaimsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentExpenseClaimsDetailsBinding>inflate(inflater, obdedor.econnect.app.R.layout.content_expense_claims_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentExpenseClaimsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentExpenseClaimsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root to a
        // container; no parent layout parameters are applied.
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.content_expense_claims_details, null, false), bindingComponent);
    }
    @NonNull
    public static ContentExpenseClaimsDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentExpenseClaimsDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a view with no tag, makes bind
        // throw RuntimeException.
        if (!"layout/content_expense_claims_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentExpenseClaimsDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 1 (0x2L): expenseClaimDetails
        flag 2 (0x4L): fontLight
        flag 3 (0x8L): null
    flag mapping end*/
}
