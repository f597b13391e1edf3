package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.Detail;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.ClaimDetailsViewHolder;

import java.util.ArrayList;

/**
 * Binds each travel claim detail to the travel_claim_details layout; the list is kept by
 * reference.
 */
public class TravelExpenseClaimDetailsAdapter extends RecyclerView.Adapter<ClaimDetailsViewHolder> {
    private Context mContext;
    private ArrayList<Detail> claimdetailsList;

    /**
     * Class Constructor
     *
     * @param context context used to inflate the item layout
     * @param DataSet list of claim details shown by the adapter
     */
    public TravelExpenseClaimDetailsAdapter(Context context, ArrayList<Detail> DataSet) {
        this.claimdetailsList = DataSet;
        this.mContext = context;
    }

    /**
     * on Create View Holder method inflates the item layout and creates its view holder
     */
    @Override
    public ClaimDetailsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context's theme
        // applies.
        View view = LayoutInflater.from(mContext).inflate(R.layout.travel_claim_details, parent, false);
        return new ClaimDetailsViewHolder(view);
    }

    /**
     * onBindViewHolder method is used to set the binding values
     *
     * @param viewHolder viewHolder is used to get the current layout details to hold the UI elements for each list
     *                   in the specific view from adapter
     * @param position   position is used to get the position of the current list of an Object
     */
    @Override
    public void onBindViewHolder(final ClaimDetailsViewHolder viewHolder, final int position) {
        // Any bind failure is only logged and the row keeps its previous content.
        try {
            Detail claimdetail = claimdetailsList.get(position);
            setDataBindings(viewHolder, claimdetail);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns list size
     */
    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass a list, even an empty one.
        return claimdetailsList.size();
    }

    /**
     * setDataBindings method is used to set the Binding values
     *
     * @param myViewHolder  myViewHolder is used to get the current layout details to hold the UI elements for each list
     *                      in the specific view from adapter
     * @param claimdetails  claim detail bound to the item
     */
    private void setDataBindings(final ClaimDetailsViewHolder myViewHolder, Detail claimdetails) {
        // BR.details is the layout's generated binding id for the detail; fontLight/fontRegular are the font paths
        // shared with the other item layouts.
        myViewHolder.getBinding().setVariable(BR.details, claimdetails);

        myViewHolder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        myViewHolder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        myViewHolder.getBinding().executePendingBindings();
    }
}
