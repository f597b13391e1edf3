/*
 * Binds one leave-balance table row to a LeaveBalance object. The constructor finds the views,
 * setLeaveBalance stores the object and marks bit 0x1, and executeBindings copies its four strings
 * into the four text views. Bit 0x8 means rebind everything, so mask 0x9 covers both ways the
 * texts can go stale. The font variables have no effect here, and inflate and bind create
 * instances after checking the root's layout tag.
 */
package obdedor.econnect.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.LeaveBalance;

public class LeaveBalanceChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The table row has an id but no expression, so it sits at slot 5, after the five bound
        // views, and unlike them its tag is not cleared.
        sViewsWithIds.put(R.id.layout_balance_row_value, 5);
    }

    public final TableRow layoutBalanceRowValue;

    public final LinearLayout layoutValue;

    public final TextView titleLeaveAllocated;

    public final TextView titleLeaveAvailed;

    public final TextView titleLeaveBalance;

    public final TextView titleLeaveType;

    private LeaveBalance mLeaveBalance;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LeaveBalanceChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses six slots: the root LinearLayout at 0, the four texts at 1 to 4 and the row at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutBalanceRowValue = (TableRow) bindings[5];
        this.layoutValue = (LinearLayout) bindings[0];
        this.layoutValue.setTag(null);
        this.titleLeaveAllocated = (TextView) bindings[2];
        this.titleLeaveAllocated.setTag(null);
        this.titleLeaveAvailed = (TextView) bindings[3];
        this.titleLeaveAvailed.setTag(null);
        this.titleLeaveBalance = (TextView) bindings[4];
        this.titleLeaveBalance.setTag(null);
        this.titleLeaveType = (TextView) bindings[1];
        this.titleLeaveType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x8 alone, which mask 0x9 in executeBindings matches.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // font variables are accepted but not used by this layout
            case BR.fontLight:
            case BR.fontRegular:
                break;
            case BR.leaveBalance:
                setLeaveBalance((LeaveBalance) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Both font setters do nothing and their getters always return null, matching how setVariable
     * handles those ids.
     */
    public void setFontRegular(String fontRegular) {
    }
    public String getFontRegular() {
        return null;
    }
    public void setFontLight(String fontLight) {
    }
    public String getFontLight() {
        return null;
    }
    /**
     * Stores the object, marks bit 0x1 under the lock, notifies observers and schedules a pass. A
     * null value is allowed and blanks all four texts on the next pass.
     */
    public void setLeaveBalance(LeaveBalance leaveBalance) {
        this.mLeaveBalance = leaveBalance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leaveBalance);
        super.requestRebind();
    }
    public LeaveBalance getLeaveBalance() {
        return mLeaveBalance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setLeaveBalance call during the pass schedules
        // a fresh pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.LeaveBalance leaveBalance = mLeaveBalance;
        java.lang.String leaveBalanceLeaveAllocated = null;
        java.lang.String leaveBalanceLeaveBalance = null;
        java.lang.String leaveBalanceLeaveType = null;
        java.lang.String leaveBalanceLeaveAvailed = null;

        // With a null LeaveBalance the four locals stay null and all four texts are cleared. For
        // example, setLeaveBalance(b) sets the flags to 0x1; 0x1 & 0x9 is nonzero, so each getter
        // result on b is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            if (leaveBalance != null) {
                leaveBalanceLeaveAllocated = leaveBalance.getLeaveAllocated();
                leaveBalanceLeaveBalance = leaveBalance.getLeaveBalance();
                leaveBalanceLeaveType = leaveBalance.getLeaveType();
                leaveBalanceLeaveAvailed = leaveBalance.getLeaveAvailed();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleLeaveAllocated, leaveBalanceLeaveAllocated);
            TextViewBindingAdapter.setText(this.titleLeaveAvailed, leaveBalanceLeaveAvailed);
            TextViewBindingAdapter.setText(this.titleLeaveBalance, leaveBalanceLeaveBalance);
            TextViewBindingAdapter.setText(this.titleLeaveType, leaveBalanceLeaveType);
        }
    }
    /**
     * Inflates through DataBindingUtil with the given parent, so the parent's layout params apply.
     */
    public static LeaveBalanceChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LeaveBalanceChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeaveBalanceChildBinding>inflate(inflater, R.layout.leave_balance_child, root, attachToRoot, bindingComponent);
    }
    public static LeaveBalanceChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        /**
         * Inflates without a parent, then binds through bind, which checks the root tag.
         */
        public static LeaveBalanceChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.leave_balance_child, null, false), bindingComponent);
    }
    public static LeaveBalanceChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeaveBalanceChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not tagged as this layout's root, including an
        // untagged one.
        if (!"layout/leave_balance_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaveBalanceChildBinding(bindingComponent, view);
    }
}
