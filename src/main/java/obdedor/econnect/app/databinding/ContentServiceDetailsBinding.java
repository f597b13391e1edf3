/*
 * Binds a request-details screen to three variables: a RequestInfo and two font names. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads
 * and clears those bits and updates only the views that depend on a changed variable. TextViews
 * get fonts through DataBindingAdapters.setFont and text through TextViewBindingAdapter.setText,
 * and the profile ImageView is filled by DataBindingAdapters.loadImage. Instances are built
 * through the static inflate and bind methods, which require the root view to carry this layout's
 * tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.RequestInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ContentServiceDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 16–26 of the bindings array. These views have no bound
     * expressions and are found by id, not by tag; slots 0–15 hold the tagged views that do have
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_img_layout, 16);
        sViewsWithIds.put(R.id.service_content_layout, 17);
        sViewsWithIds.put(R.id.service_email_layout, 18);
        sViewsWithIds.put(R.id.service_email_icon, 19);
        sViewsWithIds.put(R.id.service_mobile_layout, 20);
        sViewsWithIds.put(R.id.service_mobile_icon, 21);
        sViewsWithIds.put(R.id.service_details_content, 22);
        sViewsWithIds.put(R.id.service_action_items, 23);
        sViewsWithIds.put(R.id.service_approve, 24);
        sViewsWithIds.put(R.id.service_reject, 25);
        sViewsWithIds.put(R.id.service_refer_back, 26);
    }

    /**
     * TextViews that receive a font, text or both in executeBindings; the title views such as
     * appliedOn and categoryTitle only ever get a font here.
     */
    public final TextView appliedOn;
    public final TextView appliedOnValue;
    public final TextView categoryTitle;
    public final TextView categoryType;
    public final TextView deptEmpId;
    public final TextView description;
    public final TextView descriptionValue;
    public final TextView fullName;
    public final TextView priorityTitle;
    public final TextView priorityValue;
    public final TextView requestType;
    public final TextView requestTypeTitle;

    /**
     * Views reached only through sViewsWithIds; executeBindings never touches them, so they are
     * exposed for the caller's own listeners and visibility changes.
     */
    public final LinearLayout serviceActionItems;

    public final ImageView serviceApprove;
    public final LinearLayout serviceContentLayout;


    public final LinearLayout serviceDetailsContent;
    public final TextView serviceEmail;
    public final ImageView serviceEmailIcon;
    public final RelativeLayout serviceEmailLayout;
    public final RelativeLayout serviceImgLayout;
    public final TextView serviceMobile;
    public final ImageView serviceMobileIcon;
    public final RelativeLayout serviceMobileLayout;

    public final ImageView serviceProfilePics;
    public final ImageView serviceReferBack;
    public final ImageView serviceReject;
    @NonNull
    private final RelativeLayout rootLayout;
    // properties
    private String mFontLight;
    private String mFontRegular;
    private RequestInfo mServiceRequestInfo;
    /**
     * Bit 0x1 is fontRegular, 0x2 serviceRequestInfo, 0x4 fontLight and 0x8 a full rebind. The
     * start value -1L sets every bit, so the first pass updates all views.
     */
    private long mDirtyFlags = -1L;

    public ContentServiceDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count: slots 0–15 for tagged views plus slots 16–26 for the views in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.appliedOn = (TextView) bindings[12];
        // Clearing the tag removes the binding marker left on the view by the layout, so the tag
        // is free for other use.
        this.appliedOn.setTag(null);
        this.appliedOnValue = (TextView) bindings[13];
        this.appliedOnValue.setTag(null);
        this.categoryTitle = (TextView) bindings[8];
        this.categoryTitle.setTag(null);
        this.categoryType = (TextView) bindings[9];
        this.categoryType.setTag(null);
        this.deptEmpId = (TextView) bindings[3];
        this.deptEmpId.setTag(null);
        this.description = (TextView) bindings[14];
        this.description.setTag(null);
        this.descriptionValue = (TextView) bindings[15];
        this.descriptionValue.setTag(null);
        this.fullName = (TextView) bindings[2];
        this.fullName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priorityTitle = (TextView) bindings[10];
        this.priorityTitle.setTag(null);
        this.priorityValue = (TextView) bindings[11];
        this.priorityValue.setTag(null);
        this.requestType = (TextView) bindings[7];
        this.requestType.setTag(null);
        this.requestTypeTitle = (TextView) bindings[6];
        this.requestTypeTitle.setTag(null);
        // Id-only views carry no binding tag, so no setTag(null) call follows them.
        this.serviceActionItems = (LinearLayout) bindings[23];
        this.serviceApprove = (ImageView) bindings[24];
        this.serviceContentLayout = (LinearLayout) bindings[17];
        this.serviceDetailsContent = (LinearLayout) bindings[22];
        this.serviceEmail = (TextView) bindings[4];
        this.serviceEmail.setTag(null);
        this.serviceEmailIcon = (ImageView) bindings[19];
        this.serviceEmailLayout = (RelativeLayout) bindings[18];
        this.serviceImgLayout = (RelativeLayout) bindings[16];
        this.serviceMobile = (TextView) bindings[5];
        this.serviceMobile.setTag(null);
        this.serviceMobileIcon = (ImageView) bindings[21];
        this.serviceMobileLayout = (RelativeLayout) bindings[20];
        this.serviceProfilePics = (ImageView) bindings[1];
        this.serviceProfilePics.setTag(null);
        this.serviceReferBack = (ImageView) bindings[26];
        this.serviceReject = (ImageView) bindings[25];
        // Stores this binding on the root view, which lets DataBindingUtil find it again from that
        // view.
        setRootTag(root);
        // invalidate target instances.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit only; every mask checked in
            // executeBindings includes 0x8, so every bound view is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave state unchanged. A known id with a value of the wrong
        // type fails the cast with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.serviceRequestInfo:
                setServiceRequestInfo((RequestInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFontRegular(@Nullable String fontRegular) {
        this.mFontRegular = fontRegular;
        synchronized (this) {
            // The lock guards only the flag word. The field write above happens outside it, so a
            // concurrent executeBindings may see either value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that will apply the new
        // value to the views.
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }

    public void setServiceRequestInfo(@Nullable RequestInfo serviceRequestInfo) {
        this.mServiceRequestInfo = serviceRequestInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceRequestInfo);
        super.requestRebind();
    }

    @Nullable
    public RequestInfo getServiceRequestInfo() {
        return mServiceRequestInfo;
    }

    public void setFontLight(@Nullable String fontLight) {
        this.mFontLight = fontLight;
        synchronized (this) {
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
        // No observable fields are tracked (the super call passes 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A setter that runs during the rest of
        // this method sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        java.lang.String createdOnRequestInfo = null;
        java.lang.String priorityRequestInfo = null;
        java.lang.String deptEmpIdText = null;
        java.lang.String deptRequestInfo = null;
        RequestInfo serviceRequestInfo = mServiceRequestInfo;
        java.lang.String profileUrlRequestInfo = null;
        java.lang.String requestedByRequestInfo = null;
        java.lang.String emailIdRequestInfo = null;
        java.lang.String requestTypeRequestInfo = null;
        java.lang.String descriptionRequestInfo = null;
        java.lang.String categoryRequestInfo = null;
        java.lang.String employeeIdRequestInfo = null;
        java.lang.String mobileRequestInfo = null;
        java.lang.String fontLight = mFontLight;
        // 0xa is serviceRequestInfo (0x2) or a full rebind (0x8). When the info is null, every
        // string stays null, and the employee-id/department resource is still formatted with null
        // for both arguments.
        if ((dirtyFlags & 0xaL) != 0) {
            if (serviceRequestInfo != null) {
                // read serviceRequestInfo.createdOn
                createdOnRequestInfo = serviceRequestInfo.getCreatedOn();
                // read serviceRequestInfo.priority
                priorityRequestInfo = serviceRequestInfo.getPriority();
                // read serviceRequestInfo.department
                deptRequestInfo = serviceRequestInfo.getDepartment();
                // read serviceRequestInfo.profileUrl
                profileUrlRequestInfo = serviceRequestInfo.getProfileUrl();
                // read serviceRequestInfo.requestedBy
                requestedByRequestInfo = serviceRequestInfo.getRequestedBy();
                // read serviceRequestInfo.emailId
                emailIdRequestInfo = serviceRequestInfo.getEmailId();
                // read serviceRequestInfo.requestType
                requestTypeRequestInfo = serviceRequestInfo.getRequestType();
                // read serviceRequestInfo.description
                descriptionRequestInfo = serviceRequestInfo.getDescription();
                // read serviceRequestInfo.category
                categoryRequestInfo = serviceRequestInfo.getCategory();
                // read serviceRequestInfo.employeeId
                employeeIdRequestInfo = serviceRequestInfo.getEmployeeId();
                // read serviceRequestInfo.mobile
                mobileRequestInfo = serviceRequestInfo.getMobile();
            }
            // read @string/dashboard_empid_dept(serviceRequestInfo.employeeId, serviceRequestInfo.department)
            deptEmpIdText = getRoot().getResources().getString(R.string.dashboard_empid_dept, employeeIdRequestInfo, deptRequestInfo);
        }
        // 0x9 is fontRegular or a full rebind. For example, after only setFontLight the bits are
        // 0x4, and 0x4 & 0x9 is 0, so these views are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapters.setFont(this.appliedOn, fontRegular);
            DataBindingAdapters.setFont(this.categoryTitle, fontRegular);
            DataBindingAdapters.setFont(this.deptEmpId, fontRegular);
            DataBindingAdapters.setFont(this.description, fontRegular);
            DataBindingAdapters.setFont(this.fullName, fontRegular);
            DataBindingAdapters.setFont(this.priorityTitle, fontRegular);
            DataBindingAdapters.setFont(this.requestTypeTitle, fontRegular);
        }
        // 0xc is fontLight or a full rebind; with bits 0x4 this test passes (0x4 & 0xc = 4), so
        // only the light-font views change.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapters.setFont(this.appliedOnValue, fontLight);
            DataBindingAdapters.setFont(this.categoryType, fontLight);
            DataBindingAdapters.setFont(this.descriptionValue, fontLight);
            DataBindingAdapters.setFont(this.priorityValue, fontLight);
            DataBindingAdapters.setFont(this.requestType, fontLight);
            DataBindingAdapters.setFont(this.serviceEmail, fontLight);
            DataBindingAdapters.setFont(this.serviceMobile, fontLight);
        }
        // Uses the same test as the read block above, so the values it reads are applied to the
        // views in the same pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.appliedOnValue, createdOnRequestInfo);
            TextViewBindingAdapter.setText(this.categoryType, categoryRequestInfo);
            TextViewBindingAdapter.setText(this.deptEmpId, deptEmpIdText);
            TextViewBindingAdapter.setText(this.descriptionValue, descriptionRequestInfo);
            TextViewBindingAdapter.setText(this.fullName, requestedByRequestInfo);
            TextViewBindingAdapter.setText(this.priorityValue, priorityRequestInfo);
            TextViewBindingAdapter.setText(this.requestType, requestTypeRequestInfo);
            TextViewBindingAdapter.setText(this.serviceEmail, emailIdRequestInfo);
            TextViewBindingAdapter.setText(this.serviceMobile, mobileRequestInfo);
            // The profile image URL may be null here when no request info is set; loadImage
            // receives it as is.
            DataBindingAdapters.loadImage(this.serviceProfilePics, profileUrlRequestInfo);
        }
    }

    @NonNull
    public static ContentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching it to root
        // when attachToRoot is true.
        return DataBindingUtil.<ContentServiceDetailsBinding>inflate(inflater, R.layout.content_service_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container; bind then checks the tag.
        return bind(inflater.inflate(R.layout.content_service_details, null, false), bindingComponent);
    }

    @NonNull
    public static ContentServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentServiceDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is stamped on the layout's root view. A view from a different layout, or one
        // with no tag, is rejected before any cast in the constructor can fail.
        if (!"layout/content_service_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentServiceDetailsBinding(bindingComponent, view);
    }
}
