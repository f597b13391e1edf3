/*
 * Extends the shared response envelope with the "TravelRequest" array, which Gson fills with one
 * TravelRequest per pending travel request.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending travel requests for the approver.
 */
public class PendingTravelRequestList extends UserResponse {

    /**
     * Starts as an empty list, so a response without the key yields zero rows. An explicit JSON
     * null or setTravelRequest(null) still leaves it null.
     */
    @SerializedName("TravelRequest")
    @Expose
    private List<TravelRequest> travelRequest = new ArrayList<>();

    public List<TravelRequest> getTravelRequest() {
        return travelRequest;
    }

    public void setTravelRequest(List<TravelRequest> travelRequest) {
        this.travelRequest = travelRequest;
    }
}
