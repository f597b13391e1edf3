package obdedor.econnect.app.bean.eConnectApprovalResponse.user.general;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

/**
 * App version check response envelope.
 */
public class CheckAppVersionResponse extends UserResponse {
}
