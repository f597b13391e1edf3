package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.RequestInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.ServiceRequest;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.PendingServiceRequestViewHolder;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Binds each pending service request to the service_child layout; the current item and its request
 * info are kept in fields, so they hold the last bound row, not any particular visible one.
 */
public class PendingServiceRequestAdapter extends RecyclerView.Adapter<PendingServiceRequestViewHolder> {
    PreferenceManager preferenceManager;
    private Context mContext;
    private ArrayList<ServiceRequest> pendingServiceRequests;
    ServiceRequest serviceRequest;
    RequestInfo requestInfo;
    private View.OnClickListener onServiceRequestActionClickListener;
    int requestId;

    /**
     * Class Constructor
     *
     * @param context       context used to read the preferences
     * @param DataSet       list of pending service requests shown by the adapter
     * @param onClickListener listener for the item actions
     */
    public PendingServiceRequestAdapter(Context context, ArrayList<ServiceRequest> DataSet, View.OnClickListener onClickListener) {
        // The list is kept by reference, so reloadList removes entries from the caller's list as
        // well.
        this.pendingServiceRequests = DataSet;
        this.mContext = context;
        preferenceManager = CommonUtil.getPreferencesInstance(mContext);
        this.onServiceRequestActionClickListener = onClickListener;
    }

    /**
     * on Create View Holder method inflates the item layout and creates its view holder
     */
    @Override
    public PendingServiceRequestViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.service_child, parent, false);
        return new PendingServiceRequestViewHolder(view);
    }

    /**
     * onBindViewHolder method is used to set the binding values
     *
     * @param viewHolder viewHolder is used to get the current layout details to hold the UI elements for each list
     *                   in the specific view from adapter
     * @param position   position is used to get the position of the current list of an Object
     */
    @Override
    public void onBindViewHolder(final PendingServiceRequestViewHolder viewHolder, final int position) {
        try {
            // Stored in a field because setDataBindings reads serviceRequest from here instead of
            // taking it as a parameter; it must be set before that call.
            serviceRequest = pendingServiceRequests.get(position);
            requestInfo = getRequestInfo(position);

            // Priority is compared without case or surrounding spaces, so " HIGH " also sets the
            // flag; a null request info or priority throws here, and the row is still bound to
            // this request below.
            if (requestInfo.getPriority().trim().toLowerCase().equalsIgnoreCase(IConstant.PRIORITY_SERVICE)) {
                requestInfo.setPriorityBool(true);
            } else {
                requestInfo.setPriorityBool(false);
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
        return pendingServiceRequests.size();
    }

    /**
     * setDataBindings method is used to set the Binding values
     *
     * @param myViewHolder myViewHolder is used to get the current layout details to hold the UI elements for each list
     *                     in the specific view from adapter
     * @param requestInfo  request info bound to the item
     */
    private void setDataBindings(final PendingServiceRequestViewHolder myViewHolder, RequestInfo requestInfo) {
        // The integer keys are the generated binding ids of the layout's variables; they must
        // match service_child or the values land on the wrong variable.
        myViewHolder.getBinding().setVariable(BR.serviceRequestInfo, requestInfo);
        myViewHolder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        myViewHolder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        myViewHolder.getBinding().setVariable(BR.service_action_click_listener, onServiceRequestActionClickListener);
        myViewHolder.getBinding().setVariable(BR.pendingServiceRequest, serviceRequest);
        // Applies the values at once so a recycled row never shows the previous item's data for a
        // frame.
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
        if (pendingServiceRequests == null) {
            return null;
        } else if (pendingServiceRequests.size() > 0) {
            // Only emptiness is checked, so a position past the end still throws
            // IndexOutOfBoundsException.
            RequestInfo requestInfo = pendingServiceRequests.get(position).getRequestInfo();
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
        // Only the first match is removed; a row without request info is passed over.
        if (pendingServiceRequests != null) {
            for (int i = 0; i < pendingServiceRequests.size(); i++) {
                RequestInfo requestInfo = pendingServiceRequests
                        .get(i).getRequestInfo();
                if (requestInfo == null)
                    continue;
                // The id is a string that must parse as an int, otherwise NumberFormatException
                // leaves the list unchanged.
                if (Integer.parseInt(requestInfo.getRequestId()) == requestId) {
                    pendingServiceRequests.remove(i);
                    notifyDataSetChanged();
                    return;
                }

            }
        }
    }

}
