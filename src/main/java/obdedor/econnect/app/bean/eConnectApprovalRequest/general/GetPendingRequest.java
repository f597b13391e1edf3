/*
 * Request body that asks for pending items of one request type for a user and employee, sent as
 * JSON with the keys UserId, AuthToken, EmpId and RequestType.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPendingRequest {
    @SerializedName("UserId")
    @Expose
    private int   userId;
    @SerializedName("AuthToken")
    @Expose
    private String authToken;
    @SerializedName("EmpId")
    @Expose
    private int   empId;

    @SerializedName("RequestType")
    @Expose
    private int   requestType;

    /**
     * Callers pass the ids as strings, while the JSON carries them as ints. Parsing "42" stores
     * 42. A null, empty or non-numeric string, or one outside int range, throws
     * NumberFormatException here, before any request is built.
     */
    public GetPendingRequest(String authToken, String userId, String employeeId, int requestType) {
        this.authToken = authToken;
        this.userId = Integer.parseInt(userId);
        this.empId = Integer.parseInt(employeeId);
        this.requestType = requestType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
