/*
 * Pairs one leave request's RequestDetails with the LeaveBalance entries read alongside it from
 * the same JSON object.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One pending leave request with the requester's leave balances.
 */
public class PendingLeaveRequest {

    /**
     * Has no default, so it is null when the RequestDetails key is absent.
     */
    @SerializedName("RequestDetails")
    @Expose
    private RequestDetails requestDetails;
    /**
     * Starts as an empty list, so a request sent without balances yields an empty list rather than
     * null.
     */
    @SerializedName("LeaveBalance")
    @Expose
    private List<LeaveBalance> leaveBalance = new ArrayList<>();

    public RequestDetails getRequestDetails() {
        return requestDetails;
    }

    public void setRequestDetails(RequestDetails requestDetails) {
        this.requestDetails = requestDetails;
    }

    public List<LeaveBalance> getLeaveBalance() {
        return leaveBalance;
    }

    public void setLeaveBalance(List<LeaveBalance> leaveBalance) {
        this.leaveBalance = leaveBalance;
    }
}
