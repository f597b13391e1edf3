/*
 * Shows leave balances in a RecyclerView. Each holder inflates leave_balance_child, and each bind
 * hands the LeaveBalance at that position to the row's binding along with the two font paths. It
 * keeps no state beyond the context and the list passed in.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.LeaveBalance;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.LeaveBalanceViewHolder;

import java.util.ArrayList;

/**
 * Binds each LeaveBalance to a row through data-binding variable BR.leaveBalance, with font paths on
 * BR.fontLight and BR.fontRegular.
 */
public class LeaveBalanceAdapter extends RecyclerView.Adapter<LeaveBalanceViewHolder> {
    private Context mContext;
    private ArrayList<LeaveBalance> leaveBalanceList;



    /**
     * The list is held as given, so changes made to it elsewhere appear once the adapter is
     * notified.
     */
    public LeaveBalanceAdapter(Context context, ArrayList<LeaveBalance> DataSet) {
        leaveBalanceList = DataSet;
        mContext = context;
    }

    @Override
    public LeaveBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.leave_balance_child, parent, false);
        return new LeaveBalanceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LeaveBalanceViewHolder holder, int position) {
        try {
            // A position past the end or a binding failure is caught and logged instead of
            // stopping the list.
            LeaveBalance leaveBalance = leaveBalanceList.get(position);
            setDataBindings(holder, leaveBalance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return leaveBalanceList.size();
    }

    private void setDataBindings(LeaveBalanceViewHolder holder, LeaveBalance leaveBalance) {
        holder.getBinding().setVariable(BR.leaveBalance, leaveBalance);
        holder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        holder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);

        // Applied at once, so the row is measured with this balance's values when RecyclerView
        // lays it out.
        holder.getBinding().executePendingBindings();
    }

}
