/*
 * Binds one travel request's details and two font names onto the views of the
 * content_travel_details layout. The constructor looks up the views once and calls invalidateAll.
 * Each setter stores its value, sets a dirty bit under the lock on this, and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views: request text and the profile image for travelRequestInfo, and typefaces for the two font
 * strings. The static inflate and bind methods are the entry points that build an instance from a
 * layout or an existing view.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.RequestInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ContentTravelDetailsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 14 through 25 of the
     * bindings array, so the constructor can still reach them by index; slots 0 through 13 are the
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travel_img_layout, 14);
        sViewsWithIds.put(R.id.travel_content_layout, 15);
        sViewsWithIds.put(R.id.email_layout, 16);
        sViewsWithIds.put(R.id.email_icon, 17);
        sViewsWithIds.put(R.id.travel_mobile_layout, 18);
        sViewsWithIds.put(R.id.travel_mobile_icon, 19);
        sViewsWithIds.put(R.id.travel_details_content, 20);
        sViewsWithIds.put(R.id.journey_details_recycler, 21);
        sViewsWithIds.put(R.id.travel_action_items, 22);
        sViewsWithIds.put(R.id.travel_approve, 23);
        sViewsWithIds.put(R.id.travel_reject, 24);
        sViewsWithIds.put(R.id.travel_refer_back, 25);
    }
    // views
    public final TextView appliedOn;
    public final TextView appliedOnTitle;
    public final TextView deptEmpId;
    public final TextView email;
    public final ImageView emailIcon;
    public final RelativeLayout emailLayout;
    public final TextView fullName;
    public final TextView journeyDetails;
    public final RecyclerView journeyDetailsRecycler;
    private final RelativeLayout mboundView0;
    public final TextView natureOfTravel;
    public final TextView natureOfTravelTitle;
    public final TextView noJourneyDetails;
    public final LinearLayout travelActionItems;
    public final ImageView travelApprove;
    public final LinearLayout travelContentLayout;
    public final LinearLayout travelDetailsContent;
    public final RelativeLayout travelImgLayout;
    public final TextView travelMobile;
    public final ImageView travelMobileIcon;
    public final RelativeLayout travelMobileLayout;
    public final ImageView travelProfilePics;
    public final ImageView travelReferBack;
    public final ImageView travelReject;
    public final TextView travelType;
    public final TextView travelTypeTitle;
    // variables
    private String mFontLight;
    private String mFontRegular;
    private RequestInfo mTravelRequestInfo;
    /**
     * Bit 0x1 is fontRegular, 0x2 is travelRequestInfo, 0x4 is fontLight and 0x8 means rebind
     * everything. Starting at -1 sets every bit, though the constructor's invalidateAll replaces
     * this with 0x8 straight away.
     */
    private long mDirtyFlags = -1L;

    public ContentTravelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 26 is the slot count, one more than the highest index 25 used in sViewsWithIds and
        // below; each cast below relies on the slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.appliedOn = (TextView) bindings[11];
        // Views found through their layout tag have that tag cleared after lookup; views found
        // through sViewsWithIds, such as emailIcon or travelApprove, are left untouched.
        this.appliedOn.setTag(null);
        this.appliedOnTitle = (TextView) bindings[10];
        this.appliedOnTitle.setTag(null);
        this.deptEmpId = (TextView) bindings[3];
        this.deptEmpId.setTag(null);
        this.email = (TextView) bindings[4];
        this.email.setTag(null);
        this.emailIcon = (ImageView) bindings[17];
        this.emailLayout = (RelativeLayout) bindings[16];
        this.fullName = (TextView) bindings[2];
        this.fullName.setTag(null);
        this.journeyDetails = (TextView) bindings[12];
        this.journeyDetails.setTag(null);
        this.journeyDetailsRecycler = (RecyclerView) bindings[21];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.natureOfTravel = (TextView) bindings[7];
        this.natureOfTravel.setTag(null);
        this.natureOfTravelTitle = (TextView) bindings[6];
        this.natureOfTravelTitle.setTag(null);
        this.noJourneyDetails = (TextView) bindings[13];
        this.noJourneyDetails.setTag(null);
        this.travelActionItems = (LinearLayout) bindings[22];
        this.travelApprove = (ImageView) bindings[23];
        this.travelContentLayout = (LinearLayout) bindings[15];
        this.travelDetailsContent = (LinearLayout) bindings[20];
        this.travelImgLayout = (RelativeLayout) bindings[14];
        this.travelMobile = (TextView) bindings[5];
        this.travelMobile.setTag(null);
        this.travelMobileIcon = (ImageView) bindings[19];
        this.travelMobileLayout = (RelativeLayout) bindings[18];
        this.travelProfilePics = (ImageView) bindings[1];
        this.travelProfilePics.setTag(null);
        this.travelReferBack = (ImageView) bindings[25];
        this.travelReject = (ImageView) bindings[24];
        this.travelType = (TextView) bindings[9];
        this.travelType.setTag(null);
        this.travelTypeTitle = (TextView) bindings[8];
        this.travelTypeTitle.setTag(null);
        // Attaching this binding to the root comes before invalidateAll, so the first scheduled
        // pass already writes every view even if no variable has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 0x8, which each mask in executeBindings (0xa, 0xc,
                // 0x9) includes, so the next pass writes every view; any variable still unset is
                // written as null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has cleared the bits, and again after any setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so callers can tell this layout has no such variable; a value
        // of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.travelRequestInfo == variableId) {
            setTravelRequestInfo((RequestInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter marks its bit even when the value is unchanged, so setting the same font twice
     * still causes a rebind of that font's views.
     */
    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    public String getFontRegular() {
        return mFontRegular;
    }
    /**
     * Only this setter triggers a refresh of the request fields: changes made inside the same
     * RequestInfo object afterwards are not observed, because onFieldChange below tracks nothing.
     */
    public void setTravelRequestInfo(RequestInfo TravelRequestInfo) {
        this.mTravelRequestInfo = TravelRequestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.travelRequestInfo);
        super.requestRebind();
    }
    public RequestInfo getTravelRequestInfo() {
        return mTravelRequestInfo;
    }
    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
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
        // No observable fields are registered, so there is never a field-driven invalidation to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside one locked block, so a setter running during this
        // pass sets its bit for the following pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        RequestInfo travelRequestInfo = mTravelRequestInfo;
        java.lang.String fontLight = mFontLight;

        java.lang.String travelRequestInfoGetTravelType = null;
        java.lang.String travelRequestInfoGetNatureOfTravel = null;
        java.lang.String travelRequestInfoGetAppliedDate = null;
        java.lang.String travelRequestInfoGetEmployeeName = null;
        java.lang.String travelRequestInfoGetMobile = null;
        java.lang.String travelRequestInfoGetEmailID = null;
        java.lang.String travelRequestInfoGetBillableStatus = null;
        java.lang.String travelRequestInfoGetEmployeeId = null;
        java.lang.String travelRequestInfoGetDepartment = null;
        java.lang.String travelRequestInfoGetProfileUrl = null;
        java.lang.String natureOfTravelStringFormatEmpDeptBillableStatus = null;
        java.lang.String travelRequestInfoGetEmployeeIdStringFormatEmpDeptDepartment = null;

        // 0xa is travelRequestInfo (0x2) or full invalidate (0x8); e.g. after only setFontLight
        // the flags are 0x4, so this block and the text writes below are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null request every getter result stays null, yet both format calls below
            // still run with null arguments and every text view is given null text.
            if (travelRequestInfo != null) {
                // read travelRequestInfo.travelType
                travelRequestInfoGetTravelType = travelRequestInfo.getTravelType();
                // read travelRequestInfo.natureOfTravel
                travelRequestInfoGetNatureOfTravel = travelRequestInfo.getNatureOfTravel();
                // read travelRequestInfo.appliedDate
                travelRequestInfoGetAppliedDate = travelRequestInfo.getAppliedDate();
                // read travelRequestInfo.employeeName
                travelRequestInfoGetEmployeeName = travelRequestInfo.getEmployeeName();
                // read travelRequestInfo.mobile
                travelRequestInfoGetMobile = travelRequestInfo.getMobile();
                // read travelRequestInfo.emailID
                travelRequestInfoGetEmailID = travelRequestInfo.getEmailID();
                // read travelRequestInfo.billableStatus
                travelRequestInfoGetBillableStatus = travelRequestInfo.getBillableStatus();
                // read travelRequestInfo.employeeId
                travelRequestInfoGetEmployeeId = travelRequestInfo.getEmployeeId();
                // read travelRequestInfo.department
                travelRequestInfoGetDepartment = travelRequestInfo.getDepartment();
                // read travelRequestInfo.profileUrl
                travelRequestInfoGetProfileUrl = travelRequestInfo.getProfileUrl();
            }
            // format natureOfTravel and billableStatus

            natureOfTravelStringFormatEmpDeptBillableStatus = getRoot().getResources().getString(R.string.dashboard_empid_dept,  travelRequestInfoGetNatureOfTravel, travelRequestInfoGetBillableStatus );

            // format employeeId and department

            travelRequestInfoGetEmployeeIdStringFormatEmpDeptDepartment = getRoot().getResources().getString(R.string.dashboard_empid_dept,  travelRequestInfoGetEmployeeId, travelRequestInfoGetDepartment );
        }
        // 0xc is fontLight (0x4) or full invalidate (0x8); these six views take the light font,
        // the title and heading views take the regular one below.
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindingAdapters.setFont(this.appliedOn, fontLight);
            DataBindingAdapters.setFont(this.email, fontLight);
            DataBindingAdapters.setFont(this.natureOfTravel, fontLight);
            DataBindingAdapters.setFont(this.noJourneyDetails, fontLight);
            DataBindingAdapters.setFont(this.travelMobile, fontLight);
            DataBindingAdapters.setFont(this.travelType, fontLight);
        }
        // Reuses the 0xa mask so the text is written only in passes where the strings above were
        // computed; otherwise they are still null and would blank the views.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.appliedOn, travelRequestInfoGetAppliedDate);
            TextViewBindingAdapter.setText(this.deptEmpId, travelRequestInfoGetEmployeeIdStringFormatEmpDeptDepartment);
            TextViewBindingAdapter.setText(this.email, travelRequestInfoGetEmailID);
            TextViewBindingAdapter.setText(this.fullName, travelRequestInfoGetEmployeeName);
            TextViewBindingAdapter.setText(this.natureOfTravel, natureOfTravelStringFormatEmpDeptBillableStatus);
            TextViewBindingAdapter.setText(this.travelMobile, travelRequestInfoGetMobile);
            // The profile picture is loaded from the URL through the project's adapter in the same
            // pass as the text fields.
            DataBindingAdapters.loadImage(this.travelProfilePics, travelRequestInfoGetProfileUrl);
            TextViewBindingAdapter.setText(this.travelType, travelRequestInfoGetTravelType);
        }
        // 0x9 is fontRegular (0x1) or full invalidate (0x8); deptEmpId and fullName get the
        // regular font while the other text views get the light one.
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapters.setFont(this.appliedOnTitle, fontRegular);
            DataBindingAdapters.setFont(this.deptEmpId, fontRegular);
            DataBindingAdapters.setFont(this.fullName, fontRegular);
            DataBindingAdapters.setFont(this.journeyDetails, fontRegular);
            DataBindingAdapters.setFont(this.natureOfTravelTitle, fontRegular);
            DataBindingAdapters.setFont(this.travelTypeTitle, fontRegular);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, so the returned binding is tied
     * to the new view tree.
     */
    public static ContentTravelDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTravelDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentTravelDetailsBinding>inflate(inflater, R.layout.content_travel_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * container.
     */
    public static ContentTravelDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTravelDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind, so the layout's root tag check also applies to this path.
        return bind(inflater.inflate(R.layout.content_travel_details, null, false), bindingComponent);
    }
    public static ContentTravelDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTravelDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view of this layout is expected to carry this tag; a view from any other layout
        // fails here with its actual tag in the message rather than at a later cast.
        if (!"layout/content_travel_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTravelDetailsBinding(bindingComponent, view);
    }
    /* flag mapping

    flag 0 (0x1L): fontRegular
    flag 1 (0x2L): travelRequestInfo
    flag 2 (0x4L): fontLight
    flag 3 (0x8L): null
    flag mapping end*/
}
