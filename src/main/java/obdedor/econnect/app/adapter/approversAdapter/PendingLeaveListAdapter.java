/*
 * Lists pending leave requests awaiting approval in a RecyclerView. Each bind first derives
 * display text on the request's RequestDetails. Both dates are reformatted from the input pattern
 * to the output pattern, and the total days decide a duration label: permission hours, a half-day
 * session or a plural day count. These values are written into the RequestDetails object itself,
 * then bound with the fonts, the caller's action click listener and the PendingLeaveRequest
 * through fields set in onBindViewHolder. reloadList removes a request by leave id and redraws the
 * list.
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
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.PendingLeaveRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.RequestDetails;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.PendingLeaveRequestViewHolder;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;

import java.util.ArrayList;

public class PendingLeaveListAdapter extends RecyclerView.Adapter<PendingLeaveRequestViewHolder> {
    private Context mContext;
    int requestId;
    PreferenceManager preferenceManager;
    /**
     * Scratch state for one bind: it holds the request being bound so setDataBindings can read it,
     * and is meaningful only during a single onBindViewHolder call.
     */
    RequestDetails requestDetails;
    PendingLeaveRequest pendingLeaveRequest;
    private ArrayList<PendingLeaveRequest> pendingLeaveRequests;
    private View.OnClickListener onLeaveRequestActionClickListener;

    public PendingLeaveListAdapter(Context context, ArrayList<PendingLeaveRequest> DataSet,
                                   View.OnClickListener actionClickListener) {
        pendingLeaveRequests = DataSet;
        mContext = context;
        preferenceManager= CommonUtil.getPreferencesInstance(mContext);
        onLeaveRequestActionClickListener = actionClickListener;
    }

    @Override
    public PendingLeaveRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_child, parent, false);
        return new PendingLeaveRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PendingLeaveRequestViewHolder holder, int position) {
        try {
            // These fields are read later by setDataBindings for BR.pendingLeaveRequest, so they must be set
            // before it runs.
            pendingLeaveRequest = pendingLeaveRequests.get(position);
            requestDetails= pendingLeaveRequest.getRequestDetails();
            // Both dates use the same input and output patterns from string resources. The
            // formatted copies are stored beside the raw dates, which stay untouched.
            requestDetails.setFormattedFromDate(CommonUtil.DateFormatter(mContext.getResources().getString(R.string.input_date_format), mContext.getResources().getString(R.string.output_date_format), requestDetails.getFromDate()));
            requestDetails.setFormattedToDate(CommonUtil.DateFormatter(mContext.getResources().getString(R.string.input_date_format),
                    mContext.getResources().getString(R.string.output_date_format), requestDetails.getToDate()));

            // The total is parsed as a double and truncated toward zero: "0.5" gives 0, "1.5"
            // gives 1 and "3" gives 3. A non-numeric total throws, and the labels below are
            // skipped.
            int no_of_days = (int) Double.parseDouble(requestDetails.getTotalDays());
            Log.d("NoOfDays: ", no_of_days + "");
            Log.d("NoOfDays-Plural: ", mContext.getResources().getQuantityString(R.plurals.numberOfDays, no_of_days, no_of_days) + "");

            // A truncated total of 0 covers both permissions and half days, and getIsPermission
            // decides which label applies.
            if (no_of_days == 0) {
                if (requestDetails.getIsPermission()) {
                    // The input and output patterns are the same resource, so each time is parsed
                    // and reprinted in one form. The two times then form a "from - to" range with
                    // a leading space.
                    String fromTime = CommonUtil.DateFormatter(mContext.getResources().getString(R.string.permission_from_to_time), mContext.getResources().getString(R.string.permission_from_to_time), requestDetails.getFromTime());
                    String toTime = CommonUtil.DateFormatter(mContext.getResources().getString(R.string.permission_from_to_time), mContext.getResources().getString(R.string.permission_from_to_time), requestDetails.getToTime());
                    requestDetails.setNoOfDaysDetailedView(" " + fromTime + " - " + toTime);
                    requestDetails.setNoOfDays("Permission");

                } else {
                    // The session value is inserted into the session_halfday string resource.
                    requestDetails.setNoOfDaysDetailedView(mContext.getResources().getString(R.string.session_halfday, requestDetails.getSession()));
                    requestDetails.setNoOfDays("Half a day");
                }
            } else {
                // Quantity strings pick the plural form from the count, so in English 1 takes the
                // singular form and 2 or more the plural. Both the detailed view and the short
                // label are set this way.
                requestDetails.setNoOfDaysDetailedView(mContext.getResources().getQuantityString(R.plurals.numberOfDaysDetailedView, no_of_days, no_of_days));
                requestDetails.setNoOfDays(mContext.getResources().getQuantityString(R.plurals.numberOfDays, no_of_days, no_of_days));
            }
            // Any exception above, including a null RequestDetails, is logged and the row is still
            // bound to this request below, with what could be read.
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, even after an exception, so setDataBindings sees the fields exactly
        // as they stand at that point.
        setDataBindings(holder, requestDetails);
    }

    @Override
    public int getItemCount() {
        return pendingLeaveRequests.size();
    }

    private void setDataBindings(PendingLeaveRequestViewHolder holder, RequestDetails requestDetails) {
        holder.getBinding().setVariable(BR.leaveRequestDetails, requestDetails);
        holder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        holder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        holder.getBinding().setVariable(BR.leave_action_click_listener, onLeaveRequestActionClickListener);
        holder.getBinding().setVariable(BR.pendingLeaveRequest, pendingLeaveRequest);
        holder.getBinding().executePendingBindings();
    }

    /**
     * Uses the same checks as the expense adapter. It returns null for a null or empty list, or
     * for a request without details, while an out-of-range position on a non-empty list throws.
     */
    public RequestDetails getRequestDetails(int position) {
        if (pendingLeaveRequests == null) {
            return null;
        } else if (pendingLeaveRequests.size() > 0) {
            RequestDetails requestDetails = pendingLeaveRequests.get(position).getRequestDetails();
            if (requestDetails == null){
                return null;
            }
            return requestDetails;
        }
        return null;
    }

    /**
     * Removes the first request whose leave id matches, then refreshes everything. Entries that
     * have no details are passed over.
     */
    public void reloadList(int requestId) {
        if (pendingLeaveRequests == null) {
            return;
        } else {
            for (int i = 0; i < pendingLeaveRequests.size(); i++) {
                RequestDetails requestDetails = pendingLeaveRequests.get(i).getRequestDetails();
                if (requestDetails == null) {
                    continue;
                } else if (Integer.parseInt(requestDetails.getLeaveRequestId()) == requestId) {
                    pendingLeaveRequests.remove(i);
                    // Redraws every row. The immediate return means only the first match is
                    // removed, and the loop never reads the shifted list.
                    notifyDataSetChanged();
                    return;
                }
            }

        }

    }

}
