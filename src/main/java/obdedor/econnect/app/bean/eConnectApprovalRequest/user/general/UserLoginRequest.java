/*
 * Gathers the login credentials together with three device identifiers and lets Gson serialize
 * them under the Username, Password, DeviceType, RegId and DeviceId keys. Every field is a String
 * and is set once through the constructor, while the setters only overwrite single values. No
 * value is checked, trimmed or encoded here: empty strings are sent as given, and nulls are
 * dropped under Gson's default settings.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body.
 */
public class UserLoginRequest {

    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("RegId")
    @Expose
    private String regId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;

    /**
     * All five parameters are Strings in the order username, password, deviceType, regId,
     * deviceId, so a swap still compiles.
     */
    public UserLoginRequest(String username, String password, String deviceType, String regId, String deviceId) {
        this.username = username;
        this.password = password;
        this.deviceType = deviceType;
        this.regId = regId;
        this.deviceId = deviceId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
