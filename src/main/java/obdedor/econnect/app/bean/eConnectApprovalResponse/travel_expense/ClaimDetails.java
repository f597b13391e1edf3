/*
 * Holds one claim summary as Gson maps it from JSON: a message, a list of per-currency Detail rows
 * and a numeric total. Each field is bound to its capitalised JSON key by @SerializedName.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClaimDetails {

    @SerializedName("ClaimMessage")
    @Expose
    private String claimMessage;
    @SerializedName("Details")
    @Expose
    private List<Detail> details = new ArrayList<>();
    @SerializedName("TotalClaimed")
    @Expose
    private Double totalClaimed;

    /**
     * @return The claimMessage
     */
    public String getClaimMessage() {
        return claimMessage;
    }

    /**
     * @param claimMessage The ClaimMessage
     */
    public void setClaimMessage(String claimMessage) {
        this.claimMessage = claimMessage;
    }

    /**
     * @return The totalClaimed
     */
    public Double getTotalClaimed() {
        return totalClaimed;
    }

    /**
     * @param totalClaimed The totalClaimed
     */
    public void setTotalClaimed(Double totalClaimed) {
        this.totalClaimed = totalClaimed;
    }

    /**
     * @return The details
     */
    public List<Detail> getDetails() {
        return details;
    }

    /**
     * @param details The Details
     */
    public void setDetails(List<Detail> details) {
        this.details = details;
    }

}
