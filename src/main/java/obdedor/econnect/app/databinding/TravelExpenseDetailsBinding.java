/*
 * Binds one row of the travel_expense_details layout from an Expensedetail. Eight expense amounts
 * are formatted into one string for the values text view, and the heading text view only receives
 * the regular font. setExpenseDetails and setFontRegular store their value, set a dirty bit under
 * the object lock and request a rebind. executeBindings later takes and clears the bits and
 * updates only the views those bits cover. Bit 8 is the full refresh set by invalidateAll, and it
 * is part of both masks.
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.Expensedetail;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class TravelExpenseDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView travelExpenseHeads;
    @NonNull
    public final TextView travelExpenseValues;
    /**
     * Dirty bits: 1 fontRegular, 2 expenseDetails and 8 full refresh. The initial -1 is replaced
     * by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Expensedetail mExpenseDetails;
    @Nullable
    private String mFontRegular;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TravelExpenseDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: root at 0, heading at 1 and values at 2. The casts below rely on that
        // order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelExpenseHeads = (TextView) bindings[1];
        this.travelExpenseHeads.setTag(null);
        this.travelExpenseValues = (TextView) bindings[2];
        this.travelExpenseValues.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static TravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.travel_expense_details, null, false), bindingComponent);
    }

    @NonNull
    public static TravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TravelExpenseDetailsBinding>inflate(inflater, R.layout.travel_expense_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelExpenseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelExpenseDetailsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged layout/travel_expense_details_0 is accepted. Because the constructor
        // sets that tag to null, a second bind on the same view throws a RuntimeException.
        if (!"layout/travel_expense_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TravelExpenseDetailsBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8, which every mask in executeBindings contains.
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
            case BR.expenseDetails:
                setExpenseDetails((Expensedetail) variable);
                break;
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            // Ids not listed above change nothing and return false.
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

    public void setExpenseDetails(@Nullable Expensedetail expenseDetails) {
        mExpenseDetails = expenseDetails;
        synchronized (this) {
            // Bit 2 is tested only by mask 10, so a new Expensedetail rebuilds the values text and
            // leaves the heading font alone.
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.expenseDetails);
        // requestRebind defers executeBindings. Calling setFontRegular and setExpenseDetails
        // together therefore gives bits 3 and one pass that runs both blocks (3 & 9 = 1, 3 & 10 =
        // 2).
        super.requestRebind();
    }

    @Nullable
    public Expensedetail getExpenseDetails() {
        return mExpenseDetails;
    }

    /**
     * No observable fields are registered, so later edits inside an Expensedetail appear only
     * after setExpenseDetails or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed together under the lock, so a setter racing with this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String fontRegular = mFontRegular;
        Expensedetail expenseDetails = mExpenseDetails;
        String misc = null;
        String totalClaimed = null;
        String food = null;
        String fare = null;
        String telephone = null;
        String lodging = null;
        String androidStringTravelE = null;
        String perDiem = null;
        String conveyance = null;

        // With a null Expensedetail, all eight amounts stay null and the string is still formatted
        // with null arguments.
        if ((dirtyFlags & 10L) != 0L) {
            if (expenseDetails != null) {
                fare = expenseDetails.getFare();
                telephone = expenseDetails.getTelephone();
                lodging = expenseDetails.getLodging();
                misc = expenseDetails.getMisc();
                totalClaimed = expenseDetails.getTotalClaimed();
                perDiem = expenseDetails.getPerDiem();
                food = expenseDetails.getFood();
                conveyance = expenseDetails.getConveyance();
            }
            // The arguments go in the order fare, lodging, food, telephone, conveyance, per diem,
            // misc and total claimed. This differs from the order of the getters above, and only
            // this order has to match travel_expense_details_value.
            androidStringTravelE = this.getRoot().getResources().getString(R.string.travel_expense_details_value, fare,
                    lodging, food, telephone, conveyance, perDiem, misc, totalClaimed);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The heading only gets its font here; its text is not bound in this class.
            DataBindingAdapters.setFont(this.travelExpenseHeads, fontRegular);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // The values view gets its text here, and no font is applied to it in this class.
            TextViewBindingAdapter.setText(this.travelExpenseValues, androidStringTravelE);
        }

    }
}
