/*
 * Keeps the views of one service_child row in step with five bound values: a request-info object,
 * a pending service request, two font names and one click listener. Setters store a value, raise
 * its bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under
 * the object lock and updates only the views whose masks match. The request info supplies the
 * requester name, category, request type, profile image, the priority label's visibility and the
 * tag object of the three action icons, while the pending request goes to the card. A single
 * listener serves the card and all three icons.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Html;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.ServiceRequest;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

/**
 * Binding for the service_child layout. Build it with inflate or bind, which accept only a view
 * tagged as this layout's root.
 */
public class ServiceChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.service_profile_layout, 10);
        sViewsWithIds.put(R.id.service_content_layout, 11);
        sViewsWithIds.put(R.id.request_priority, 12);
        sViewsWithIds.put(R.id.service_action_items, 13);
        sViewsWithIds.put(R.id.line, 14);
    }
    // views
    @NonNull
    public final TextView categoryType;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView priority;
    @NonNull
    public final RelativeLayout requestPriority;
    @NonNull
    public final TextView requestType;
    @NonNull
    public final RelativeLayout serviceActionItems;
    @NonNull
    public final ImageView serviceApproveAction;
    @NonNull
    public final CardView serviceCardView;
    @NonNull
    public final LinearLayout serviceContentLayout;
    @NonNull
    public final RelativeLayout serviceProfileLayout;
    @NonNull
    public final ImageView serviceProfilePics;
    @NonNull
    public final ImageView serviceReferBack;
    @NonNull
    public final ImageView serviceRejectAction;
    // variables
    @Nullable
    private String mFontRegular;
    @Nullable
    private RequestInfo mServiceRequestInfo;
    @Nullable
    private View.OnClickListener mServiceActionClickL;
    @Nullable
    private String mFontLight;
    @Nullable
    private ServiceRequest mPendingServiceReque;
    // one bit per variable (0x1..0x10); 0x20 requests a full rebind
    private long mDirtyFlags = -1L;

    public ServiceChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots. The casts below throw ClassCastException if a view in the layout changes
        // type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.categoryType = (TextView) bindings[4];
        // Each bound view's lookup tag is cleared once the view is captured; the views taken by id
        // are left untouched.
        this.categoryType.setTag(null);
        this.fullName = (TextView) bindings[3];
        this.fullName.setTag(null);
        this.line = (View) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priority = (TextView) bindings[5];
        this.priority.setTag(null);
        this.requestPriority = (RelativeLayout) bindings[12];
        this.requestType = (TextView) bindings[6];
        this.requestType.setTag(null);
        this.serviceActionItems = (RelativeLayout) bindings[13];
        this.serviceApproveAction = (ImageView) bindings[7];
        this.serviceApproveAction.setTag(null);
        this.serviceCardView = (CardView) bindings[1];
        this.serviceCardView.setTag(null);
        this.serviceContentLayout = (LinearLayout) bindings[11];
        this.serviceProfileLayout = (RelativeLayout) bindings[10];
        this.serviceProfilePics = (ImageView) bindings[2];
        this.serviceProfilePics.setTag(null);
        this.serviceReferBack = (ImageView) bindings[9];
        this.serviceReferBack.setTag(null);
        this.serviceRejectAction = (ImageView) bindings[8];
        this.serviceRejectAction.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Queues the first full pass, so the priority label text and every other view are set even
        // if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, because every mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the next executeBindings, and again after any
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not bind; a value of the wrong type for a known
        // id throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.serviceRequestInfo:
                setServiceRequestInfo((RequestInfo) variable);
                break;
            case BR.service_action_click_listener:
                setServiceActionClickListener((View.OnClickListener) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            case BR.pendingServiceRequest:
                setPendingServiceRequest((ServiceRequest) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setFontRegular(@Nullable String FontRegular) {
        // Bit 0x1 reaches only fullName's font, through mask 0x21.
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
    public void setServiceRequestInfo(@Nullable RequestInfo ServiceRequestInfo) {
        // Bit 0x2 drives the texts, the image, the priority visibility and the icon tags, through
        // mask 0x22.
        this.mServiceRequestInfo = ServiceRequestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceRequestInfo);
        super.requestRebind();
    }
    @Nullable
    public RequestInfo getServiceRequestInfo() {
        return mServiceRequestInfo;
    }
    public void setServiceActionClickListener(@Nullable View.OnClickListener ServiceActionClickListener) {
        // Bit 0x4 drives the card and all three icons, through mask 0x24.
        this.mServiceActionClickL = ServiceActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.service_action_click_listener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getServiceActionClickListener() {
        return mServiceActionClickL;
    }
    public void setFontLight(@Nullable String FontLight) {
        // Bit 0x8 drives the fonts of category, priority and request type, through mask 0x28.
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
    public void setPendingServiceRequest(@Nullable ServiceRequest PendingServiceRequest) {
        // Bit 0x10 drives only the card's tag object, through mask 0x30.
        this.mPendingServiceReque = PendingServiceRequest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pendingServiceRequest);
        super.requestRebind();
    }
    @Nullable
    public ServiceRequest getPendingServiceRequest() {
        return mPendingServiceReque;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so changes arrive only
        // through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fontRegular = mFontRegular;
        RequestInfo serviceRequestInfo = mServiceRequestInfo;
        View.OnClickListener serviceActionClickL = mServiceActionClickL;
        String fontLight = mFontLight;
        ServiceRequest pendingServiceReque = mPendingServiceReque;
        int serviceRequestInfoIsPriorityViewVISIBLEViewGONE = 0;
        java.lang.String serviceRequestInfoProfileUrl = null;
        java.lang.String serviceRequestInfoRequestedBy = null;
        java.lang.String serviceRequestInfoRequestType = null;
        java.lang.String serviceRequestInfoCategory = null;
        // Stays false when the info is null, which hides the priority label.
        boolean serviceRequestInfoIsPriority = false;

        if ((dirtyFlags & 0x22L) != 0) {

                // With null info every string stays null, so the texts, the image URL and the icon
                // tag objects are all set to null below.
                if (serviceRequestInfo != null) {
                    // read serviceRequestInfo.isPriority
                    serviceRequestInfoIsPriority = serviceRequestInfo.isPriority();
                    // read serviceRequestInfo.profileUrl
                    serviceRequestInfoProfileUrl = serviceRequestInfo.getProfileUrl();
                    // read serviceRequestInfo.requestedBy
                    serviceRequestInfoRequestedBy = serviceRequestInfo.getRequestedBy();
                    // read serviceRequestInfo.requestType
                    serviceRequestInfoRequestType = serviceRequestInfo.getRequestType();
                    // read serviceRequestInfo.category
                    serviceRequestInfoCategory = serviceRequestInfo.getCategory();
                }
            if((dirtyFlags & 0x22L) != 0) {
                // A true isPriority makes the label VISIBLE; otherwise it becomes GONE, which
                // takes it out of the layout rather than only hiding it.
                if(serviceRequestInfoIsPriority) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read serviceRequestInfo.isPriority ? View.VISIBLE : View.GONE
                serviceRequestInfoIsPriorityViewVISIBLEViewGONE = ((serviceRequestInfoIsPriority) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setFontRegular alone gives flags 0x1. That matches this 0x21 test and fails
        // every other mask, so only fullName is restyled.
        if ((dirtyFlags & 0x21L) != 0) {

            DataBindingAdapters.setFont(this.fullName, fontRegular);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            DataBindingAdapters.setFont(this.categoryType, fontLight);
            DataBindingAdapters.setFont(this.priority, fontLight);
            DataBindingAdapters.setFont(this.requestType, fontLight);
        }
        // Example: setServiceRequestInfo alone gives flags 0x2. That matches 0x22 here but not
        // 0x21, 0x28, 0x24, 0x30 or 0x20, so fonts, listeners, the card tag and the priority text
        // stay as they were.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.categoryType, serviceRequestInfoCategory);
            TextViewBindingAdapter.setText(this.fullName, serviceRequestInfoRequestedBy);
            // Applied in the same pass as the texts, so the label's visibility follows every
            // change of request info.
            this.priority.setVisibility(serviceRequestInfoIsPriorityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.requestType, serviceRequestInfoRequestType);
            DataBindingAdapters.setTagObject(this.serviceApproveAction, serviceRequestInfo);
            DataBindingAdapters.loadImage(this.serviceProfilePics, serviceRequestInfoProfileUrl);
            DataBindingAdapters.setTagObject(this.serviceReferBack, serviceRequestInfo);
            DataBindingAdapters.setTagObject(this.serviceRejectAction, serviceRequestInfo);
        }
        // Runs only on a full rebind. The priority label's text is a string resource parsed as
        // HTML and depends on no variable, so it is set once while its visibility keeps changing.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setText(this.priority, Html.fromHtml(getRoot().getResources().getString(R.string.service_request_priority)));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null listener clears the click handler on the card and all three icons together.
            this.serviceApproveAction.setOnClickListener(serviceActionClickL);
            this.serviceCardView.setOnClickListener(serviceActionClickL);
            this.serviceReferBack.setOnClickListener(serviceActionClickL);
            this.serviceRejectAction.setOnClickListener(serviceActionClickL);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The card is tagged with the pending request, while the icons carry the request info
            // set above.
            DataBindingAdapters.setTagObject(this.serviceCardView, pendingServiceReque);
        }
    }
    @NonNull
    public static ServiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.service_child with the given parent and attach choice
        // and builds this binding for it.
        return DataBindingUtil.<ServiceChildBinding>inflate(inflater, R.layout.service_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.service_child, null, false), bindingComponent);
    }
    @NonNull
    public static ServiceChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceChildBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, including an untagged view, whose
        // message then ends in null.
        if (!"layout/service_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceChildBinding(bindingComponent, view);
    }
}
