/*
 * Bundles an employee id, a token and a device type into one JSON object through Gson; all three
 * are Strings, so a numeric id must be converted by the caller before the constructor is called.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that registers the device's push token for an employee; EmpId is sent as a string.
 */
public class SaveUserTokenRequest {

    @SerializedName("EmpId")
    @Expose
    private String empId;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;

    /**
     * Parameters come in the order empId, token, deviceType, all Strings, so the compiler won't
     * catch two swapped values.
     */
    public SaveUserTokenRequest(String empId, String token, String deviceType) {
        this.empId = empId;
        this.token = token;
        this.deviceType = deviceType;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
