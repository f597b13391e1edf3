/*
 * Dashboard payload read by Gson: a notification count and a list of Detail rows from the same
 * package.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardInfo {

    @SerializedName("NotificatonCount")
    @Expose
    private int notificatonCount;
    @SerializedName("Details")
    @Expose
    private ArrayList<Detail> details = new ArrayList<>();

    public int getNotificatonCount() {
        return notificatonCount;
    }

    public void setNotificatonCount(int notificatonCount) {
        this.notificatonCount = notificatonCount;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }
}
