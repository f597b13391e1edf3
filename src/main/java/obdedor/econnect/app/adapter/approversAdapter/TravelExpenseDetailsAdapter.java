package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense.Expensedetail;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.ExpenseDetailsViewHolder;

import java.util.ArrayList;

/**
 * Binds each travel expense detail to the travel_expense_details layout; the list is kept by
 * reference.
 */
public class TravelExpenseDetailsAdapter extends RecyclerView.Adapter<ExpenseDetailsViewHolder> {
    private Context mContext;
    private ArrayList<Expensedetail> expenseDetailsList;

    /**
     * Class Constructor
     *
     * @param context context used to inflate the item layout
     * @param DataSet list of expense details shown by the adapter
     */
    public TravelExpenseDetailsAdapter(Context context, ArrayList<Expensedetail> DataSet) {
        this.expenseDetailsList = DataSet;
        this.mContext = context;
    }

    /**
     * on Create View Holder method inflates the item layout and creates its view holder
     */
    @Override
    public ExpenseDetailsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context's theme
        // applies.
        View view = LayoutInflater.from(mContext).inflate(R.layout.travel_expense_details, parent, false);
        return new ExpenseDetailsViewHolder(view);
    }

    /**
     * onBindViewHolder method is used to set the binding values
     *
     * @param viewHolder viewHolder is used to get the current layout details to hold the UI elements for each list
     *                   in the specific view from adapter
     * @param position   position is used to get the position of the current list of an Object
     */
    @Override
    public void onBindViewHolder(final ExpenseDetailsViewHolder viewHolder, final int position) {
        // Any bind failure is only logged and the row keeps its previous content.
        try {
            Expensedetail expenseDetail = expenseDetailsList.get(position);
            setDataBindings(viewHolder, expenseDetail);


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
        return expenseDetailsList.size();
    }

    /**
     * setDataBindings method is used to set the Binding values
     *
     * @param myViewHolder  myViewHolder is used to get the current layout details to hold the UI elements for each list
     *                      in the specific view from adapter
     * @param expenseDetail expense detail bound to the item
     */
    private void setDataBindings(final ExpenseDetailsViewHolder myViewHolder, Expensedetail expenseDetail) {
        // BR.expenseDetails is the layout's generated binding id for the detail; fontLight/fontRegular are the shared font
        // path ids.
        myViewHolder.getBinding().setVariable(BR.expenseDetails, expenseDetail);

        myViewHolder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        myViewHolder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        myViewHolder.getBinding().executePendingBindings();
    }
}
