/*
 * Holds the code and message shared by every response type here; Gson fills these fields for the
 * subclasses too, since it reads inherited fields.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain response envelope (save user token, request actions).
 */
public class UserResponse {

    /**
     * This is a primitive int, so a response without ResponseCode reads as 0.
     */
    @SerializedName("ResponseCode")
    @Expose
    private int responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
