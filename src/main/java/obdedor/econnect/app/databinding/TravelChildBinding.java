/*
 * Binds one pending travel request row of the travel_child layout: it keeps references to the
 * row's views, stores five bound variables and writes them into the views when executeBindings
 * runs. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * that depend on a set bit. RequestInfo supplies the name, billing status, nature, travel type
 * text and profile image, and it is attached as the tag object of the three action icons. The
 * TravelRequest is attached to the card, and one click listener is shared by the card and the
 * three icons.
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.TravelRequest;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class TravelChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final TextView isBillable;
    @NonNull
    public final View line;
    @NonNull
    public final TextView naturalOfTravel;
    @NonNull
    public final RelativeLayout travelActionItems;
    @NonNull
    public final ImageView travelApproveAction;
    @NonNull
    public final CardView travelCardView;
    @NonNull
    public final LinearLayout travelContentLayout;
    @NonNull
    public final RelativeLayout travelProfileLayout;
    @NonNull
    public final ImageView travelProfilePics;
    @NonNull
    public final ImageView travelReferBack;
    @NonNull
    public final ImageView travelRejectAction;
    @NonNull
    public final TextView travelType;
    /**
     * Bits for the variables changed since the last executeBindings: 1 fontRegular, 2
     * pendingTravelRequest, 4 travelRequestInfo, 8 click listener, 16 fontLight and 32 full
     * refresh. The field starts with all bits set, but the constructor's invalidateAll replaces
     * that with 32. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mFontLight;
    @Nullable
    private String mFontRegular;
    @Nullable
    private TravelRequest mPendingTravelReques;
    @Nullable
    private View.OnClickListener mTravelActionClickLi;
    @Nullable
    private RequestInfo mTravelRequestInfo;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 10 to 13 in the array built by
        // mapBindings, so they can still be exposed as public fields; slots 0 to 9 hold the root
        // and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travel_profile_layout, 10);
        sViewsWithIds.put(R.id.travel_content_layout, 11);
        sViewsWithIds.put(R.id.travel_action_items, 12);
        sViewsWithIds.put(R.id.line, 13);
    }

    public TravelChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills 14 slots, one for each view found through a
        // binding tag or listed in sViewsWithIds; every cast below depends on the slot index
        // matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.fullName = (TextView) bindings[3];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.fullName.setTag(null);
        this.isBillable = (TextView) bindings[6];
        this.isBillable.setTag(null);
        this.line = (View) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.naturalOfTravel = (TextView) bindings[4];
        this.naturalOfTravel.setTag(null);
        this.travelActionItems = (RelativeLayout) bindings[12];
        this.travelApproveAction = (ImageView) bindings[7];
        this.travelApproveAction.setTag(null);
        this.travelCardView = (CardView) bindings[1];
        this.travelCardView.setTag(null);
        this.travelContentLayout = (LinearLayout) bindings[11];
        this.travelProfileLayout = (RelativeLayout) bindings[10];
        this.travelProfilePics = (ImageView) bindings[2];
        this.travelProfilePics.setTag(null);
        this.travelReferBack = (ImageView) bindings[9];
        this.travelReferBack.setTag(null);
        this.travelRejectAction = (ImageView) bindings[8];
        this.travelRejectAction.setTag(null);
        this.travelType = (TextView) bindings[5];
        this.travelType.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then schedules a first pass that
        // fills every view, even before any variable is set.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static TravelChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.travel_child, null, false), bindingComponent);
    }

    @NonNull
    public static TravelChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding itself,
        // attaching it to root only when attachToRoot is true.
        return DataBindingUtil.<TravelChildBinding>inflate(inflater, R.layout.travel_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelChildBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/travel_child_0 is accepted. The constructor sets the
        // root's tag to null, so calling bind a second time on the same view throws this
        // RuntimeException.
        if (!"layout/travel_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TravelChildBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing drops any single bits already pending, which is
            // harmless because every mask in executeBindings includes 32.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Dispatches on the generated BR id; a value of the wrong type for a known id fails with
        // ClassCastException in the cast.
        switch (variableId) {
            case BR.fontRegular:
                this.setFontRegular((String) variable);
                break;
            case BR.pendingTravelRequest:
                this.setPendingTravelRequest((TravelRequest) variable);
                break;
            case BR.travelRequestInfo:
                this.setTravelRequestInfo((RequestInfo) variable);
                break;
            case BR.travel_action_click_listener:
                this.setTravelActionClickListener((View.OnClickListener) variable);
                break;
            case BR.fontLight:
                this.setFontLight((String) variable);
                break;
            // An id this layout does not declare changes nothing and is reported by returning
            // false.
            default:
                handled = false;
        }

        return handled;
    }

    public void setFontRegular(@Nullable String fontRegular) {
        this.mFontRegular = fontRegular;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // bits, so a change made while a pass is running is kept for the next pass instead of
            // being lost.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.fontRegular);
        // requestRebind defers executeBindings, so setters called together are handled in one
        // pass. For example, setting fontLight and then the click listener leaves bits 16 and 8
        // (24), which match masks 48 and 40 and no other mask.
        super.requestRebind();
    }

    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }

    public void setPendingTravelRequest(@Nullable TravelRequest pendingTravelRequest) {
        mPendingTravelReques = pendingTravelRequest;
        synchronized (this) {
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.pendingTravelRequest);
        super.requestRebind();
    }

    @Nullable
    public TravelRequest getPendingTravelRequest() {
        return mPendingTravelReques;
    }

    public void setTravelRequestInfo(@Nullable RequestInfo travelRequestInfo) {
        mTravelRequestInfo = travelRequestInfo;
        synchronized (this) {
            mDirtyFlags |= 4;
        }

        notifyPropertyChanged(BR.travelRequestInfo);
        super.requestRebind();
    }

    @Nullable
    public RequestInfo getTravelRequestInfo() {
        return mTravelRequestInfo;
    }

    public void setTravelActionClickListener(@Nullable View.OnClickListener travelActionClickListener) {
        mTravelActionClickLi = travelActionClickListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }

        notifyPropertyChanged(BR.travel_action_click_listener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getTravelActionClickListener() {
        return mTravelActionClickLi;
    }

    public void setFontLight(@Nullable String fontLight) {
        mFontLight = fontLight;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }

        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    @Nullable
    public String getFontLight() {
        return mFontLight;
    }

    /**
     * The constructor registers no observable fields, so changes inside RequestInfo or
     * TravelRequest do not reach the views; new values arrive only through the setters.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step. The fields are then copied into
        // locals, and every view below is filled from those copies.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String fontRegular = mFontRegular;
        TravelRequest pendingTravelRequest = mPendingTravelReques;
        String travelType = null;
        String fullName = null;
        String billableStatus = null;
        String profileUrl = null;
        String androidStringTravelT = null;
        RequestInfo travelRequestInfo = mTravelRequestInfo;
        View.OnClickListener travelActionClickLis = mTravelActionClickLi;
        String natureOfTravel = null;
        String fontLight = mFontLight;

        // Mask 36 is bit 4 plus the full bit. When RequestInfo is null, all five strings stay
        // null, so the text views are cleared instead of keeping the previous row's values.
        if ((dirtyFlags & 36L) != 0L) {
            if (travelRequestInfo != null) {
                travelType = travelRequestInfo.getTravelType();
                fullName = travelRequestInfo.getEmployeeName();
                billableStatus = travelRequestInfo.getBillableStatus();
                profileUrl = travelRequestInfo.getProfileUrl();
                natureOfTravel = travelRequestInfo.getNatureOfTravel();
            }
            // The travel type is inserted into the travel_type string resource; this also runs
            // when RequestInfo is null, passing a null argument.
            androidStringTravelT = this.getRoot().getResources().getString(R.string.travel_type, travelType);
        }

        // Only the name uses the regular font; mask 33 is bit 1 plus the full bit.
        if ((dirtyFlags & 33L) != 0L) {
            DataBindingAdapters.setFont(this.fullName, fontRegular);
        }

        if ((dirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.fullName, fullName);
            TextViewBindingAdapter.setText(this.isBillable, billableStatus);
            TextViewBindingAdapter.setText(this.naturalOfTravel, natureOfTravel);
            // Each of the three icons and the card share one listener, and each carries the record
            // it belongs to as its tag object: RequestInfo here and TravelRequest on the card.
            DataBindingAdapters.setTagObject(this.travelApproveAction, travelRequestInfo);
            DataBindingAdapters.loadImage(this.travelProfilePics, profileUrl);
            DataBindingAdapters.setTagObject(this.travelReferBack, travelRequestInfo);
            DataBindingAdapters.setTagObject(this.travelRejectAction, travelRequestInfo);
            TextViewBindingAdapter.setText(this.travelType, androidStringTravelT);
        }

        // Billing status, nature and travel type share the light font, which is refreshed on bit
        // 16 or on a full refresh.
        if ((dirtyFlags & 48L) != 0L) {
            DataBindingAdapters.setFont(this.isBillable, fontLight);
            DataBindingAdapters.setFont(this.naturalOfTravel, fontLight);
            DataBindingAdapters.setFont(this.travelType, fontLight);
        }

        // The same listener, which may be null, is set on the card and on all three icons whenever
        // bit 8 or 32 is set.
        if ((dirtyFlags & 40L) != 0L) {
            this.travelApproveAction.setOnClickListener(travelActionClickLis);
            this.travelCardView.setOnClickListener(travelActionClickLis);
            this.travelReferBack.setOnClickListener(travelActionClickLis);
            this.travelRejectAction.setOnClickListener(travelActionClickLis);
        }

        // Only the card's tag depends on the TravelRequest, so replacing it leaves every text view
        // untouched.
        if ((dirtyFlags & 34L) != 0L) {
            DataBindingAdapters.setTagObject(travelCardView, pendingTravelRequest);
        }

    }
}
