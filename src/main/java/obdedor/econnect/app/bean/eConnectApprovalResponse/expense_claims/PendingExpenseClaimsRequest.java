/*
 * Adds the ClaimsInfo list to the ResponseCode and ResponseMessage inherited from UserResponse,
 * all of which Gson fills from the same JSON object.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending expense claims for the approver (a response, despite the name).
 */
public class PendingExpenseClaimsRequest extends UserResponse {

    @SerializedName("ClaimsInfo")
    @Expose
    private List<ClaimsInfo> claimsInfo = new ArrayList<>();

    /**
     * Returns the live list, so changes made by the caller alter this response.
     */
    public List<ClaimsInfo> getClaimsInfo() {
        return claimsInfo;
    }

    public void setClaimsInfo(List<ClaimsInfo> claimsInfo) {
        this.claimsInfo = claimsInfo;
    }
}
