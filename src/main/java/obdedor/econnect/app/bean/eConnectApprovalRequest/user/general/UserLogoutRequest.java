/*
 * Three strings that Gson writes under UserId, AuthToken and EmpId.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Logout request; like UserDashboardRequest, UserId and EmpId are sent as strings.
 */
public class UserLogoutRequest {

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
     * The constructor takes authToken first and then userId and empId, which differs from the
     * field order; because all three are Strings, passing them in field order compiles but sends
     * the token as UserId.
     */
    public UserLogoutRequest(String authToken, String userId, String empId) {
        this.authToken = authToken;
        this.userId = userId;
        this.empId = empId;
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
}
