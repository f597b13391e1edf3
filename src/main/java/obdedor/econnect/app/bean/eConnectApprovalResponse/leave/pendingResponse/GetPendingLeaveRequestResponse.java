/*
 * Extends UserResponse with the list read from the PendingLeaveRequest key.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending leave requests for the approver.
 */
public class GetPendingLeaveRequestResponse extends UserResponse {

    /**
     * Initialised to an empty list, so a missing key leaves it empty instead of null; the getter
     * hands out this same list, so edits by the caller change the response.
     */
    @SerializedName("PendingLeaveRequest")
    @Expose
    private List<PendingLeaveRequest> pendingLeaveRequest = new ArrayList<>();

    public List<PendingLeaveRequest> getPendingLeaveRequest() {
        return pendingLeaveRequest;
    }

    public void setPendingLeaveRequest(List<PendingLeaveRequest> pendingLeaveRequest) {
        this.pendingLeaveRequest = pendingLeaveRequest;
    }
}
