/*
 * Lists pending expense claims awaiting approval in a RecyclerView. Each ClaimsInfo and its
 * RequestInfo are bound to an expenses_child row, together with the fonts and the caller's action
 * click listener. Binding goes through two fields, expenseClaimRequest and requestInfo, which are
 * set per position just before setDataBindings reads them. reloadList drops the claim with a given
 * request id and redraws the list.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.ClaimsInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.RequestInfo;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.PendingExpenseClaimsViewHolder;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;

import java.util.ArrayList;

public class PendingExpenseListAdapter  extends RecyclerView.Adapter<PendingExpenseClaimsViewHolder>{
   private Context mContext;
    int requestId;
    PreferenceManager preferenceManager;
    RequestInfo requestInfo;
   ClaimsInfo expenseClaimRequest;
    private ArrayList<ClaimsInfo> pendingExpenseClaims;
    /**
     * One listener, given by the caller, is bound to every row alike.
     */
    private View.OnClickListener onExpenseRequestActionClickListener;
    public PendingExpenseListAdapter(Context context, ArrayList<ClaimsInfo> DataSet,
                                     View.OnClickListener actionClickListener) {
        pendingExpenseClaims = DataSet;
        mContext = context;
        preferenceManager= CommonUtil.getPreferencesInstance(mContext);
        onExpenseRequestActionClickListener = actionClickListener;
    }

    @Override
    public PendingExpenseClaimsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context without attaching, since RecyclerView adds the view
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.expenses_child, parent, false);
        return new PendingExpenseClaimsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PendingExpenseClaimsViewHolder holder,   int position) {
        try {
            // The current claim is kept in a field because setDataBindings reads it for variable
            // BR.pendingExpenseRequest. The two calls must stay in this order on the same thread.
            expenseClaimRequest = pendingExpenseClaims.get(position);
            requestInfo = getRequestInfo(position);
            // A claim with no RequestInfo is bound too, so its row shows empty fields rather than
            // the previous claim.
            setDataBindings(holder, requestInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return pendingExpenseClaims.size();
    }

    private void setDataBindings(PendingExpenseClaimsViewHolder holder, RequestInfo requestInfo) {
        holder.getBinding().setVariable(BR.expenseRequestInfo, requestInfo);
        holder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        holder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        holder.getBinding().setVariable(BR.expenses_claims_action_click_listener, onExpenseRequestActionClickListener);
        holder.getBinding().setVariable(BR.pendingExpenseRequest, expenseClaimRequest);

        holder.getBinding().executePendingBindings();
    }

    /**
     * Returns the RequestInfo at a position. It returns null when the list is null or empty, or
     * when the claim has none. On a non-empty list, an out-of-range position still throws from
     * get.
     */
    public RequestInfo getRequestInfo(int position) {
        if (pendingExpenseClaims == null) {
            return null;
        } else if (pendingExpenseClaims.size() > 0) {
            RequestInfo requestInfo = pendingExpenseClaims.get(position).getRequestInfo();
            if (requestInfo == null){
                return null;
            }
            // Logs the employee name of each claim looked up, at debug level.
            Log.d("details", "" + requestInfo.getEmployeeName());
            return requestInfo;
        }
        return null;
    }

    /**
     * Removes the first claim whose request id matches and refreshes the whole list. Entries
     * that have no RequestInfo are passed over.
     */
    public void reloadList(int requestId) {
        if (pendingExpenseClaims == null) {
            return;
        } else {
            for (int i = 0; i < pendingExpenseClaims.size(); i++) {
                RequestInfo requestInfo = pendingExpenseClaims.get(i).getRequestInfo();
                if (requestInfo == null) {
                    continue;
                } else if (Integer.parseInt(requestInfo.getRequestId()) == requestId) {
                    pendingExpenseClaims.remove(i);
                    // Redraws every row, not only the removed one. The return right after stops
                    // the loop from reading indices shifted by the removal, so only the first
                    // match goes.
                    notifyDataSetChanged();
                    return;
                }
            }

        }

    }

}
