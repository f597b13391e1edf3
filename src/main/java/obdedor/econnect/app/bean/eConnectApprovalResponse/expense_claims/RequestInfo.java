/*
 * Holds the header of one expense claim as Strings that Gson reads from PascalCase keys: the
 * request id, the claimant's identity and contact details, the project and the claim total.
 * Because every value stays text, ids and the total can be shown as received but must be parsed
 * before any arithmetic. Another class with the simple name RequestInfo exists in the service
 * package, so an import must name this package explicitly when both are in use.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of an expense claim.
 */
public class RequestInfo {

    @SerializedName("RequestId")
    @Expose
    private String requestId;
    @SerializedName("EmployeeID")
    @Expose
    private String employeeID;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("ProfileUrl")
    @Expose
    private String profileUrl;
    @SerializedName("Department")
    @Expose
    private String department;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("ProjectName")
    @Expose
    private String projectName;
    /**
     * Projectcode uses a lower-case c in both the key and the accessor names.
     */
    @SerializedName("Projectcode")
    @Expose
    private String projectcode;
    @SerializedName("Total")
    @Expose
    private String total;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectcode() {
        return projectcode;
    }

    public void setProjectcode(String projectcode) {
        this.projectcode = projectcode;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
