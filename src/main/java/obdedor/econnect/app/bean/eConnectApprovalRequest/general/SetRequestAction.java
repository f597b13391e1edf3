/*
 * Holds the seven values the client sends when acting on one request, and lets Gson turn them into
 * a JSON object whose keys come from each @SerializedName. All three ids and both type codes are
 * ints, so they are written as JSON numbers; for example, requestId 42 becomes "RequestId":42. The
 * constructor fills every field in one step, and the setters only overwrite single values before
 * sending.
 */
package obdedor.econnect.app.bean.eConnectApprovalRequest.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for an approve, reject or refer-back action on one pending request.
 */
public class SetRequestAction {

    @SerializedName("RequestId")
    @Expose
    private int requestId;
    @SerializedName("UserId")
    @Expose
    private int userId;
    @SerializedName("EmpId")
    @Expose
    private int empId;
    @SerializedName("AuthToken")
    @Expose
    private String authToken;
    /**
     * Under Gson's default settings a null remarks is left out of the JSON rather than written as
     * null.
     */
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("RequestType")
    @Expose
    private int requestType;
    @SerializedName("ActionType")
    @Expose
    private int actionType;

    /**
     * Arguments must follow the declared order. requestId, userId and empId are adjacent ints, as
     * are requestType and actionType, so a swapped pair still compiles and is sent under the wrong
     * key.
     */
    public SetRequestAction(int requestId, int userId, int empId, String authToken, String remarks, int requestType, int actionType) {
        this.requestId = requestId;
        this.userId = userId;
        this.empId = empId;
        this.authToken = authToken;
        this.remarks = remarks;
        this.requestType = requestType;
        this.actionType = actionType;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
