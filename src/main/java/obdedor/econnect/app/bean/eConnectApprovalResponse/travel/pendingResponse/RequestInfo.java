/*
 * Holds the header fields of one travel request as Gson reads them: request and employee ids, the
 * employee's name, picture, department and contact details, the travel type and nature, the
 * billable flag, the applied date and a billable status text.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of a travel request. billableStatus is filled in by the list adapter and travels with the
 * object when it is passed to the detail screen as JSON.
 */
public class RequestInfo {

    /**
     * The ids are kept as strings, so any numeric use needs parsing by the caller, and a missing
     * key leaves them null.
     */
    @SerializedName("RequestId")
    @Expose
    private String requestId;
    @SerializedName("EmployeeId")
    @Expose
    private String employeeId;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("ProfileUrl")
    @Expose
    private String profileUrl;
    @SerializedName("Department")
    @Expose
    private String department;
    /**
     * The key here is "EmailID" with a capital D, while the claim header uses "EmailId". Gson
     * matches keys exactly, so the two classes cannot share one mapping.
     */
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("TravelType")
    @Expose
    private String travelType;
    @SerializedName("NatureOfTravel")
    @Expose
    private String natureOfTravel;
    /**
     * This is a primitive, so a missing or null "IsBillable" reads as false. Its getter is
     * isIsBillable, not isBillable, so callers must use that exact name.
     */
    @SerializedName("IsBillable")
    @Expose
    private boolean isBillable;
    /**
     * Kept as the server's text with no date parsing, so sorting or formatting it needs the caller
     * to parse it first.
     */
    @SerializedName("AppliedDate")
    @Expose
    private String appliedDate;
    /**
     * Because it is exposed to Gson like the other fields, a value set here is written out with
     * the object and read back when that JSON is parsed again.
     */
    @SerializedName("BillableStatus")
    @Expose
    private String billableStatus;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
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

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public String getNatureOfTravel() {
        return natureOfTravel;
    }

    public void setNatureOfTravel(String natureOfTravel) {
        this.natureOfTravel = natureOfTravel;
    }

    public boolean isIsBillable() {
        return isBillable;
    }

    public void setIsBillable(boolean isBillable) {
        this.isBillable = isBillable;
    }

    public String getAppliedDate() {
        return appliedDate;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public String getBillableStatus() {
        return billableStatus;
    }

    public void setBillableStatus(String billableStatus) {
        this.billableStatus = billableStatus;
    }
}
