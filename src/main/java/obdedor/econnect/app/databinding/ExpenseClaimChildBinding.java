/*
 * Binds one expense claim row. An Expense object supplies date, category, resource type and
 * amount, which three string resources format into the amount, category and resource-type text
 * views, while two font names style those views. Setters store the value, set a dirty bit and
 * request a rebind. executeBindings reads and clears the bits under the instance lock and updates
 * only the views whose inputs changed. Static inflate and bind methods create instances, and bind
 * refuses a view not tagged as this layout's root.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.Expense;

public class ExpenseClaimChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 and 5 are found by id; slots 0 to 3 hold the root layout and the three text
        // views that receive bound values.
        sViewsWithIds.put(R.id.expenseClaim_value, 4);
        sViewsWithIds.put(R.id.div, 5);
    }
    public final android.widget.TextView div;
    private String mFontRegular;
    private Expense mExpenseDetails;
    private String mFontLight;
    public final android.widget.TextView expenseClaimAmount;
    public final android.widget.TextView expenseClaimCategory;
    public final android.widget.LinearLayout expenseClaimLayoutValue;
    public final android.widget.TextView expenseClaimResourceType;
    public final android.widget.LinearLayout expenseClaimValue;
    // dirty bits: 0x1 fontRegular, 0x2 expenseDetails, 0x4 fontLight, 0x8 invalidate all
    private long mDirtyFlags = -1;

    public ExpenseClaimChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers slots 0 to 5, one per view field assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.div = (android.widget.TextView) bindings[5];
        this.expenseClaimAmount = (android.widget.TextView) bindings[2];
        this.expenseClaimAmount.setTag(null);
        this.expenseClaimCategory = (android.widget.TextView) bindings[1];
        this.expenseClaimCategory.setTag(null);
        this.expenseClaimLayoutValue = (android.widget.LinearLayout) bindings[0];
        this.expenseClaimLayoutValue.setTag(null);
        this.expenseClaimResourceType = (android.widget.TextView) bindings[3];
        this.expenseClaimResourceType.setTag(null);
        this.expenseClaimValue = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of every mask tested in executeBindings, so this one bit refreshes
                // all three texts and all fonts.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // All three ids are handled and any other returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.expenseDetails == variableId) {
            setExpenseDetails((Expense) variable);
        }
        else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontRegular(String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    public String getFontRegular() {
        return mFontRegular;
    }

    /**
     * Bit 0x2 lies only in mask 0xa, so new details reformat all three texts but leave the fonts
     * untouched.
     */
    public void setExpenseDetails(Expense ExpenseDetails) {
        this.mExpenseDetails = ExpenseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expenseDetails);
        super.requestRebind();
    }
    public Expense getExpenseDetails() {
        return mExpenseDetails;
    }

    /**
     * Bit 0x4 lies only in mask 0xc, so a new light font restyles the resource-type view alone.
     */
    public void setFontLight(String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshot and clear happen under one lock, so a setter that runs after this point leaves
        // its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        // The formatted strings start null and are assigned only inside the 0xa branch, the same
        // mask that later writes them to the views.
        java.lang.String expenseDetailsDateExpenseDetailsResourceType = null;
        java.lang.String expenseDetailsCategoryExpenseDetailsAmount = null;
        java.lang.String expenseDetailsDate = null;
        java.lang.String expenseDetailsAmountExpenseDetailsAmount = null;
        obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.Expense expenseDetails = mExpenseDetails;
        java.lang.String expenseDetailsAmount = null;
        java.lang.String expenseDetailsResourceType = null;
        java.lang.String fontLight = mFontLight;
        java.lang.String expenseDetailsCategory = null;

        // 0xa is expenseDetails (0x2) or invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // The three resources are formatted with the root view's Resources: resource type
                // then date go to expenseClaim_resource, category then amount to
                // expenseClaim_category, and amount alone to expenseClaim_amount, so amount
                // appears in two views; with null details the getters are skipped and every
                // argument is passed as null.
                if (expenseDetails != null) {
                    // read expenseDetails.Date
                    expenseDetailsDate = expenseDetails.getDate();
                    // read expenseDetails.Category
                    expenseDetailsCategory = expenseDetails.getCategory();
                    // read expenseDetails.ResourceType
                    expenseDetailsResourceType = expenseDetails.getResourceType();
                    // read expenseDetails.Amount
                    expenseDetailsAmount = expenseDetails.getAmount();
                }
// read @string/expenseClaim_resource
        expenseDetailsDateExpenseDetailsResourceType = getRoot().getResources().getString(R.string.expenseClaim_resource, expenseDetailsResourceType, expenseDetailsDate);
// read @string/expenseClaim_category
        expenseDetailsCategoryExpenseDetailsAmount = getRoot().getResources().getString(R.string.expenseClaim_category, expenseDetailsCategory, expenseDetailsAmount);
// read @string/expenseClaim_amount
        expenseDetailsAmountExpenseDetailsAmount = getRoot().getResources().getString(R.string.expenseClaim_amount, expenseDetailsAmount);
        }
        // 0x9 is fontRegular or invalidate all; amount and category share the regular font, while
        // resource type takes the light font under 0xc.
        if ((dirtyFlags & 0x9L) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimAmount, fontRegular);
            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimCategory, fontRegular);
        }
        // All three texts come from the same local Expense values read above, so each view gets
        // strings built from one snapshot.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseClaimAmount, expenseDetailsAmountExpenseDetailsAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseClaimCategory, expenseDetailsCategoryExpenseDetailsAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseClaimResourceType, expenseDetailsDateExpenseDetailsResourceType);
        }
        // 0xc is fontLight or invalidate all.
        if ((dirtyFlags & 0xcL) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.expenseClaimResourceType, fontLight);
        }
    }
    public static ExpenseClaimChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExpenseClaimChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExpenseClaimChildBinding>inflate(inflater, R.layout.expense_claim_child, root, attachToRoot, bindingComponent);
    }
    public static ExpenseClaimChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExpenseClaimChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container supplies layout params before bind wraps the
        // root.
        return bind(inflater.inflate(R.layout.expense_claim_child, null, false), bindingComponent);
    }
    public static ExpenseClaimChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExpenseClaimChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws RuntimeException, so only this
        // layout's root can be wrapped.
        if (!"layout/expense_claim_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpenseClaimChildBinding(bindingComponent, view);
    }
}
