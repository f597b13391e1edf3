/*
 * One row of a claim summary, deserialized by Gson from the Details list of ClaimDetails. It holds
 * a currency plus advance, paid-by-company, claimed, additional-advance and balance amounts, kept
 * as strings exactly as the JSON sends them, and a numeric equivalent in INR. The class holds no
 * logic, only getters and setters over these eight fields.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("Currency")
    @Expose
    private String currency;
    /**
     * The amount fields are Strings, so the number format is kept as received. Callers must parse
     * a value themselves before doing any arithmetic, and each one is null when its key is absent.
     */
    @SerializedName("AdvanceRequested")
    @Expose
    private String advanceRequested;
    @SerializedName("AdvanceReceived")
    @Expose
    private String advanceReceived;
    @SerializedName("PaidByCompany")
    @Expose
    private String paidByCompany;
    @SerializedName("AmountClaimed")
    @Expose
    private String amountClaimed;
    @SerializedName("AdditionalAdvance")
    @Expose
    private String additionalAdvance;
    @SerializedName("Balance")
    @Expose
    private String balance;
    /**
     * The only numeric field in this class. As a boxed Double it stays null when EqvInINR is
     * missing from the JSON, so check it before unboxing.
     */
    @SerializedName("EqvInINR")
    @Expose
    private Double eqvInINR;

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return The advanceRequested
     */
    public String getAdvanceRequested() {
        return advanceRequested;
    }

    /**
     * @param advanceRequested The AdvanceRequested
     */
    public void setAdvanceRequested(String advanceRequested) {
        this.advanceRequested = advanceRequested;
    }

    /**
     * @return The advanceReceived
     */
    public String getAdvanceReceived() {
        return advanceReceived;
    }

    /**
     * @param advanceReceived The AdvanceReceived
     */
    public void setAdvanceReceived(String advanceReceived) {
        this.advanceReceived = advanceReceived;
    }

    /**
     * @return The paidByCompany
     */
    public String getPaidByCompany() {
        return paidByCompany;
    }

    /**
     * @param paidByCompany The PaidByCompany
     */
    public void setPaidByCompany(String paidByCompany) {
        this.paidByCompany = paidByCompany;
    }

    /**
     * @return The amountClaimed
     */
    public String getAmountClaimed() {
        return amountClaimed;
    }

    /**
     * @param amountClaimed The AmountClaimed
     */
    public void setAmountClaimed(String amountClaimed) {
        this.amountClaimed = amountClaimed;
    }

    /**
     * @return The additionalAdvance
     */
    public String getAdditionalAdvance() {
        return additionalAdvance;
    }

    /**
     * @param additionalAdvance The AdditionalAdvance
     */
    public void setAdditionalAdvance(String additionalAdvance) {
        this.additionalAdvance = additionalAdvance;
    }

    /**
     * @return The balance
     */
    public String getBalance() {
        return balance;
    }

    /**
     * @param balance The Balance
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * @return The eqvInINR
     */
    public Double getEqvInINR() {
        return eqvInINR;
    }

    /**
     * @param eqvInINR The EqvInINR
     */
    public void setEqvInINR(Double eqvInINR) {
        this.eqvInINR = eqvInINR;
    }

}
