/*
 * Extends UserResponse with three lists that Gson fills from the AvailabilityDetails,
 * SessionTypeDetails and SpecificEventDetails keys of one reply. Each list starts empty, so a
 * reply that omits a key leaves that list empty rather than null. The event list reuses
 * EventDetail, so its entries follow that class's snake_case keys, not the PascalCase keys used
 * here.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event.EventDetail;

import java.util.ArrayList;

/**
 * Availability and session types; for a single event lookup it also carries that event.
 */
public class AvailabilityListResponse extends UserResponse {

    /**
     * Declared as ArrayList rather than List, so the setters accept only ArrayList instances.
     */
    @SerializedName("AvailabilityDetails")
    @Expose
    private ArrayList<AvailabilityDetail> availabilityDetails = new ArrayList<>();
    @SerializedName("SessionTypeDetails")
    @Expose
    private ArrayList<SessionTypeDetail> sessionTypeDetails = new ArrayList<>();
    @SerializedName("SpecificEventDetails")
    @Expose
    private ArrayList<EventDetail> specificEventDetails = new ArrayList<>();

    /**
     * Returns the live list, so edits by the caller change this response.
     */
    public ArrayList<AvailabilityDetail> getAvailabilityDetails() {
        return availabilityDetails;
    }

    public void setAvailabilityDetails(ArrayList<AvailabilityDetail> availabilityDetails) {
        this.availabilityDetails = availabilityDetails;
    }

    public ArrayList<SessionTypeDetail> getSessionTypeDetails() {
        return sessionTypeDetails;
    }

    public void setSessionTypeDetails(ArrayList<SessionTypeDetail> sessionTypeDetails) {
        this.sessionTypeDetails = sessionTypeDetails;
    }

    public ArrayList<EventDetail> getSpecificEventDetails() {
        return specificEventDetails;
    }

    public void setSpecificEventDetails(ArrayList<EventDetail> specificEventDetails) {
        this.specificEventDetails = specificEventDetails;
    }
}
