/*
 * Keeps the views of one leave_child row in step with five bound values: a pending leave request,
 * its request details, two font names and one click listener. Each setter stores its value, raises
 * its bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only the affected values into the views. The details feed the
 * name, date range, leave type, day count, profile image and the tag objects of both action icons,
 * while the pending request goes to the card. A single listener serves the card and both action
 * icons.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.PendingLeaveRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

/**
 * Binds the leave_child layout to a pending leave request, its details, the two font names and one
 * click listener; it is normally built through inflate or bind, which check the layout tag first.
 */
public class LeaveChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 12 of the bindings
     * array, after slots 0 to 8, which hold the bound views; mapBindings uses it to find those
     * views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dashboard_img, 9);
        sViewsWithIds.put(R.id.dashboard_content_layout, 10);
        sViewsWithIds.put(R.id.leave_action_items, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout dashboardContentLayout;
    @NonNull
    public final RelativeLayout dashboardImg;
    @NonNull
    public final TextView fromToDate;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final RelativeLayout leaveActionItems;
    @NonNull
    public final ImageView leaveProfilePics;
    @NonNull
    public final TextView leaveType;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView listApproveAction;
    @NonNull
    public final ImageView listApproveDenied;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noOfDays;
    // variables
    @Nullable
    private View.OnClickListener mLeaveActionClickLis;
    @Nullable
    private RequestDetails mLeaveRequestDetails;
    @Nullable
    private PendingLeaveRequest mPendingLeaveRequest;
    @Nullable
    private String mFontLight;
    @Nullable
    private String mFontRegular;
    // one bit per variable (0x1..0x10); 0x20 requests a full rebind
    private long mDirtyFlags = -1L;

    public LeaveChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots. The bound views at 0 to 8 are found through their layout tags and the
        // id-only views at 9 to 12 through sViewsWithIds; the casts below throw ClassCastException
        // if a view in the layout changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        // Each bound view's lookup tag is cleared once the view is captured; views taken by id are
        // left as they are.
        this.cardView.setTag(null);
        this.dashboardContentLayout = (LinearLayout) bindings[10];
        this.dashboardImg = (RelativeLayout) bindings[9];
        this.fromToDate = (TextView) bindings[5];
        this.fromToDate.setTag(null);
        this.fullName = (TextView) bindings[3];
        this.fullName.setTag(null);
        this.leaveActionItems = (RelativeLayout) bindings[11];
        this.leaveProfilePics = (ImageView) bindings[2];
        this.leaveProfilePics.setTag(null);
        this.leaveType = (TextView) bindings[4];
        this.leaveType.setTag(null);
        this.line = (View) bindings[12];
        this.listApproveAction = (ImageView) bindings[7];
        this.listApproveAction.setTag(null);
        this.listApproveDenied = (ImageView) bindings[8];
        this.listApproveDenied.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noOfDays = (TextView) bindings[6];
        this.noOfDays.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no setter is ever called;
        // with all variables still null, the views get null text, null tag objects and a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so all branches
        // run and any single-variable bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so generic callers can offer variables this layout does not
        // declare; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.pendingLeaveRequest:
                setPendingLeaveRequest((PendingLeaveRequest) variable);
                break;
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.leave_action_click_listener:
                setLeaveActionClickListener((View.OnClickListener) variable);
                break;
            case BR.leaveRequestDetails:
                setLeaveRequestDetails((RequestDetails) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPendingLeaveRequest(@Nullable PendingLeaveRequest PendingLeaveRequest) {
        // The field is stored before its bit is raised. Only the card's tag object depends on it,
        // through mask 0x21.
        this.mPendingLeaveRequest = PendingLeaveRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pendingLeaveRequest);
        super.requestRebind();
    }
    @Nullable
    public PendingLeaveRequest getPendingLeaveRequest() {
        return mPendingLeaveRequest;
    }
    /**
     * Affects only fullName, through mask 0x22.
     */
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }
    /**
     * Bit 0x4 drives the card and both action icons, through mask 0x24.
     */
    public void setLeaveActionClickListener(@Nullable View.OnClickListener LeaveActionClickListener) {
        this.mLeaveActionClickLis = LeaveActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leave_action_click_listener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getLeaveActionClickListener() {
        return mLeaveActionClickLis;
    }
    /**
     * Bit 0x8 drives every text, the profile image and the icon tag objects, through mask 0x28.
     */
    public void setLeaveRequestDetails(@Nullable RequestDetails LeaveRequestDetails) {
        this.mLeaveRequestDetails = LeaveRequestDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.leaveRequestDetails);
        super.requestRebind();
    }
    @Nullable
    public RequestDetails getLeaveRequestDetails() {
        return mLeaveRequestDetails;
    }
    /**
     * Bit 0x10 drives the fonts of the date range, leave type and day count, through mask 0x30.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // No observable fields are registered, because the super call passes 0 local fields, so
        // there is no field change to react to. New values arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter that runs while the views
        // are being updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values.
        PendingLeaveRequest pendingLeaveRequest = mPendingLeaveRequest;
        String fontRegular = mFontRegular;
        View.OnClickListener leaveActionClickLis = mLeaveActionClickLis;
        RequestDetails leaveRequestDetails = mLeaveRequestDetails;
        String fontLight = mFontLight;
        java.lang.String leaveRequestDetailsNoOfDays = null;
        java.lang.String leaveRequestDetailsFirstName = null;
        java.lang.String leaveRequestDetailsFormattedFromDate = null;
        java.lang.String leaveRequestDetailsType = null;
        java.lang.String leaveRequestDetailsLastName = null;
        java.lang.String leaveRequestDetailsProfileUrl = null;
        java.lang.String leaveRequestDetailsFormattedToDate = null;
        java.lang.String javaLangStringLeaveRequestDetailsFirstNameLeaveRequestDetailsLastName = null;
        java.lang.String javaLangStringLeaveRequestDetailsFormattedFromDateLeaveRequestDetailsFormattedToDate = null;

        // Example: after only setLeaveRequestDetails the flags are 0x8. That passes this 0x28 test
        // but fails 0x24, 0x21, 0x22 and 0x30, so only the detail-driven views change.
        if ((dirtyFlags & 0x28L) != 0) {

                // With null details every field stays null, yet both format strings below are
                // still built with null arguments. The views then receive those strings, null type
                // and day texts, a null image URL and null tag objects.
                if (leaveRequestDetails != null) {
                    // read leaveRequestDetails.noOfDays
                    leaveRequestDetailsNoOfDays = leaveRequestDetails.getNoOfDays();
                    // read leaveRequestDetails.firstName
                    leaveRequestDetailsFirstName = leaveRequestDetails.getFirstName();
                    // read leaveRequestDetails.formattedFromDate
                    leaveRequestDetailsFormattedFromDate = leaveRequestDetails.getFormattedFromDate();
                    // read leaveRequestDetails.type
                    leaveRequestDetailsType = leaveRequestDetails.getType();
                    // read leaveRequestDetails.lastName
                    leaveRequestDetailsLastName = leaveRequestDetails.getLastName();
                    // read leaveRequestDetails.profileUrl
                    leaveRequestDetailsProfileUrl = leaveRequestDetails.getProfileUrl();
                    // read leaveRequestDetails.formattedToDate
                    leaveRequestDetailsFormattedToDate = leaveRequestDetails.getFormattedToDate();
                }

                // read root.getResources().getString(R.string.dashboard_fullname, leaveRequestDetails.firstName, leaveRequestDetails.lastName)
                javaLangStringLeaveRequestDetailsFirstNameLeaveRequestDetailsLastName = getRoot().getResources().getString(R.string.dashboard_fullname, leaveRequestDetailsFirstName, leaveRequestDetailsLastName);

                // read root.getResources().getString(R.string.dashboard_leave_period, leaveRequestDetails.formattedFromDate, leaveRequestDetails.formattedToDate)
                javaLangStringLeaveRequestDetailsFormattedFromDateLeaveRequestDetailsFormattedToDate = getRoot().getResources().getString(R.string.dashboard_leave_period, leaveRequestDetailsFormattedFromDate, leaveRequestDetailsFormattedToDate);
        }
        // A null listener clears the click handler on all three views at once.
        if ((dirtyFlags & 0x24L) != 0) {

                this.cardView.setOnClickListener(leaveActionClickLis);
                this.listApproveAction.setOnClickListener(leaveActionClickLis);
                this.listApproveDenied.setOnClickListener(leaveActionClickLis);
        }
        // Uses the same 0x28 mask as the computation above, so the strings are always fresh when
        // they are applied.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.fromToDate, javaLangStringLeaveRequestDetailsFormattedFromDateLeaveRequestDetailsFormattedToDate);
            TextViewBindingAdapter.setText(this.fullName, javaLangStringLeaveRequestDetailsFirstNameLeaveRequestDetailsLastName);
            DataBindingAdapters.loadImage(this.leaveProfilePics, leaveRequestDetailsProfileUrl);
            TextViewBindingAdapter.setText(this.leaveType, leaveRequestDetailsType);
            // The action icons receive the details object, while the card receives the pending
            // request under mask 0x21 below.
            DataBindingAdapters.setTagObject(this.listApproveAction, leaveRequestDetails);
            DataBindingAdapters.setTagObject(this.listApproveDenied, leaveRequestDetails);
            TextViewBindingAdapter.setText(this.noOfDays, leaveRequestDetailsNoOfDays);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            DataBindingAdapters.setTagObject(this.cardView, pendingLeaveRequest);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // fullName is the only view styled with the regular font; the three other text views
            // use the light font below.
            DataBindingAdapters.setFont(this.fullName, fontRegular);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            DataBindingAdapters.setFont(this.fromToDate, fontLight);
            DataBindingAdapters.setFont(this.leaveType, fontLight);
            DataBindingAdapters.setFont(this.noOfDays, fontLight);
        }
    }
    @NonNull
    public static LeaveChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaveChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for R.layout.leave_child
        // with the given parent and attach choice.
        return DataBindingUtil.<LeaveChildBinding>inflate(inflater, R.layout.leave_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeaveChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaveChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.leave_child, null, false), bindingComponent);
    }
    @NonNull
    public static LeaveChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaveChildBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. A view with no tag fails too,
        // and the message then ends in null.
        if (!"layout/leave_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaveChildBinding(bindingComponent, view);
    }
}
