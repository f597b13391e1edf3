/*
 * Carries the device type and app version as free text, which the client serializes under the
 * DeviceType and AppVersion keys; nothing here compares or parses the version, so whatever format
 * the caller passes goes out unchanged.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the app version check.
 */
public class CheckAppVersionRequest {

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;

    public CheckAppVersionRequest(String deviceType, String appVersion) {
        this.deviceType = deviceType;
        this.appVersion = appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
