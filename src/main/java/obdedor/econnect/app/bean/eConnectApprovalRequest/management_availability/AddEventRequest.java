/*
 * Request body for management availability events, holding the caller's identity, the managed
 * employee, an event id and a nested event payload under the key "request". Each constructor fills
 * a different subset. Fields it leaves out keep their defaults: 0 for the ints and null for the
 * payload.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.management_availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddEventRequest {

    @SerializedName("UserId")
    @Expose
    private int              userId;
    @SerializedName("AuthToken")
    @Expose
    private String           authToken;
    @SerializedName("EmpId")
    @Expose
    private int              empId;

    @SerializedName("MgmtEmpId")
    @Expose
    private int              mgmtEmpId;

    /**
     * Sent as the top-level "id". The nested EventDetailRequest has its own "id", so the same
     * event id may need to be set in both places.
     */
    @SerializedName("id")
    @Expose
    private int              eventId;


    @SerializedName("request")
    @Expose
    private EventDetailRequest eventDetails;

    /**
     * Used when an event's details are sent. eventId stays 0, so "id" goes out as 0 unless
     * setEventId is called.
     */
    public AddEventRequest(int userId, int empId, String authToken, int mgmtEmpId, EventDetailRequest eventDetails) {
        this.userId = userId;
        this.empId = empId;
        this.authToken = authToken;
        this.eventDetails = eventDetails;
        this.mgmtEmpId = mgmtEmpId;
    }

    /**
     * Used when only an event id is needed. mgmtEmpId stays 0 and eventDetails stays null, and
     * Gson by default leaves out null fields, so "request" is dropped unless nulls are serialized.
     */
    public AddEventRequest(int userId, int empId, String authToken,int eventId) {
        this.userId = userId;
        this.empId = empId;
        this.authToken = authToken;
        this.eventId = eventId;
    }

    public int getEmpId() {
        return empId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEventDetails(EventDetailRequest eventDetails) {
        this.eventDetails = eventDetails;
    }

    public EventDetailRequest getEventDetails(){
        return this.eventDetails;
    }

    public void setMgmtEmpId(int mgmtEmpId) {
        this.mgmtEmpId = mgmtEmpId;
    }

    public int getMgmtEmpId() {
        return mgmtEmpId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }
}
