/*
 * Top-level shape of a travel claim as Gson reads it: claim info, a list of Expensedetail rows,
 * one ClaimDetails summary and a Status list. Status is typed List<Object>, so Gson fills it with
 * generic values rather than a bean type: maps for JSON objects, strings, and doubles for numbers.
 * The object fields stay null when their keys are absent.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TravelClaimRequest {

    @SerializedName("TravelClaimInfo")
    @Expose
    private TravelClaimInfo travelClaimInfo;
    @SerializedName("Expensedetails")
    @Expose
    private List<Expensedetail> expensedetails = new ArrayList<>();
    @SerializedName("ClaimDetails")
    @Expose
    private ClaimDetails claimDetails;
    @SerializedName("Status")
    @Expose
    private List<Object> status = new ArrayList<>();


    public TravelClaimInfo getTravelClaimInfo() {
        return travelClaimInfo;
    }

    /**
     * @param travelClaimInfo The TravelClaimInfo
     */
    public void setTravelClaimInfo(TravelClaimInfo travelClaimInfo) {
        this.travelClaimInfo = travelClaimInfo;
    }

    /**
     * @return The expensedetails
     */
    public List<Expensedetail> getExpensedetails() {
        return expensedetails;
    }

    /**
     * @param expensedetails The Expensedetails
     */
    public void setExpensedetails(List<Expensedetail> expensedetails) {
        this.expensedetails = expensedetails;
    }

    /**
     * @return The claimDetails
     */
    public ClaimDetails getClaimDetails() {
        return claimDetails;
    }

    /**
     * @param claimDetails The ClaimDetails
     */
    public void setClaimDetails(ClaimDetails claimDetails) {
        this.claimDetails = claimDetails;
    }

    /**
     * @return The status
     */
    public List<Object> getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    public void setStatus(List<Object> status) {
        this.status = status;
    }

}
