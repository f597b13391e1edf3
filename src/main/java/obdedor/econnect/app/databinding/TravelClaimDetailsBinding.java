/*
 * Binds one row of the travel_claim_details layout: a heading text view that only gets its font
 * here, and a values text view filled from a Detail. setDetails and setFontRegular each store a
 * value, set a dirty bit under the object lock and request a rebind. executeBindings takes and
 * clears those bits and updates only the views whose bits are set. The seven Detail values are
 * formatted into a single string resource, so the wording and arrangement of that text come from
 * the resource.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.Detail;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class TravelClaimDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView travelClaimHeads;
    @NonNull
    public final TextView travelClaimValues;
    /**
     * Dirty bits: 1 fontRegular, 2 details and 8 full refresh. Both masks in executeBindings
     * contain 8, so invalidateAll refreshes both views.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Detail mDetails;
    @Nullable
    private String mFontRegular;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TravelClaimDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two text views at 1 and 2. No unbound views have ids
        // here, so sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelClaimHeads = (TextView) bindings[1];
        this.travelClaimHeads.setTag(null);
        this.travelClaimValues = (TextView) bindings[2];
        this.travelClaimValues.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which sets the heading font and the values text even if no
        // variable has been set yet.
        this.invalidateAll();
    }

    @NonNull
    public static TravelClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.travel_claim_details, null, false), bindingComponent);
    }

    @NonNull
    public static TravelClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TravelClaimDetailsBinding>inflate(inflater, R.layout.travel_claim_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelClaimDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelClaimDetailsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the root of travel_claim_details is accepted. The constructor clears that tag, so
        // binding the same view a second time throws.
        if (!"layout/travel_claim_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TravelClaimDetailsBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.details:
                setDetails((Detail) variable);
                break;
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            // Any other id is left unhandled and reported by returning false.
            default:
                handled = false;
        }

        return handled;
    }

    public void setFontLight(@Nullable String fontLight) {

    }

    @Nullable
    public String getFontLight() {
        return null;
    }

    public void setFontRegular(@Nullable String fontRegular) {
        mFontRegular = fontRegular;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    @Nullable
    public String getFontRegular() {
        return mFontRegular;
    }

    public void setDetails(@Nullable Detail details) {
        mDetails = details;
        synchronized (this) {
            // The bit is set under the lock shared with executeBindings, so a change arriving
            // while a pass runs is kept for the next pass.
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.details);
        // For example, calling setDetails after the first pass leaves bit 2. Because 2 & 10 is
        // nonzero, the values text is rebuilt; because 2 & 9 is zero, the heading font is not
        // touched.
        super.requestRebind();
    }

    @Nullable
    public Detail getDetails() {
        return mDetails;
    }

    /**
     * No observable fields are registered, so edits inside a Detail reach the view only through
     * setDetails or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step; a bit that a setter sets after this
        // point stays for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String fontRegular = mFontRegular;
        Detail details = mDetails;
        String advanceAdditional = null;
        String balance = null;
        String androidStringTravelE = null;
        String advanceRequested = null;
        String advanceReceived = null;
        String paidCompany = null;
        String amountClaimed = null;
        Double eqvInINR = null;

        // Mask 10 is bit 2 plus the full bit. When details is null, all seven arguments are null,
        // yet the resource string is still formatted.
        if ((dirtyFlags & 10L) != 0L) {
            if (details != null) {
                advanceAdditional = details.getAdditionalAdvance();
                balance = details.getBalance();
                advanceRequested = details.getAdvanceRequested();
                advanceReceived = details.getAdvanceReceived();
                paidCompany = details.getPaidByCompany();
                amountClaimed = details.getAmountClaimed();
                eqvInINR = details.getEqvInINR();
            }
            // The argument order must match the placeholders of
            // travel_expense_claim_details_value: requested, received, paid by company, claimed,
            // additional, balance, then eqvInINR. eqvInINR is a Double, unlike the six strings.
            androidStringTravelE = this.getRoot().getResources().getString(R.string.travel_expense_claim_details_value,
                    advanceRequested, advanceReceived, paidCompany, amountClaimed, advanceAdditional, balance, eqvInINR);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Only the heading's font is set here; its text is not bound in this class.
            DataBindingAdapters.setFont(this.travelClaimHeads, fontRegular);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // The values view gets its text here but no font.
            TextViewBindingAdapter.setText(this.travelClaimValues, androidStringTravelE);
        }

    }
}
