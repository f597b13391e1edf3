/*
 * One dashboard entry. Gson fills requestName, count and requestType from JSON. isVisibility and
 * dashboardIcons carry no annotations, so a Gson configured to require @Expose skips them, and
 * they are filled through their setters.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("RequestName")
    @Expose
    private String requestName;
    @SerializedName("Count")
    @Expose
    private int count;
    /**
     * Defaults to false until setVisibility is called.
     */
    private boolean isVisibility;

    @SerializedName("RequestType")
    @Expose
    private int requestType;
    /**
     * Defaults to 0 until setDashboardIcons is called.
     */
    private int dashboardIcons;

    public boolean isVisibility() {
        return isVisibility;
    }

    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    public int getDashboardIcons() {
        return dashboardIcons;
    }

    public void setDashboardIcons(int dashboardIcons) {
        this.dashboardIcons = dashboardIcons;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

}
