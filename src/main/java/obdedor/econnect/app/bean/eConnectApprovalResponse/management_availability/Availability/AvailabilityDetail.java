/*
 * Maps one availability type from the response, pairing its numeric id with a display name. The id
 * is the value sent back as "type" in EventDetailRequest.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailabilityDetail {

    /**
     * The JSON key is the generic "id". If the response omits it, the field defaults to 0.
     */
    @SerializedName("id")
    @Expose
    private int    availabilityTypeId;
    @SerializedName("availability_type")
    @Expose
    private String availabilityTypeName;

    public int getAvailabilityTypeId() {
        return availabilityTypeId;
    }

    public String getAvailabilityTypeName() {
        return availabilityTypeName;
    }

    public void setAvailabilityTypeId(int availabilityTypeId) {
        this.availabilityTypeId = availabilityTypeId;
    }

    public void setAvailabilityTypeName(String availabilityTypeName) {
        this.availabilityTypeName = availabilityTypeName;
    }
}
