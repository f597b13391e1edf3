/*
 * Event payload sent under "request" in AddEventRequest. It carries the request type, event id,
 * availability type, session, date range and reason under snake_case keys. The four constructors
 * cover an empty object, a full event without an id, a full event with an id, and an id-only form.
 * A constructor that skips a value leaves 0 for an int and null for a string.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.management_availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventDetailRequest {
    @SerializedName("requestType")
    @Expose
    private int requestType;

    @SerializedName("id")
    @Expose
    private int eventId;

    @SerializedName("type")
    @Expose
    private int typeId;

    /**
     * Takes a session id, the same kind of value that SessionTypeDetail.getSessionTypeId returns,
     * while typeId matches AvailabilityDetail.getAvailabilityTypeId.
     */
    @SerializedName("session")
    @Expose
    private int sessionType;

    /**
     * Dates are plain strings, and nothing here checks their format or that from_date comes before
     * to_date, so the server receives whatever the caller supplies.
     */
    @SerializedName("from_date")
    @Expose
    private String startDate;

    @SerializedName("to_date")
    @Expose
    private String endDate;

    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Leaves every field at its default, so setters must fill in what the request needs before it
     * is serialized.
     */
    public EventDetailRequest() {
    }

    public EventDetailRequest(int requestType, int typeId, int sessionType, String startDate, String endDate, String reason) {
        this.requestType = requestType;
        this.typeId = typeId;
        this.sessionType = sessionType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reason = reason;
    }

    public EventDetailRequest(int requestType, int typeId, int sessionType, String startDate, String endDate, String reason, int eventId) {
        this.requestType = requestType;
        this.typeId = typeId;
        this.sessionType = sessionType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reason = reason;
        this.eventId = eventId;
    }

    /**
     * Id-only form. type and session go out as 0 and the dates and reason stay null, so Gson by
     * default omits those three string keys.
     */
    public EventDetailRequest(int requestType, int eventId) {
        this.requestType = requestType;
        this.eventId = eventId;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getReason() {
        return reason;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getTypeId() {
        return typeId;
    }
    public int getSessionType(){
        return this.sessionType;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
