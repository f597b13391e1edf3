/*
 * Extends UserResponse with the event list read from the EventDetails key; its entries use
 * EventDetail's snake_case keys.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;

/**
 * Management availability events.
 */
public class EventListResponse extends UserResponse {

    /**
     * Starts empty, so a missing key yields an empty list; the getter returns this same instance.
     */
    @SerializedName("EventDetails")
    @Expose
    private ArrayList<EventDetail> eventDetails = new ArrayList<>();

    public ArrayList<EventDetail> getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(ArrayList<EventDetail> eventDetails) {
        this.eventDetails = eventDetails;
    }
}
