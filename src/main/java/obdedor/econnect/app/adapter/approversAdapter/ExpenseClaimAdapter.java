/*
 * Shows expense claims in a RecyclerView. Each holder inflates expense_claim_child, and the
 * Expense at each position is bound to it by data binding. The list passed in is the backing data,
 * and counts and bindings read it directly on each call.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.Expense;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.ExpenseViewHolder;

import java.util.ArrayList;

/**
 * Binds each Expense to a row through data-binding variable BR.expenseDetails, with font paths on
 * BR.fontLight and BR.fontRegular.
 */
public class ExpenseClaimAdapter extends RecyclerView.Adapter<ExpenseViewHolder> {
    private Context mContext;
    private ArrayList<Expense> expenseclaimdetailList;



    public ExpenseClaimAdapter(Context context, ArrayList<Expense> Dataset) {
        expenseclaimdetailList = Dataset;
        mContext = context;
    }

    @Override
    public ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView attaches views itself, so
        // the row keeps its XML layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.expense_claim_child, parent, false);
        return new ExpenseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExpenseViewHolder holder, int position) {
        try {
            // An out-of-range position or a binding error is caught below and logged, leaving the
            // holder as it was.
            Expense expenseDetail = expenseclaimdetailList.get(position);
            setDataBindings(holder, expenseDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return expenseclaimdetailList.size();
    }

    private void setDataBindings(ExpenseViewHolder holder, Expense expenseDetail) {
        holder.getBinding().setVariable(BR.expenseDetails, expenseDetail);
        holder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        holder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        // Pushes the bound values into the views now, so a recycled row does not briefly show the
        // previous expense.
        holder.getBinding().executePendingBindings();
    }


}
