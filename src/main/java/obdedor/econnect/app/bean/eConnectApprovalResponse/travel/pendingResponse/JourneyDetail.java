/*
 * Carries one journey leg as Gson reads it: the origin and destination country and city, the
 * journey date and the travel mode, each kept as the raw JSON string.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leg of a travel request.
 */
public class JourneyDetail {

    @SerializedName("FromCountry")
    @Expose
    private String fromCountry;
    @SerializedName("FromCity")
    @Expose
    private String fromCity;
    @SerializedName("ToCountry")
    @Expose
    private String toCountry;
    @SerializedName("ToCity")
    @Expose
    private String toCity;
    /**
     * Kept as text with no parsing, so its format is whatever the server sends, and a null must be
     * expected when the key is missing.
     */
    @SerializedName("JourneyDate")
    @Expose
    private String journeyDate;
    @SerializedName("TravelMode")
    @Expose
    private String travelMode;

    public String getFromCountry() {
        return fromCountry;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCountry() {
        return toCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getTravelMode() {
        return travelMode;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }
}
