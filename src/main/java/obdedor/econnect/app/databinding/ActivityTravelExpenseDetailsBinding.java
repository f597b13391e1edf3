/*
 * Binds the activity_travel_expense_details layout to two font names, a ClaimDetails and a
 * TravelClaimInfo, keeping the toolbar views and a nested binding for the included
 * content_travel_expense_details layout. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears those bits, sets the light font on both
 * title views, and passes each changed value on to the nested binding before flushing it.
 * Instances come from the static inflate or bind methods, and bind insists on the layout's root
 * tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.ClaimDetails;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityTravelExpenseDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept only so it can be forwarded. The nested binding is its one consumer.
     */
    private ClaimDetails mClaimDetails;
    /**
     * Dirty bits: 1 marks fontRegular, 2 marks claimDetails, 4 marks travelClaimInfo, 8 marks
     * fontLight, and 16 marks a full invalidation. They are guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private String mFontLight;
    private String mFontRegular;
    private TravelClaimInfo mTravelClaimInfo;
    public final TextView appTitle;
    public final ImageView back;
    public final FrameLayout backLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Nested binding for the included content layout, taken from slot 3 of the mapped views.
     */
    private final ContentTravelExpenseDetailsBinding mboundView0;
    public final Toolbar toolbar;
    public final TextView tvBackTitle;

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        // Only the flag change is locked. The value is assigned before the lock is taken.
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    public void setClaimDetails(ClaimDetails ClaimDetails) {
        this.mClaimDetails = ClaimDetails;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.claimDetails);
        super.requestRebind();
    }

    public ClaimDetails getClaimDetails() {
        return this.mClaimDetails;
    }

    public void setTravelClaimInfo(TravelClaimInfo TravelClaimInfo) {
        this.mTravelClaimInfo = TravelClaimInfo;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.travelClaimInfo);
        super.requestRebind();
    }

    public TravelClaimInfo getTravelClaimInfo() {
        return this.mTravelClaimInfo;
    }

    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    public ActivityTravelExpenseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll below overwrites this with 16, which matches all four masks in
        // executeBindings.
        this.mDirtyFlags = -1L;
        // The slots are 0 for the root coordinator, 1 for tvBackTitle, 2 for appTitle, 3 for the
        // included binding, and 4 to 6 for the id-mapped toolbar, backLayout and back.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView)bindings[2];
        this.appTitle.setTag(null);
        this.back = (ImageView)bindings[6];
        this.backLayout = (FrameLayout)bindings[5];
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentTravelExpenseDetailsBinding)bindings[3];
        this.toolbar = (Toolbar)bindings[4];
        this.tvBackTitle = (TextView)bindings[1];
        this.tvBackTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is ORed into each mask (24, 18, 17, 20), so after this call every value is
            // pushed to the nested binding on the next pass.
            this.mDirtyFlags = 16L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested binding counts even when this binding has no dirty bits.
        return this.mboundView0.hasPendingBindings();
    }

    /**
     * Handles the four variable ids and returns false for any other id. A wrongly typed value
     * throws ClassCastException at its cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.claimDetails:
                this.setClaimDetails((ClaimDetails)variable);
                break;
            case BR.fontLight:
                this.setFontLight((String)variable);
                break;
            case BR.fontRegular:
                this.setFontRegular((String)variable);
                break;
            case BR.travelClaimInfo:
                this.setTravelClaimInfo((TravelClaimInfo)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step. A setter that runs after this sets
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String fontRegular = this.mFontRegular;
        ClaimDetails claimDetails = this.mClaimDetails;
        TravelClaimInfo travelClaimInfo = this.mTravelClaimInfo;
        String fontLight = this.mFontLight;
        // The mask 24 is 8|16. Example: setting claimDetails and fontLight gives flags 10. Then
        // 10&24 is 8 and 10&18 is 2, so both blocks run, while 10&17 and 10&20 are 0, so those
        // blocks are skipped.
        if ((dirtyFlags & 24L) != 0L) {
            DataBindingAdapters.setFont(this.appTitle, fontLight);
            this.mboundView0.setFontLight(fontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, fontLight);
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.mboundView0.setClaimDetails(claimDetails);
        }

        // The mask 17 is 1|16, so a fontRegular change or a full invalidation reaches the nested
        // binding.
        if ((dirtyFlags & 17L) != 0L) {
            this.mboundView0.setFontRegular(fontRegular);
        }

        // The mask 20 is 4|16, so only a travelClaimInfo change or a full invalidation forwards
        // it.
        if ((dirtyFlags & 20L) != 0L) {
            this.mboundView0.setTravelClaimInfo(travelClaimInfo);
        }

        // This runs every pass, so changes the nested binding holds are applied even when none
        // were forwarded here.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityTravelExpenseDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelExpenseDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTravelExpenseDetailsBinding>inflate(inflater, R.layout.activity_travel_expense_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityTravelExpenseDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelExpenseDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then handed to bind, which validates its root
        // tag.
        return bind(inflater.inflate(R.layout.activity_travel_expense_details, null, false), bindingComponent);
    }

    public static ActivityTravelExpenseDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelExpenseDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException instead of constructing a binding.
        if (!"layout/activity_travel_expense_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityTravelExpenseDetailsBinding(bindingComponent, view);
        }
    }

    static {
        // The content layout is included at slot 3 under root slot 0, and the toolbar, backLayout
        // and back ids take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_travel_expense_details"}, new int[]{3}, new int[]{R.layout.content_travel_expense_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
}
