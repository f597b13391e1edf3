/*
 * Request body for the user dashboard, holding the caller's auth token, user id, employee id and
 * an optional managed-employee id. Unlike GetPendingRequest, the ids stay strings here, so they
 * are sent as JSON strings and are never parsed or validated.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDashboardRequest {
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("AuthToken")
    @Expose
    private String authToken;
    @SerializedName("EmpId")
    @Expose
    private String empId;

    /**
     * A primitive int, so it is always serialized. The three-argument constructor leaves it at 0,
     * and the server receives "MgmtEmpId": 0, not a missing key.
     */
    @SerializedName("MgmtEmpId")
    @Expose
    private int mgmtEmpId;

    public UserDashboardRequest(String authToken, String userId, String empId) {
        this.authToken = authToken;
        this.userId = userId;
        this.empId = empId;
    }

    /**
     * Adds the managed employee's id, for requests made on behalf of another employee.
     */
    public UserDashboardRequest(String authToken, String userId, String empId, int mgmtEmpId) {
        this.authToken = authToken;
        this.userId = userId;
        this.empId = empId;
        this.mgmtEmpId = mgmtEmpId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public int getMgmtEmpId() {
        return mgmtEmpId;
    }

    public void setMgmtEmpId(int mgmtEmpId) {
        this.mgmtEmpId = mgmtEmpId;
    }
}
