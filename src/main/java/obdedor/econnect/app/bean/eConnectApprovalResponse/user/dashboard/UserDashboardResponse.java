/*
 * Extends the shared response envelope with two nested objects that Gson reads: the dashboard
 * figures under "DashboardInfo" and a complete login response under "UserLoginResponse".
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLoginResponse;

/**
 * Dashboard response: tile counts plus the refreshed login response.
 */
public class UserDashboardResponse extends UserResponse {

    @SerializedName("DashboardInfo")
    @Expose
    private DashboardInfo dashboardInfo;
    /**
     * A full UserLoginResponse, so it carries its own envelope fields and UserInfo. Either key
     * missing leaves its field null, so callers must check before reading through it.
     */
    @SerializedName("UserLoginResponse")
    @Expose
    private UserLoginResponse userLoginResponse;

    public DashboardInfo getDashboardInfo() {
        return dashboardInfo;
    }

    public void setDashboardInfo(DashboardInfo dashboardInfo) {
        this.dashboardInfo = dashboardInfo;
    }

    public UserLoginResponse getUserLoginResponse() {
        return userLoginResponse;
    }

    public void setUserLoginResponse(UserLoginResponse userLoginResponse) {
        this.userLoginResponse = userLoginResponse;
    }
}
