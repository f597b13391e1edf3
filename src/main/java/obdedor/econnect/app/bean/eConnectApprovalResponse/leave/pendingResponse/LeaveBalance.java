/*
 * One leave type's allocation, usage and remaining balance, read from a pending-leave response.
 * Every field, even the numeric ones, is kept as the raw String from the JSON. Callers must
 * therefore parse the values themselves, and any value missing from the response stays null.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveBalance {
    @SerializedName("LeaveType")
    @Expose
    private String leaveType;
    @SerializedName("LeaveAllocated")
    @Expose
    private String leaveAllocated;
    @SerializedName("LeaveAvailed")
    @Expose
    private String leaveAvailed;
    @SerializedName("LeaveBalance")
    @Expose
    private String leaveBalance;

    /**
     * A string id that pairs with the name in leaveType. Code that matches it against int ids,
     * such as EventDetailRequest's typeId, has to convert it first.
     */
    @SerializedName("LeaveTypeId")
    @Expose
    private String leaveTypeId;

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveAllocated() {
        return leaveAllocated;
    }

    public void setLeaveAllocated(String leaveAllocated) {
        this.leaveAllocated = leaveAllocated;
    }

    public String getLeaveAvailed() {
        return leaveAvailed;
    }

    public void setLeaveAvailed(String leaveAvailed) {
        this.leaveAvailed = leaveAvailed;
    }

    /**
     * Returned exactly as the server sent it. Nothing here works it out from leaveAllocated and
     * leaveAvailed or checks it against them.
     */
    public String getLeaveBalance() {
        return leaveBalance;
    }

    public void setLeaveBalance(String leaveBalance) {
        this.leaveBalance = leaveBalance;
    }
}
