/*
 * Binds the content_travel_expense_details layout to four variables (two font names, a
 * ClaimDetails and a TravelClaimInfo) and pushes their values into its text and image views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock. It updates only the view groups whose
 * own bit, or the invalidate-all bit 0x10, is set. The constructor captures the views once and
 * calls invalidateAll so the first pass fills every view. The static inflate and bind methods
 * create instances, and bind checks the root tag before calling the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.ClaimDetails;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ContentTravelExpenseDetailsBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 29 of the bindings array; these views get no bound values,
     * while slots 0 to 16 hold the root and the views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travel_img_layout, 17);
        sViewsWithIds.put(R.id.travel_content_layout, 18);
        sViewsWithIds.put(R.id.email_layout, 19);
        sViewsWithIds.put(R.id.email_icon, 20);
        sViewsWithIds.put(R.id.travel_mobile_layout, 21);
        sViewsWithIds.put(R.id.travel_mobile_icon, 22);
        sViewsWithIds.put(R.id.travel_details_content, 23);
        sViewsWithIds.put(R.id.expense_details_recycler, 24);
        sViewsWithIds.put(R.id.claim_details_recycler, 25);
        sViewsWithIds.put(R.id.travel_action_items, 26);
        sViewsWithIds.put(R.id.travel_approve, 27);
        sViewsWithIds.put(R.id.travel_reject, 28);
        sViewsWithIds.put(R.id.travel_refer_back, 29);
    }
    // views
    @NonNull
    public final RecyclerView claimDetailsRecycler;
    @NonNull
    public final TextView deptEmpId;
    @NonNull
    public final TextView email;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final RecyclerView expenseDetailsRecycler;
    @NonNull
    public final TextView fullName;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView natureOfTravel;
    @NonNull
    public final TextView natureOfTravelTitle;
    @NonNull
    public final TextView noClaimDetails;
    @NonNull
    public final TextView noExpenseDetails;
    @NonNull
    public final LinearLayout travelActionItems;
    @NonNull
    public final ImageView travelApprove;
    @NonNull
    public final TextView travelClaimMessage;
    @NonNull
    public final TextView travelClaimTitle;
    @NonNull
    public final LinearLayout travelContentLayout;
    @NonNull
    public final LinearLayout travelDetailsContent;
    @NonNull
    public final TextView travelExpenseClaimedTitle;
    @NonNull
    public final TextView travelExpenseClaimedValue;
    @NonNull
    public final TextView travelExpenseTitle;
    @NonNull
    public final RelativeLayout travelImgLayout;
    @NonNull
    public final TextView travelMobile;
    @NonNull
    public final ImageView travelMobileIcon;
    @NonNull
    public final RelativeLayout travelMobileLayout;
    @NonNull
    public final ImageView travelProfilePics;
    @NonNull
    public final ImageView travelReferBack;
    @NonNull
    public final ImageView travelReject;
    @NonNull
    public final TextView travelType;
    @NonNull
    public final TextView travelTypeTitle;
    // variables
    @Nullable
    private String mFontRegular;
    @Nullable
    private ClaimDetails mClaimDetails;
    @Nullable
    private TravelClaimInfo mTravelClaimInfo;
    @Nullable
    private String mFontLight;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observable fields to the superclass, so there is nothing for onFieldChange to react
     * to. mapBindings fills a 30-slot array, and every index used below must agree with
     * sViewsWithIds and the layout, or the cast throws ClassCastException.
     */
    public ContentTravelExpenseDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.claimDetailsRecycler = (RecyclerView) bindings[25];
        this.deptEmpId = (TextView) bindings[3];
        // Views that receive bound values have their tag cleared once captured; views looked up
        // only by id keep theirs.
        this.deptEmpId.setTag(null);
        this.email = (TextView) bindings[4];
        this.email.setTag(null);
        this.emailIcon = (ImageView) bindings[20];
        this.emailLayout = (RelativeLayout) bindings[19];
        this.expenseDetailsRecycler = (RecyclerView) bindings[24];
        this.fullName = (TextView) bindings[2];
        this.fullName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.natureOfTravel = (TextView) bindings[7];
        this.natureOfTravel.setTag(null);
        this.natureOfTravelTitle = (TextView) bindings[6];
        this.natureOfTravelTitle.setTag(null);
        this.noClaimDetails = (TextView) bindings[15];
        this.noClaimDetails.setTag(null);
        this.noExpenseDetails = (TextView) bindings[13];
        this.noExpenseDetails.setTag(null);
        this.travelActionItems = (LinearLayout) bindings[26];
        this.travelApprove = (ImageView) bindings[27];
        this.travelClaimMessage = (TextView) bindings[16];
        this.travelClaimMessage.setTag(null);
        this.travelClaimTitle = (TextView) bindings[14];
        this.travelClaimTitle.setTag(null);
        this.travelContentLayout = (LinearLayout) bindings[18];
        this.travelDetailsContent = (LinearLayout) bindings[23];
        this.travelExpenseClaimedTitle = (TextView) bindings[10];
        this.travelExpenseClaimedTitle.setTag(null);
        this.travelExpenseClaimedValue = (TextView) bindings[11];
        this.travelExpenseClaimedValue.setTag(null);
        this.travelExpenseTitle = (TextView) bindings[12];
        this.travelExpenseTitle.setTag(null);
        this.travelImgLayout = (RelativeLayout) bindings[17];
        this.travelMobile = (TextView) bindings[5];
        this.travelMobile.setTag(null);
        this.travelMobileIcon = (ImageView) bindings[22];
        this.travelMobileLayout = (RelativeLayout) bindings[21];
        this.travelProfilePics = (ImageView) bindings[1];
        this.travelProfilePics.setTag(null);
        this.travelReferBack = (ImageView) bindings[29];
        this.travelReject = (ImageView) bindings[28];
        this.travelType = (TextView) bindings[9];
        this.travelType.setTag(null);
        this.travelTypeTitle = (TextView) bindings[8];
        this.travelTypeTitle.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.claimDetails:
                setClaimDetails((ClaimDetails) variable);
                break;
            case BR.travelClaimInfo:
                setTravelClaimInfo((TravelClaimInfo) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. Bit 0x1 reapplies the regular font to the eight
     * title-style views only.
     */
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }
    /**
     * Bit 0x2 refreshes only the claim message and the claimed-value text.
     */
    public void setClaimDetails(@Nullable ClaimDetails ClaimDetails) {
        this.mClaimDetails = ClaimDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.claimDetails);
        super.requestRebind();
    }
    @Nullable
    public ClaimDetails getClaimDetails() {
        return mClaimDetails;
    }
    /**
     * Bit 0x4 refreshes the employee name, id and department, email, mobile, nature of travel,
     * travel type and profile image.
     */
    public void setTravelClaimInfo(@Nullable TravelClaimInfo TravelClaimInfo) {
        this.mTravelClaimInfo = TravelClaimInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.travelClaimInfo);
        super.requestRebind();
    }
    @Nullable
    public TravelClaimInfo getTravelClaimInfo() {
        return mTravelClaimInfo;
    }
    /**
     * Bit 0x8 reapplies the light font to the seven value-style views only.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        java.lang.Double totalClaimed = null;
        java.lang.String claimDetailsClaimMessage = null;
        java.lang.String travelClaimInfoTravelType = null;
        java.lang.String travelClaimInfoEmailId = null;
        java.lang.String travelClaimInfoEmployeeId = null;
        java.lang.String travelClaimInfoDepartment = null;
        java.lang.String travelClaimInfoNatureOfTravel = null;
        java.lang.String travelClaimInfoEmployeeName = null;
        java.lang.String deptEmpIdAndroidStringDashboardEmpidDeptTravelClaimInfoEmployeeIdTravelClaimInfoDepartment = null;
        java.lang.String travelClaimInfoProfileUrl = null;
        java.lang.String travelClaimInfoMobile = null;
        java.lang.String travelExpenseClaimedValueText = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.ClaimDetails claimDetails = mClaimDetails;
        java.lang.String travelClaimInfoBillableStatus = null;
        java.lang.String natureOfTravelAndroidStringDashboardEmpidDeptTravelClaimInfoNatureOfTravelTravelClaimInfoBillableStatus = null;
        java.lang.String fontLight = mFontLight;
        obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo travelClaimInfo = mTravelClaimInfo;

        // Mask 0x12 is claimDetails (0x2) or invalidate-all (0x10). Example: after only
        // setClaimDetails the flags are 0x2; 0x2 & 0x12 is non-zero, so this block runs, while 0x2
        // & 0x14 is 0 and the traveller block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null claimDetails both locals stay null, yet the claimed-value resource
                // string below is still formatted, with a null total.
                if (claimDetails != null) {
                    // read claimDetails.totalClaimed
                    totalClaimed = claimDetails.getTotalClaimed();
                    // read claimDetails.claimMessage
                    claimDetailsClaimMessage = claimDetails.getClaimMessage();
                }


                // read @string/travel_expense_claimed_value
                travelExpenseClaimedValueText = getRoot().getResources().getString(R.string.travel_expense_claimed_value, totalClaimed);
        }
        // Mask 0x14 is travelClaimInfo (0x4) or invalidate-all. A null travelClaimInfo leaves
        // every field null, and both combined strings are still formatted from the
        // dashboard_empid_dept resource with null arguments.
        if ((dirtyFlags & 0x14L) != 0) {


                if (travelClaimInfo != null) {
                    // read travelClaimInfo.travelType
                    travelClaimInfoTravelType = travelClaimInfo.getTravelType();
                    // read travelClaimInfo.emailId
                    travelClaimInfoEmailId = travelClaimInfo.getEmailId();
                    // read travelClaimInfo.employeeId
                    travelClaimInfoEmployeeId = travelClaimInfo.getEmployeeId();
                    // read travelClaimInfo.department
                    travelClaimInfoDepartment = travelClaimInfo.getDepartment();
                    // read travelClaimInfo.natureOfTravel
                    travelClaimInfoNatureOfTravel = travelClaimInfo.getNatureOfTravel();
                    // read travelClaimInfo.employeeName
                    travelClaimInfoEmployeeName = travelClaimInfo.getEmployeeName();
                    // read travelClaimInfo.profileUrl
                    travelClaimInfoProfileUrl = travelClaimInfo.getProfileUrl();
                    // read travelClaimInfo.mobile
                    travelClaimInfoMobile = travelClaimInfo.getMobile();
                    // read travelClaimInfo.billableStatus
                    travelClaimInfoBillableStatus = travelClaimInfo.getBillableStatus();
                }


                // read @string/dashboard_empid_dept
                deptEmpIdAndroidStringDashboardEmpidDeptTravelClaimInfoEmployeeIdTravelClaimInfoDepartment = getRoot().getResources().getString(R.string.dashboard_empid_dept, travelClaimInfoEmployeeId, travelClaimInfoDepartment);
                // read @string/dashboard_empid_dept
                natureOfTravelAndroidStringDashboardEmpidDeptTravelClaimInfoNatureOfTravelTravelClaimInfoBillableStatus = getRoot().getResources().getString(R.string.dashboard_empid_dept, travelClaimInfoNatureOfTravel, travelClaimInfoBillableStatus);
        }
        // Mask 0x11: regular font changed or a full rebind; fonts go through the app's
        // DataBindingAdapters.setFont.
        if ((dirtyFlags & 0x11L) != 0) {

            DataBindingAdapters.setFont(this.deptEmpId, fontRegular);
            DataBindingAdapters.setFont(this.fullName, fontRegular);
            DataBindingAdapters.setFont(this.natureOfTravelTitle, fontRegular);
            DataBindingAdapters.setFont(this.travelClaimMessage, fontRegular);
            DataBindingAdapters.setFont(this.travelClaimTitle, fontRegular);
            DataBindingAdapters.setFont(this.travelExpenseClaimedTitle, fontRegular);
            DataBindingAdapters.setFont(this.travelExpenseTitle, fontRegular);
            DataBindingAdapters.setFont(this.travelTypeTitle, fontRegular);
        }
        // Same 0x14 condition as the read block, so every string computed there is written here in
        // the same pass; the profile image is handed to DataBindingAdapters.loadImage with
        // profileUrl.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptEmpId, deptEmpIdAndroidStringDashboardEmpidDeptTravelClaimInfoEmployeeIdTravelClaimInfoDepartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, travelClaimInfoEmailId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, travelClaimInfoEmployeeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.natureOfTravel, natureOfTravelAndroidStringDashboardEmpidDeptTravelClaimInfoNatureOfTravelTravelClaimInfoBillableStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.travelMobile, travelClaimInfoMobile);
            DataBindingAdapters.loadImage(this.travelProfilePics, travelClaimInfoProfileUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.travelType, travelClaimInfoTravelType);
        }
        // Mask 0x18: light font changed or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            DataBindingAdapters.setFont(this.email, fontLight);
            DataBindingAdapters.setFont(this.natureOfTravel, fontLight);
            DataBindingAdapters.setFont(this.noClaimDetails, fontLight);
            DataBindingAdapters.setFont(this.noExpenseDetails, fontLight);
            DataBindingAdapters.setFont(this.travelExpenseClaimedValue, fontLight);
            DataBindingAdapters.setFont(this.travelMobile, fontLight);
            DataBindingAdapters.setFont(this.travelType, fontLight);
        }
        // Writes the two texts computed in the first 0x12 block, so the claim views change only
        // when claimDetails is set or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.travelClaimMessage, claimDetailsClaimMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.travelExpenseClaimedValue, travelExpenseClaimedValueText);
        }
    }
    @NonNull
    public static ContentTravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentTravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentTravelExpenseDetailsBinding>inflate(inflater, R.layout.content_travel_expense_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentTravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentTravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_travel_expense_details, null, false), bindingComponent);
    }
    @NonNull
    public static ContentTravelExpenseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentTravelExpenseDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_travel_expense_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTravelExpenseDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 1 (0x2L): claimDetails
        flag 2 (0x4L): travelClaimInfo
        flag 3 (0x8L): fontLight
        flag 4 (0x10L): null
    flag mapping end*/
}
