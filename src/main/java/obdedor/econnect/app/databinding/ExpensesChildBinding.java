/*
 * Binds one expense-claim row layout to its data. The constructor finds the views once. Each
 * setter stores a value and marks a dirty bit, and executeBindings later writes only the marked
 * values into the views. Five variables feed it: two font names, the pending ClaimsInfo, the
 * RequestInfo whose fields fill the texts and image, and one click listener shared by the approve
 * icon, the reject icon and the card. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to the setters, and
 * 0x20 means rebind everything. mDirtyFlags is shared between the setters and the binding pass and
 * is guarded by the object's own lock.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.ClaimsInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo;
import obdedor.econnect.app.bindings.general.DataBindingAdapters;

public class ExpensesChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds the views that have an id but no binding expression; mapBindings puts them in slots 8
     * to 11, after the eight bound views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expense_profile_layout, 8);
        sViewsWithIds.put(R.id.expense_content_layout, 9);
        sViewsWithIds.put(R.id.expense_action_items, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    public final TextView eFullName;

    public final TextView eProjectName;

    public final TextView eTotalAmount;

    public final RelativeLayout expenseActionItems;

    public final ImageView expenseApproveAction;

    public final LinearLayout expenseContentLayout;

    public final RelativeLayout expenseProfileLayout;

    public final ImageView expenseProfilePics;

    public final ImageView expenseRejectAction;

    public final CardView expensesCardView;

    public final View line;

    private String mFontLight;

    private String mFontRegular;

    private ClaimsInfo mPendingExpenseRequest;

    private View.OnClickListener mExpensesClaimsActionClickListener;

    private RequestInfo mExpenseRequestInfo;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x20
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ExpensesChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns an array of 12 views indexed as above; each
        // bound view then has its tag cleared with setTag(null) after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.eFullName = (TextView) bindings[3];
        this.eFullName.setTag(null);
        this.eProjectName = (TextView) bindings[4];
        this.eProjectName.setTag(null);
        this.eTotalAmount = (TextView) bindings[5];
        this.eTotalAmount.setTag(null);
        this.expenseActionItems = (RelativeLayout) bindings[10];
        this.expenseApproveAction = (ImageView) bindings[6];
        this.expenseApproveAction.setTag(null);
        this.expenseContentLayout = (LinearLayout) bindings[9];
        this.expenseProfileLayout = (RelativeLayout) bindings[8];
        this.expenseProfilePics = (ImageView) bindings[2];
        this.expenseProfilePics.setTag(null);
        this.expenseRejectAction = (ImageView) bindings[7];
        this.expenseRejectAction.setTag(null);
        this.expensesCardView = (CardView) bindings[1];
        this.expensesCardView.setTag(null);
        this.line = (View) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Forces the first pass to write every view, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags instead of ORing into them, because 0x20 alone is enough:
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.expenseRequestInfo:
                setExpenseRequestInfo((RequestInfo) variable);
                break;
            case BR.expenses_claims_action_click_listener:
                setExpensesClaimsActionClickListener((View.OnClickListener) variable);
                break;
            case BR.fontLight:
                setFontLight((String) variable);
                break;
            case BR.fontRegular:
                setFontRegular((String) variable);
                break;
            case BR.pendingExpenseRequest:
                setPendingExpenseRequest((ClaimsInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter below follows the same order: store the field, set its own dirty bit under the
     * lock, notify observers of the property, then request a rebind. This way the pass that runs
     * sees both the new value and the bit.
     */
    public void setFontRegular(String fontRegular) {
        this.mFontRegular = fontRegular;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    public String getFontRegular() {
        return mFontRegular;
    }
    public void setPendingExpenseRequest(ClaimsInfo pendingExpenseRequest) {
        this.mPendingExpenseRequest = pendingExpenseRequest;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pendingExpenseRequest);
        super.requestRebind();
    }
    public ClaimsInfo getPendingExpenseRequest() {
        return mPendingExpenseRequest;
    }
    public void setExpensesClaimsActionClickListener(View.OnClickListener expensesClaimsActionClickListener) {
        this.mExpensesClaimsActionClickListener = expensesClaimsActionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expenses_claims_action_click_listener);
        super.requestRebind();
    }
    public View.OnClickListener getExpensesClaimsActionClickListener() {
        return mExpensesClaimsActionClickListener;
    }
    public void setExpenseRequestInfo(RequestInfo expenseRequestInfo) {
        this.mExpenseRequestInfo = expenseRequestInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expenseRequestInfo);
        super.requestRebind();
    }
    public RequestInfo getExpenseRequestInfo() {
        return mExpenseRequestInfo;
    }
    public void setFontLight(String fontLight) {
        this.mFontLight = fontLight;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    public String getFontLight() {
        return mFontLight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together. A setter called during the pass sets its bit again
        // and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass is written from the same
        // values.
        java.lang.String fontRegular = mFontRegular;
        obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.ClaimsInfo pendingExpenseRequest = mPendingExpenseRequest;
        android.view.View.OnClickListener expensesClaimsActionClickListener = mExpensesClaimsActionClickListener;
        obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo expenseRequestInfo = mExpenseRequestInfo;
        java.lang.String fontLight = mFontLight;

        java.lang.String expenseRequestInfoEmployeeName = null;
        java.lang.String eTotalAmountText = null;
        java.lang.String expenseRequestInfoProjectName = null;
        java.lang.String expenseRequestInfoProfileUrl = null;
        int eProjectNameVisibility = 0;
        java.lang.String expenseRequestInfoTotal = null;
        boolean hasProjectName = false;

        // 0x28 is the request-info bit plus invalidate-all. When the info is null the values read
        // from it stay null: names are blanked, the project view is hidden and the total text is
        // formatted from null, so the views do not keep showing the last row.
        if ((dirtyFlags & 0x28L) != 0) {
            if (expenseRequestInfo != null) {
                expenseRequestInfoProjectName = expenseRequestInfo.getProjectName();
                expenseRequestInfoEmployeeName = expenseRequestInfo.getEmployeeName();
                expenseRequestInfoProfileUrl = expenseRequestInfo.getProfileUrl();
                expenseRequestInfoTotal = expenseRequestInfo.getTotal();
            }
            // Visibility depends only on null: an empty project name still leaves the view
            // VISIBLE, showing no text.
            hasProjectName = expenseRequestInfoProjectName != null;

            eTotalAmountText = getRoot().getResources().getString(R.string.expense_claim_amount, expenseRequestInfoTotal);
            if((dirtyFlags & 0x28L) != 0) {
                if(hasProjectName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            eProjectNameVisibility = hasProjectName? View.VISIBLE : View.GONE;
        }

        // Mask 0x21 is the fontRegular bit plus invalidate-all. For example, after only
        // setFontLight the flags are 0x10, so only the 0x30 block below runs and every other view
        // keeps what it showed.
        if ((dirtyFlags & 0x21L) != 0) {
            DataBindingAdapters.setFont(this.eFullName, fontRegular);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.eFullName, expenseRequestInfoEmployeeName);
            TextViewBindingAdapter.setText(this.eProjectName, expenseRequestInfoProjectName);
            this.eProjectName.setVisibility(eProjectNameVisibility);
            TextViewBindingAdapter.setText(this.eTotalAmount, eTotalAmountText);
            // Both action icons receive the RequestInfo, while the card receives the ClaimsInfo
            // under mask 0x22 below. So the icons and the card hold different objects.
            DataBindingAdapters.setTagObject(this.expenseApproveAction, expenseRequestInfo);
            DataBindingAdapters.loadImage(this.expenseProfilePics, expenseRequestInfoProfileUrl);
            DataBindingAdapters.setTagObject(this.expenseRejectAction, expenseRequestInfo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DataBindingAdapters.setFont(this.eProjectName, fontLight);
            DataBindingAdapters.setFont(this.eTotalAmount, fontLight);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Sets one listener on all three clickable views. Passing null removes the listener
            // from all three at once.
            this.expenseApproveAction.setOnClickListener(expensesClaimsActionClickListener);
            this.expenseRejectAction.setOnClickListener(expensesClaimsActionClickListener);
            this.expensesCardView.setOnClickListener(expensesClaimsActionClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            DataBindingAdapters.setTagObject(this.expensesCardView, pendingExpenseRequest);
        }
    }
    /**
     * Inflates through DataBindingUtil with the given parent, so the parent's layout params apply;
     * attachToRoot decides whether the row is added to it.
     */
    public static ExpensesChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExpensesChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExpensesChildBinding>inflate(inflater, R.layout.expenses_child, root, attachToRoot, bindingComponent);
    }
    public static ExpensesChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        /**
         * Inflates with no parent, so layout_ attributes on the root element are not applied, then
         * checks and binds the view through bind.
         */
        public static ExpensesChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.expenses_child, null, false), bindingComponent);
    }
    public static ExpensesChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExpensesChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view, including one with no tag,
        // throws RuntimeException.
        if (!"layout/expenses_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpensesChildBinding(bindingComponent, view);
    }
}
