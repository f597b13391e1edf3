package obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense row in a travel claim, split into fare, lodging, food, telephone, conveyance, per
 * diem and misc. Every value, including the total, is kept as a string.
 */
public class Expensedetail {

    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("Fare")
    @Expose
    private String fare;
    @SerializedName("Lodging")
    @Expose
    private String lodging;
    @SerializedName("Food")
    @Expose
    private String food;
    @SerializedName("Telephone")
    @Expose
    private String telephone;
    @SerializedName("Conveyance")
    @Expose
    private String conveyance;
    @SerializedName("PerDiem")
    @Expose
    private String perDiem;
    @SerializedName("Misc")
    @Expose
    private String misc;
    /**
     * Taken as sent and not computed from the category fields here. Nothing in this class checks
     * that it matches their sum, and unlike ClaimDetails it is a String.
     */
    @SerializedName("TotalClaimed")
    @Expose
    private String totalClaimed;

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
     * @return The fare
     */
    public String getFare() {
        return fare;
    }

    /**
     * @param fare The Fare
     */
    public void setFare(String fare) {
        this.fare = fare;
    }

    /**
     * @return The lodging
     */
    public String getLodging() {
        return lodging;
    }

    /**
     * @param lodging The Lodging
     */
    public void setLodging(String lodging) {
        this.lodging = lodging;
    }

    /**
     * @return The food
     */
    public String getFood() {
        return food;
    }

    /**
     * @param food The Food
     */
    public void setFood(String food) {
        this.food = food;
    }

    /**
     * @return The telephone
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * @param telephone The Telephone
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * @return The conveyance
     */
    public String getConveyance() {
        return conveyance;
    }

    /**
     * @param conveyance The Conveyance
     */
    public void setConveyance(String conveyance) {
        this.conveyance = conveyance;
    }

    /**
     * @return The perDiem
     */
    public String getPerDiem() {
        return perDiem;
    }

    /**
     * @param perDiem The PerDiem
     */
    public void setPerDiem(String perDiem) {
        this.perDiem = perDiem;
    }

    /**
     * @return The misc
     */
    public String getMisc() {
        return misc;
    }

    /**
     * @param misc The Misc
     */
    public void setMisc(String misc) {
        this.misc = misc;
    }

    /**
     * @return The totalClaimed
     */
    public String getTotalClaimed() {
        return totalClaimed;
    }

    /**
     * @param totalClaimed The TotalClaimed
     */
    public void setTotalClaimed(String totalClaimed) {
        this.totalClaimed = totalClaimed;
    }

}
