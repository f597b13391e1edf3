/*
 * Maps one session type from the response, pairing its numeric id with a display name. The id is
 * the value sent back as "session" in EventDetailRequest.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionTypeDetail {

    /**
     * Read from the generic "id" key. It is 0 when that key is missing.
     */
    @SerializedName("id")
    @Expose
    private int    sessionTypeId;
    @SerializedName("session_type")
    @Expose
    private String sessionTypeName;

    public int getSessionTypeId() {
        return sessionTypeId;
    }

    public String getSessionTypeName() {
        return sessionTypeName;
    }

    public void setSessionTypeId(int sessionTypeId) {
        this.sessionTypeId = sessionTypeId;
    }

    public void setSessionTypeName(String sessionTypeName) {
        this.sessionTypeName = sessionTypeName;
    }
}
