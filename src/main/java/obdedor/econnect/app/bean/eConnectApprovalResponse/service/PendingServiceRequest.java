/*
 * Extends UserResponse with the list read from the ServiceRequest key, whose entries are
 * ServiceRequest objects of this package.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending service requests for the approver.
 */
public class PendingServiceRequest extends UserResponse {

    /**
     * Initialised empty, so a reply without ServiceRequest leaves an empty list; setServiceRequest
     * replaces the whole list.
     */
    @SerializedName("ServiceRequest")
    @Expose
    private List<ServiceRequest> serviceRequest = new ArrayList<>();

    public List<ServiceRequest> getServiceRequest() {
        return serviceRequest;
    }

    public void setServiceRequest(List<ServiceRequest> serviceRequest) {
        this.serviceRequest = serviceRequest;
    }
}
