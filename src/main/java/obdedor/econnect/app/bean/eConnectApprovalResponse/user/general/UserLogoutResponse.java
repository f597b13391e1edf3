package obdedor.econnect.app.bean.eConnectApprovalResponse.user.general;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

/**
 * Logout response envelope.
 */
public class UserLogoutResponse extends UserResponse {
}
