/*
 * Holds the single "RequestInfo" object of one service request as Gson reads it, and the getter
 * and setter share that same reference.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pending service request.
 */
public class ServiceRequest {

    @SerializedName("RequestInfo")
    @Expose
    private RequestInfo requestInfo;

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
