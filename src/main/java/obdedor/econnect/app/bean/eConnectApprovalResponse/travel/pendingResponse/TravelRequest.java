/*
 * Pairs one travel request header with its journey legs, as Gson reads a "RequestInfo" object and
 * a "JourneyDetails" array.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One pending travel request with its journeys.
 */
public class TravelRequest {

    @SerializedName("RequestInfo")
    @Expose
    private RequestInfo requestInfo;
    /**
     * Defaults to an empty list, so a request without the key iterates as zero legs rather than
     * failing on null.
     */
    @SerializedName("JourneyDetails")
    @Expose
    private List<JourneyDetail> journeyDetails = new ArrayList<>();

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public List<JourneyDetail> getJourneyDetails() {
        return journeyDetails;
    }

    public void setJourneyDetails(List<JourneyDetail> journeyDetails) {
        this.journeyDetails = journeyDetails;
    }
}
