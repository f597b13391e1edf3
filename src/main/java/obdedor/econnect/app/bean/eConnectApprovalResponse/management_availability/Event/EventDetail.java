/*
 * Holds one availability event as Gson reads it from snake_case keys: the employee it belongs to,
 * its type as both an id and a name with a colour code, a session number, a date range and a
 * reason. Several Java names differ from their keys: eventId is id, typeId is type, sessionType is
 * session, startDate is from_date and endDate is to_date, so search by key when matching server
 * JSON. Gson maps each field by its @SerializedName value, so the Java names can be changed freely
 * while the keys must stay as they are.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One management availability event; dates are yyyy-MM-dd.
 */
public class EventDetail {

    @SerializedName("id")
    @Expose
    private int eventId;
    @SerializedName("emp_id")
    @Expose
    private int empId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("type")
    @Expose
    private int typeId;
    @SerializedName("availability_type")
    @Expose
    private String availabilityType;
    /**
     * Kept as the text received; nothing here checks or parses it as a colour.
     */
    @SerializedName("color_code")
    @Expose
    private String colorCode;
    /**
     * An int code read from the key session; its values are not defined in this class, and a
     * missing key reads as 0.
     */
    @SerializedName("session")
    @Expose
    private int sessionType;
    @SerializedName("from_date")
    @Expose
    private String startDate;
    @SerializedName("to_date")
    @Expose
    private String endDate;
    @SerializedName("reason")
    @Expose
    private String reason;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getAvailabilityType() {
        return availabilityType;
    }

    public void setAvailabilityType(String availabilityType) {
        this.availabilityType = availabilityType;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
