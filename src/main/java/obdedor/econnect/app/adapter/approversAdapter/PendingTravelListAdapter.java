package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse.TravelRequest;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.PendingTravelRequestViewHolder;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Binds each pending travel request to the travel_child layout; the current request and its info
 * are kept in fields, so they hold the last bound row.
 */
public class PendingTravelListAdapter extends RecyclerView.Adapter<PendingTravelRequestViewHolder> {
    int requestId;
    PreferenceManager preferenceManager;
    private Context mContext;
    private ArrayList<TravelRequest> pendingTravelRequests;
    TravelRequest travelRequest;
    RequestInfo requestInfo;
    private View.OnClickListener onTravelRequestActionClickListener;

    /**
     * Class Constructor
     *
     * @param context       context used to read the preferences and resources
     * @param DataSet       list of pending travel requests shown by the adapter
     * @param onClickListener listener for the item actions
     */
    public PendingTravelListAdapter(Context context, ArrayList<TravelRequest> DataSet, View.OnClickListener onClickListener) {
        // The list is kept by reference, so reloadList removes entries from the caller's list as
        // well.
        pendingTravelRequests = DataSet;
        mContext = context;
        preferenceManager = CommonUtil.getPreferencesInstance(mContext);
        onTravelRequestActionClickListener =  onClickListener;
    }

    /**
     * on Create View Holder method inflates the item layout and creates its view holder
     */
    @Override
    public PendingTravelRequestViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.travel_child, parent, false);
        return new PendingTravelRequestViewHolder(view);
    }

    /**
     * onBindViewHolder method is used to set the binding values
     *
     * @param viewHolder viewHolder is used to get the current layout details to hold the UI elements for each list
     *                   in the specific view from adapter
     * @param position   position is used to get the position of the current list of an Object
     */
    @Override
    public void onBindViewHolder(final PendingTravelRequestViewHolder viewHolder, final int position) {
        try {
            // Stored in a field because setDataBindings reads travelRequest from here; it must be
            // set before that call.
            travelRequest = pendingTravelRequests.get(position);

            // Unlike getRequestInfo, no null check: a request without info throws here, and the
            // row is still bound to it below, with empty fields.
            requestInfo = travelRequest.getRequestInfo();


            // The billable text is taken from resources on each bind so the layout shows a ready
            // string.
            if(requestInfo.isIsBillable()){
                requestInfo.setBillableStatus(mContext.getResources().getString(R.string.billable));
            }else {
                requestInfo.setBillableStatus(mContext.getResources().getString(R.string.nonbillable));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        setDataBindings(viewHolder, requestInfo);
    }

    /**
     * Returns list size
     */
    @Override
    public int getItemCount() {
        return pendingTravelRequests.size();
    }

    /**
     * setDataBindings method is used to set the Binding values
     *
     * @param myViewHolder myViewHolder is used to get the current layout details to hold the UI elements for each list
     *                     in the specific view from adapter
     * @param requestInfo  request info bound to the item
     */
    private void setDataBindings(final PendingTravelRequestViewHolder myViewHolder, RequestInfo requestInfo) {
        // The integer keys are the generated binding ids of travel_child's variables and must
        // match that layout.
        myViewHolder.getBinding().setVariable(BR.travelRequestInfo, requestInfo);
        myViewHolder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        myViewHolder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        myViewHolder.getBinding().setVariable(BR.travel_action_click_listener, onTravelRequestActionClickListener);
        myViewHolder.getBinding().setVariable(BR.pendingTravelRequest, travelRequest);
        myViewHolder.getBinding().executePendingBindings();
    }

    /**
     * getRequestInfo method returns the request info of the item at the given position, or null when the
     * list is missing or empty
     *
     * @param position position is used to get the position of the current list of an Object
     * @return current entity object
     */
    public RequestInfo getRequestInfo(int position) {
        if (pendingTravelRequests == null) {
            return null;
        } else if (pendingTravelRequests.size() > 0) {
            // Only emptiness is checked, so a position past the end still throws.
            RequestInfo requestInfo = pendingTravelRequests.get(position).getRequestInfo();
            if (requestInfo == null) {
                return null;
            } else
                return requestInfo;
        } else
            return null;
    }

    /**
     * This method removes the item with the given request id from the adapter data list
     */
    public void reloadList(int requestId) {
        // Only the first match is removed; a request without info is passed over.
        if (pendingTravelRequests != null) {
            for (int i = 0; i < pendingTravelRequests.size(); i++) {
                RequestInfo requestInfo = pendingTravelRequests
                        .get(i).getRequestInfo();
                if (requestInfo == null)
                    continue;
                // The request id must parse as an int or NumberFormatException is thrown to the
                // caller.
                if (Integer.parseInt(requestInfo.getRequestId()) == requestId) {
                    pendingTravelRequests.remove(i);
                    notifyDataSetChanged();
                    return;
                }

            }
        }
    }
}
