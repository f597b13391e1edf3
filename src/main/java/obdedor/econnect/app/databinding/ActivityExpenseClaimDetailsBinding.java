/*
 * Binds the expense claim details screen: a toolbar with a back title and an app title, wrapped
 * around an included content layout that receives the claim and two font names. Each setter stores
 * its value, marks a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits, applies the light font to both titles, forwards each changed value to the
 * included binding and flushes it. invalidateAll marks everything dirty here and in the included
 * binding. The static inflate and bind factories build an instance from the layout resource or
 * from an already inflated view.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ActivityExpenseClaimDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ContentExpenseClaimsDetailsBinding mboundView0;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout backLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    private String mFontLight;
    private String mFontRegular;
    // Bits: 1 = fontRegular, 2 = expenseClaimDetails, 4 = fontLight, 8 = invalidate all
    private long mDirtyFlags;
    private RequestInfo mExpenseClaimDetails;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBackTitle;

    static {
        // Slot 0, the root, includes content_expense_claims_details at bindings index 3. The
        // toolbar, back layout and back icon are located by id at indices 4 to 6, which gives
        // seven slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"content_expense_claims_details"}, new int[]{3}, new int[]{R.layout.content_expense_claims_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backLayout, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityExpenseClaimDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set while the views are mapped; invalidateAll at the end of the
        // constructor replaces them with the single invalidate-all bit.
        this.mDirtyFlags = -1L;
        // Resulting indices: 0 root coordinator, 1 back title, 2 app title, 3 included content
        // binding, 4 to 6 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appTitle = (TextView) bindings[2];
        // Views that carry bindings have their mapping tag cleared once they have been found.
        this.appTitle.setTag(null);
        this.back = (ImageView) bindings[6];
        this.backLayout = (FrameLayout) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentExpenseClaimsDetailsBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.tvBackTitle = (TextView) bindings[1];
        this.tvBackTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 8, which every mask in executeBindings contains, so the next
     * pass rewrites every value. It also cascades to the included binding so that its views are
     * rebuilt as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, read under the same lock the setters use, or if
     * the included binding has work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        } else if (BR.expenseClaimDetails == variableId) {
            setExpenseClaimDetails((RequestInfo) variable);
        } else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. Nothing reaches the views until executeBindings runs.
     */
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }

    public String getFontRegular() {
        return this.mFontRegular;
    }

    public void setExpenseClaimDetails(@Nullable RequestInfo ExpenseClaimDetails) {
        this.mExpenseClaimDetails = ExpenseClaimDetails;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.expenseClaimDetails);
        super.requestRebind();
    }

    public RequestInfo getExpenseClaimDetails() {
        return this.mExpenseClaimDetails;
    }

    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }

    public String getFontLight() {
        return this.mFontLight;
    }

    /**
     * No observable fields are tracked, because the super constructor was given zero local fields,
     * so there is never a field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String FontRegular = this.mFontRegular;
        RequestInfo ExpenseClaimDetails = this.mExpenseClaimDetails;
        String FontLight = this.mFontLight;
        // 0xc is fontLight (4) or invalidate-all (8). For example, after only setFontLight the
        // flags are 4: 4 & 0xc is nonzero, so this block runs, while 4 & 0xa and 4 & 0x9 are 0, so
        // the claim and the regular font are not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapters.setFont(this.appTitle, FontLight);
            this.mboundView0.setFontLight(FontLight);
            DataBindingAdapters.setFont(this.tvBackTitle, FontLight);
        }
        // 0xa is the claim bit (2) or invalidate-all (8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setExpenseClaimDetails(ExpenseClaimDetails);
        }
        // 0x9 is the fontRegular bit (1) or invalidate-all (8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setFontRegular(FontRegular);
        }
        // Runs on every pass so the included layout applies the values just pushed in this same
        // pass rather than waiting for its own scheduled rebind.
        this.mboundView0.executePendingBindings();
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which creates the binding for this
     * layout; the overload without a component uses the default one.
     */
    @NonNull
    public static ActivityExpenseClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenseClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExpenseClaimDetailsBinding>inflate(inflater, obdedor.econnect.app.R.layout.activity_expense_claim_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExpenseClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag is
     * checked.
     */
    @NonNull
    public static ActivityExpenseClaimDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.activity_expense_claim_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExpenseClaimDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's root tag, such as one inflated from a different
     * layout, is rejected with a RuntimeException before any mapping takes place.
     */
    @NonNull
    public static ActivityExpenseClaimDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_expense_claim_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpenseClaimDetailsBinding(bindingComponent, view);
    }
}
