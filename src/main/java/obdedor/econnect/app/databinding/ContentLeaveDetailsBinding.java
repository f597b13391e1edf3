/*
 * Binds a leave request detail screen: it wires the views of the content_leave_details layout and
 * copies a RequestDetails bean and two font names onto them. Each setter stores its value, sets
 * one bit in a shared dirty mask under a lock and asks for a rebind. executeBindings later takes
 * and clears that mask and refreshes only the view groups whose bits are set. Instances come from
 * the static inflate or bind factories, and bind checks the root tag before the constructor maps
 * the view tree. The constructor ends with a full invalidation, so the first pass fills every
 * bound view.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

/**
 * The dirty bits are 0x1 for fontRegular, 0x2 for leaveRequestDetails, 0x4 for fontLight and 0x8
 * for a full refresh. Each block in executeBindings tests its variable's bit together with 0x8.
 */
public class ContentLeaveDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 16 to 32 of the array that mapBindings fills. Slots 0 to 15 hold
     * the views with binding expressions, which are found through their binding tags rather than
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dashboard_img, 16);
        sViewsWithIds.put(R.id.dashboard_content_layout, 17);
        sViewsWithIds.put(R.id.email_layout, 18);
        sViewsWithIds.put(R.id.email_icon, 19);
        sViewsWithIds.put(R.id.leave_mobile_layout, 20);
        sViewsWithIds.put(R.id.leave_mobile_icon, 21);
        sViewsWithIds.put(R.id.leave_details_content, 22);
        sViewsWithIds.put(R.id.layout_header, 23);
        sViewsWithIds.put(R.id.guest_details_row, 24);
        sViewsWithIds.put(R.id.title_header, 25);
        sViewsWithIds.put(R.id.title_header2, 26);
        sViewsWithIds.put(R.id.title_header3, 27);
        sViewsWithIds.put(R.id.title_header4, 28);
        sViewsWithIds.put(R.id.leave_balance, 29);
        sViewsWithIds.put(R.id.leave_action_items, 30);
        sViewsWithIds.put(R.id.approve_action, 31);
        sViewsWithIds.put(R.id.approve_denied, 32);
    }
    // views
    @NonNull
    public final ImageView approveAction;
    @NonNull
    public final ImageView approveDenied;
    @NonNull
    public final TextView balanceLeave;
    @NonNull
    public final LinearLayout dashboardContentLayout;
    @NonNull
    public final RelativeLayout dashboardImg;
    @NonNull
    public final ImageView dashboardProfilePics;
    @NonNull
    public final TextView deptEmpId;
    @NonNull
    public final TextView email;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final TableRow guestDetailsRow;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final RelativeLayout leaveActionItems;
    @NonNull
    public final TextView leaveApplied;
    @NonNull
    public final TextView leaveAppliedTitle;
    @NonNull
    public final RecyclerView leaveBalance;
    @NonNull
    public final LinearLayout leaveDetailsContent;
    @NonNull
    public final TextView leaveDuration;
    @NonNull
    public final TextView leaveDurationTitle;
    @NonNull
    public final TextView leaveMobile;
    @NonNull
    public final ImageView leaveMobileIcon;
    @NonNull
    public final RelativeLayout leaveMobileLayout;
    @NonNull
    public final TextView leaveReason;
    @NonNull
    public final TextView leaveReasonTitle;
    @NonNull
    public final TextView leaveType;
    @NonNull
    public final TextView leaveWithdrawn;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noLeaveBalance;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final TextView titleHeader2;
    @NonNull
    public final TextView titleHeader3;
    @NonNull
    public final TextView titleHeader4;
    // variables
    @Nullable
    private String mFontRegular;
    /**
     * Source of every text, of the profile image and of the withdrawn visibility in the 0x2 block.
     * A null value leaves those views with null text and hides the withdrawn label.
     */
    @Nullable
    private RequestDetails mLeaveRequestDetails;
    @Nullable
    private String mFontLight;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of content_leave_details; the bind factory checks this through the root tag
     * before it calls here.
     */
    public ContentLeaveDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 33 is the total slot count, covering indexes 0 to 32. This number, the id map above and
        // the slot casts below must all agree.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.approveAction = (ImageView) bindings[31];
        this.approveDenied = (ImageView) bindings[32];
        this.balanceLeave = (TextView) bindings[14];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        // Each view in slots 0 to 15 gets the same reset.
        this.balanceLeave.setTag(null);
        this.dashboardContentLayout = (LinearLayout) bindings[17];
        this.dashboardImg = (RelativeLayout) bindings[16];
        this.dashboardProfilePics = (ImageView) bindings[1];
        this.dashboardProfilePics.setTag(null);
        this.deptEmpId = (TextView) bindings[3];
        this.deptEmpId.setTag(null);
        this.email = (TextView) bindings[4];
        this.email.setTag(null);
        this.emailIcon = (ImageView) bindings[19];
        this.emailLayout = (RelativeLayout) bindings[18];
        this.fullName = (TextView) bindings[2];
        this.fullName.setTag(null);
        this.guestDetailsRow = (TableRow) bindings[24];
        this.layoutHeader = (LinearLayout) bindings[23];
        this.leaveActionItems = (RelativeLayout) bindings[30];
        this.leaveApplied = (TextView) bindings[10];
        this.leaveApplied.setTag(null);
        this.leaveAppliedTitle = (TextView) bindings[9];
        this.leaveAppliedTitle.setTag(null);
        this.leaveBalance = (RecyclerView) bindings[29];
        this.leaveDetailsContent = (LinearLayout) bindings[22];
        this.leaveDuration = (TextView) bindings[8];
        this.leaveDuration.setTag(null);
        this.leaveDurationTitle = (TextView) bindings[7];
        this.leaveDurationTitle.setTag(null);
        this.leaveMobile = (TextView) bindings[5];
        this.leaveMobile.setTag(null);
        this.leaveMobileIcon = (ImageView) bindings[21];
        this.leaveMobileLayout = (RelativeLayout) bindings[20];
        this.leaveReason = (TextView) bindings[12];
        this.leaveReason.setTag(null);
        this.leaveReasonTitle = (TextView) bindings[11];
        this.leaveReasonTitle.setTag(null);
        this.leaveType = (TextView) bindings[6];
        this.leaveType.setTag(null);
        this.leaveWithdrawn = (TextView) bindings[13];
        this.leaveWithdrawn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noLeaveBalance = (TextView) bindings[15];
        this.noLeaveBalance.setTag(null);
        this.titleHeader = (TextView) bindings[25];
        this.titleHeader2 = (TextView) bindings[26];
        this.titleHeader3 = (TextView) bindings[27];
        this.titleHeader4 = (TextView) bindings[28];
        // Marks the root so the binding can be found from it later; invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, which drops any pending variable bits. This loses
     * nothing, because every block in executeBindings also fires on 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, whether from a setter or from invalidateAll, until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare, so the
     * caller can tell the variable was ignored. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.leaveRequestDetails == variableId) {
            setLeaveRequestDetails((RequestDetails) variable);
        }
        else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which on the next pass triggers only the font block for the twelve
     * regular-font views.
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
     * Stores the bean before raising bit 0x2, so the next pass reads the new reference. The bean
     * is read once per pass. Later changes inside the same object are not seen until this setter
     * or invalidateAll runs again, since onFieldChange observes nothing.
     */
    public void setLeaveRequestDetails(@Nullable RequestDetails LeaveRequestDetails) {
        this.mLeaveRequestDetails = LeaveRequestDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leaveRequestDetails);
        super.requestRebind();
    }
    @Nullable
    public RequestDetails getLeaveRequestDetails() {
        return mLeaveRequestDetails;
    }
    /**
     * Bit 0x4 refreshes only the light font on email and leaveMobile.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    @Nullable
    public String getFontLight() {
        return mFontLight;
    }

    /**
     * No observable fields are registered (the super constructor got a count of 0), so there is no
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that requestRebind scheduled. Example: after setLeaveRequestDetails alone
     * the mask is 0x2. Since 0x2 & 0xa is nonzero, the texts, the image and the withdrawn
     * visibility update. Since 0x2 & 0x9, 0x2 & 0xc and 0x2 & 0x8 are all zero, the fonts and the
     * withdrawn label keep their last values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during this pass then
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leaveWithdrawnVisibility = 0;
        java.lang.String leaveRequestDetailsEmpId = null;
        java.lang.String deptEmpIdText = null;
        java.lang.String mobile = null;
        java.lang.String leaveReason = null;
        java.lang.String email = null;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String appliedOn = null;
        java.lang.String lastName = null;
        java.lang.String firstName = null;
        java.lang.String fullNameText = null;
        java.lang.String fontLight = mFontLight;
        java.lang.String profileUrl = null;
        boolean withDrawn = false;
        java.lang.String durationLeave = null;
        Spanned durationLeaveHtml = null;
        java.lang.String leaveType = null;
        java.lang.String department = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails leaveRequestDetails = mLeaveRequestDetails;
        java.lang.String formattedToDate = null;
        java.lang.String formattedFromDate = null;
        java.lang.String noOfDaysDetailedView = null;

        // Bean-derived values are computed only when the bean changed or on a full refresh.
        // Otherwise the locals stay null, and they are not applied either, because the apply block
        // uses the same mask.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean every field stays null and withDrawn stays false. The formatted
            // strings below then receive null arguments, and the withdrawn view is hidden.
            if (leaveRequestDetails != null) {
                // read leaveRequestDetails.appliedOn
                appliedOn = leaveRequestDetails.getAppliedOn();
                // read leaveRequestDetails.lastName
                lastName = leaveRequestDetails.getLastName();
                // read leaveRequestDetails.firstName
                firstName = leaveRequestDetails.getFirstName();
                // read leaveRequestDetails.profileUrl
                profileUrl = leaveRequestDetails.getProfileUrl();
                // read leaveRequestDetails.department
                department = leaveRequestDetails.getDepartment();
                // read leaveRequestDetails.formattedToDate
                formattedToDate = leaveRequestDetails.getFormattedToDate();
                // read leaveRequestDetails.formattedFromDate
                formattedFromDate = leaveRequestDetails.getFormattedFromDate();
                // read leaveRequestDetails.empId
                leaveRequestDetailsEmpId = leaveRequestDetails.getEmpId();
                // read leaveRequestDetails.reason
                leaveReason = leaveRequestDetails.getReason();
                // read leaveRequestDetails.emailId
                email = leaveRequestDetails.getEmailId();
                // read leaveRequestDetails.mobile
                mobile = leaveRequestDetails.getMobile();
                // read leaveRequestDetails.type
                leaveType = leaveRequestDetails.getType();
                // read leaveRequestDetails.isWithDrawn
                withDrawn = leaveRequestDetails.getIsWithDrawn();
                // read leaveRequestDetails.noOfDaysDetailedView
                noOfDaysDetailedView = leaveRequestDetails.getNoOfDaysDetailedView();
            }
            // Records the withdrawn branch as bit 0x20 or 0x10 in the local copy only; mDirtyFlags
            // is not changed here.
            if((dirtyFlags & 0xaL) != 0) {
                if(withDrawn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read withDrawn ? View.VISIBLE : View.GONE
                leaveWithdrawnVisibility = withDrawn ? View.VISIBLE : View.GONE;


                // read @string/dashboard_fullname
                fullNameText = getRoot().getResources().getString(R.string.dashboard_fullname, firstName, lastName);
                // read @string/dashboard_empid_dept
                deptEmpIdText = getRoot().getResources().getString(R.string.dashboard_empid_dept, leaveRequestDetailsEmpId, department);
                // read @string/duration_leave
                durationLeave = getRoot().getResources().getString(R.string.duration_leave, formattedFromDate, formattedToDate, noOfDaysDetailedView);
                // read Html.fromHtml(@string/duration_leave)
                durationLeaveHtml = android.text.Html.fromHtml(durationLeave);
        }
        // Applies the regular font to the twelve body views on bit 0x1 or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapters.setFont(this.balanceLeave, fontRegular);
            DataBindingAdapters.setFont(this.deptEmpId, fontRegular);
            DataBindingAdapters.setFont(this.fullName, fontRegular);
            DataBindingAdapters.setFont(this.leaveApplied, fontRegular);
            DataBindingAdapters.setFont(this.leaveAppliedTitle, fontRegular);
            DataBindingAdapters.setFont(this.leaveDuration, fontRegular);
            DataBindingAdapters.setFont(this.leaveDurationTitle, fontRegular);
            DataBindingAdapters.setFont(this.leaveReason, fontRegular);
            DataBindingAdapters.setFont(this.leaveReasonTitle, fontRegular);
            DataBindingAdapters.setFont(this.leaveType, fontRegular);
            DataBindingAdapters.setFont(this.leaveWithdrawn, fontRegular);
            DataBindingAdapters.setFont(this.noLeaveBalance, fontRegular);
        }
        // Applies the values from the bean block. Duration uses the Spanned from Html.fromHtml, so
        // markup in the formatted string renders as styling.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdapters.loadImage(this.dashboardProfilePics, profileUrl);
            TextViewBindingAdapter.setText(this.deptEmpId, deptEmpIdText);
            TextViewBindingAdapter.setText(this.email, email);
            TextViewBindingAdapter.setText(this.fullName, fullNameText);
            TextViewBindingAdapter.setText(this.leaveApplied, appliedOn);
            TextViewBindingAdapter.setText(this.leaveDuration, durationLeaveHtml);
            TextViewBindingAdapter.setText(this.leaveMobile, mobile);
            TextViewBindingAdapter.setText(this.leaveReason, leaveReason);
            TextViewBindingAdapter.setText(this.leaveType, leaveType);
            this.leaveWithdrawn.setVisibility(leaveWithdrawnVisibility);
        }
        // The light font goes only to email and leaveMobile, on bit 0x4 or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapters.setFont(this.email, fontLight);
            DataBindingAdapters.setFont(this.leaveMobile, fontLight);
        }
        // The withdrawn label comes from a fixed resource and depends on no variable. It is
        // therefore set only on a full refresh, such as the first pass from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.leaveWithdrawn, Html.fromHtml(getRoot().getResources().getString(R.string.leave_withdrawn)));
        }
    }
    /**
     * Inflates under the given parent through DataBindingUtil with the default component;
     * DataBindingUtil picks this binding class from the layout id.
     */
    @NonNull
    public static ContentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentLeaveDetailsBinding>inflate(inflater, R.layout.content_leave_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * still applies.
     */
    @NonNull
    public static ContentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_leave_details, null, false), bindingComponent);
    }
    @NonNull
    public static ContentLeaveDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the one this layout's root carries, throwing
     * RuntimeException with the tag it found. A view from another layout therefore never reaches
     * the slot casts.
     */
    @NonNull
    public static ContentLeaveDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_leave_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentLeaveDetailsBinding(bindingComponent, view);
    }
}
