/*
 * Adds the "UserInfo" object to the shared response envelope. It is null whenever the server omits
 * that key, so readers of the user data must check it first.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

/**
 * Login response; also stored as JSON under the "user_obj" preference.
 */
public class UserLoginResponse extends UserResponse {

    @SerializedName("UserInfo")
    @Expose
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
