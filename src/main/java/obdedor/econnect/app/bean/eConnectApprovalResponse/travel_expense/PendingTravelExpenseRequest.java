/*
 * Extends the shared response envelope with the "TravelClaimRequest" array, one TravelClaimRequest
 * per pending travel expense claim.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending travel expense claims for the approver.
 */
public class PendingTravelExpenseRequest extends UserResponse {

    /**
     * Empty by default, so a missing key reads as no claims. An explicit JSON null or a null
     * setter argument replaces it with null.
     */
    @SerializedName("TravelClaimRequest")
    @Expose
    private List<TravelClaimRequest> travelClaimRequest = new ArrayList<>();

    public List<TravelClaimRequest> getTravelClaimRequest() {
        return travelClaimRequest;
    }

    public void setTravelClaimRequest(List<TravelClaimRequest> travelClaimRequest) {
        this.travelClaimRequest = travelClaimRequest;
    }
}
