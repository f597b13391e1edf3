/*
 * Binds one font name, fontLight, to the empty-list message of the content_expense_claims_request
 * layout and exposes the search box, cancel button, empty-state layout and list as public fields.
 * setFontLight records the value and a dirty bit, and executeBindings reapplies the font only when
 * that bit or the full-rebind bit is set. setVariable accepts fontRegular too, but the value is
 * stored nowhere.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;

public class ContentExpenseClaimsRequestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views use slots 2 to 6 of the 7-slot array; slot 0 is the root LinearLayout and
        // slot 1 is noExpense, the single view that receives data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.no_expense_layout, 5);
        sViewsWithIds.put(R.id.expense_recycler, 6);
    }

    // views
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final RecyclerView expenseRecycler;
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView noExpense;
    @NonNull
    public final android.widget.RelativeLayout noExpenseLayout;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final EditText searchView;
    // variables
    @Nullable
    private java.lang.String mFontLight;

    // runtime

    private long mDirtyFlags = -1;

    /**
     * The initial -1 flags are replaced by the full-rebind bit in invalidateAll, so the first pass
     * applies the font even if setFontLight was never called, passing null.
     */
    public ContentExpenseClaimsRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = (android.widget.Button) bindings[4];
        this.expenseRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noExpense = (android.widget.TextView) bindings[1];
        this.noExpense.setTag(null);
        this.noExpenseLayout = (android.widget.RelativeLayout) bindings[5];
        this.searchLayout = (android.widget.LinearLayout) bindings[2];
        this.searchView = (android.widget.EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 (0x4) is included in the single 0x6 mask in executeBindings, so a full rebind always
     * reapplies the font.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both known ids return true, so setting fontRegular reports success; unknown ids return
     * false, and a non-String fontLight value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontRegular == variableId) {
            // fontRegular is accepted but not used by this layout
        }
        else if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps no state and sets no bit, so getFontRegular always returns null and no rebind follows.
     */
    public void setFontRegular(@Nullable java.lang.String FontRegular) {
    }
    @Nullable
    public java.lang.String getFontRegular() {
        return null;
    }
    /**
     * Bit 0x2 and the full-rebind bit 0x4 together form the 0x6 mask; for example, flags 0x2 give
     * 0x2 & 0x6 = 0x2, so the font is reapplied.
     */
    public void setFontLight(@Nullable java.lang.String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFontLight() {
        return mFontLight;
    }

    /**
     * The constructor passes 0 observable fields to the superclass, so no field change ever
     * arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setFontLight during the pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;

        if ((dirtyFlags & 0x6L) != 0) {

            obdedor.econnect.app.bindings.general.DataBindingAdapters.setFont(this.noExpense, fontLight);
        }
    }
    @NonNull
    public static ContentExpenseClaimsRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentExpenseClaimsRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentExpenseClaimsRequestBinding>inflate(inflater, obdedor.econnect.app.R.layout.content_expense_claims_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentExpenseClaimsRequestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentExpenseClaimsRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and leaves the view detached; bind then checks its tag.
        return bind(inflater.inflate(obdedor.econnect.app.R.layout.content_expense_claims_request, null, false), bindingComponent);
    }
    @NonNull
    public static ContentExpenseClaimsRequestBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentExpenseClaimsRequestBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag, including none,
        // throws RuntimeException.
        if (!"layout/content_expense_claims_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentExpenseClaimsRequestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 1 (0x2L): fontLight
        flag 2 (0x4L): null
    flag mapping end*/
}
