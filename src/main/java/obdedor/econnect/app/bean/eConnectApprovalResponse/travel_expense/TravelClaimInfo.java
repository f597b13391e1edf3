/*
 * Holds the header of one travel expense claim as Gson reads it: the claim and employee ids, the
 * employee's name, picture, department and contact details, the travel type and nature, the
 * billable flag and a billable status text.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.travel_expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of a travel expense claim. billableStatus is filled in by the list adapter and travels
 * with the object when it is passed to the detail screen as JSON.
 */
public class TravelClaimInfo {

    /**
     * ClaimId takes the place of the travel request header's RequestId, and this header has no
     * applied date at all.
     */
    @SerializedName("ClaimId")
    @Expose
    private String claimId;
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
     * The key here is "EmailId", while the travel request header uses "EmailID". Gson matches keys
     * exactly, so a payload using the other spelling leaves this field null.
     */
    @SerializedName("EmailId")
    @Expose
    private String emailId;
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
     * This is a primitive, so an absent or null "IsBillable" reads as false. Its getter is
     * getIsBillable here but isIsBillable in the travel request header.
     */
    @SerializedName("IsBillable")
    @Expose
    private boolean isBillable;
    /**
     * Nothing in this class derives it from isBillable; it holds only what was last parsed or set.
     */
    @SerializedName("BillableStatus")
    @Expose
    private String billableStatus;

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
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

    public boolean getIsBillable() {
        return isBillable;
    }

    public void setIsBillable(boolean isBillable) {
        this.isBillable = isBillable;
    }

    public String getBillableStatus() {
        return billableStatus;
    }

    public void setBillableStatus(String billableStatus) {
        this.billableStatus = billableStatus;
    }
}
