package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.TravelClaimRequest;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.PendingTravelExpenseViewHolder;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Binds each pending travel expense claim to the travel_expenses_child layout; the current claim
 * and its info are kept in fields, so they hold the last bound row.
 */
public class PendingTravelExpListAdapter extends RecyclerView.Adapter<PendingTravelExpenseViewHolder>  {
    int requestId;
    PreferenceManager preferenceManager;
    private Context mContext;
    private ArrayList<TravelClaimRequest> pendingTravelExpenseClaims;
    TravelClaimRequest travelExpenseRequest;
    TravelClaimInfo travelClaimInfo;
    private View.OnClickListener onTravelExpRequestActionClickListener;

    /**
     * Class Constructor
     *
     * @param context       context used to read the preferences and resources
     * @param DataSet       list of pending travel expense claims shown by the adapter
     * @param onClickListener listener for the item actions
     */
    public PendingTravelExpListAdapter(Context context, ArrayList<TravelClaimRequest> DataSet, View.OnClickListener onClickListener) {
        // The list is kept by reference, so reloadList removes entries from the caller's list as
        // well.
        pendingTravelExpenseClaims = DataSet;
        mContext = context;
        preferenceManager = CommonUtil.getPreferencesInstance(mContext);
        onTravelExpRequestActionClickListener =  onClickListener;
    }

    /**
     * on Create View Holder method inflates the item layout and creates its view holder
     */
    @Override
    public PendingTravelExpenseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.travel_expenses_child, parent, false);
        return new PendingTravelExpenseViewHolder(view);
    }

    /**
     * onBindViewHolder method is used to set the binding values
     *
     * @param viewHolder viewHolder is used to get the current layout details to hold the UI elements for each list
     *                   in the specific view from adapter
     * @param position   position is used to get the position of the current list of an Object
     */
    @Override
    public void onBindViewHolder(final PendingTravelExpenseViewHolder viewHolder, final int position) {
        try {
            // Stored in a field because setDataBindings reads travelExpenseRequest from here; it
            // must be set before that call.
            travelExpenseRequest = pendingTravelExpenseClaims.get(position);
            travelClaimInfo = getRequestInfo(position);

            // A claim without info gets no billable text, and its row is bound with empty fields.
            if (travelClaimInfo != null) {


                // The billable text is derived from resources on every bind so the layout can show
                // a ready string.
                if (travelClaimInfo.getIsBillable()) {
                    travelClaimInfo.setBillableStatus(mContext.getResources().getString(R.string.billable));
                } else {
                    travelClaimInfo.setBillableStatus(mContext.getResources().getString(R.string.nonbillable));
                }

            }
            setDataBindings(viewHolder, travelClaimInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns list size
     */
    @Override
    public int getItemCount() {
        return pendingTravelExpenseClaims.size();
    }

    /**
     * setDataBindings method is used to set the Binding values
     *
     * @param myViewHolder    myViewHolder is used to get the current layout details to hold the UI elements for each list
     *                        in the specific view from adapter
     * @param travelClaimInfo claim info bound to the item
     */


    private void setDataBindings(final PendingTravelExpenseViewHolder myViewHolder, TravelClaimInfo travelClaimInfo) {

        // The integer keys are the generated binding ids of travel_expenses_child's variables and
        // must match that layout.
        myViewHolder.getBinding().setVariable(BR.travelExpenseClaimInfo, travelClaimInfo);
        myViewHolder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        myViewHolder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        myViewHolder.getBinding().setVariable(BR.travel_expenses_action_click_listener, onTravelExpRequestActionClickListener);
        myViewHolder.getBinding().setVariable(BR.pendingTravelExpenseRequest, travelExpenseRequest);
        myViewHolder.getBinding().executePendingBindings();
    }

    /**
     * getRequestInfo method returns the claim info of the item at the given position, or null when the
     * list is missing or empty
     *
     * @param position position is used to get the position of the current list of an Object
     * @return current entity object
     */
    public TravelClaimInfo getRequestInfo(int position) {
        if (pendingTravelExpenseClaims == null) {
            return null;
        } else if (pendingTravelExpenseClaims.size() > 0) {
            // Only emptiness is checked, so a position past the end still throws.
            TravelClaimInfo claimInfo = pendingTravelExpenseClaims.get(position).getTravelClaimInfo();
            if (claimInfo == null) {
                return null;
            } else
                return claimInfo;
        } else
            return null;
    }
    /**
     * This method removes the item with the given claim id from the adapter data list
     */
    public void reloadList(int requestId) {
        // Only the first match is removed; a claim without info is passed over.
        if (pendingTravelExpenseClaims != null) {
            for (int i = 0; i < pendingTravelExpenseClaims.size(); i++) {
                TravelClaimInfo claimInfo = pendingTravelExpenseClaims
                        .get(i).getTravelClaimInfo();
                if (claimInfo == null)
                    continue;
                // The claim id must parse as an int or NumberFormatException is thrown to the
                // caller.
                if (Integer.parseInt(claimInfo.getClaimId()) == requestId) {
                    pendingTravelExpenseClaims.remove(i);
                    notifyDataSetChanged();
                    return;
                }

            }
        }
    }
}
