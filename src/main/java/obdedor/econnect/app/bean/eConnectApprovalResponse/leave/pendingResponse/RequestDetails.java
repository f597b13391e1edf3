/*
 * Holds one leave request as parsed by Gson: the requester's identity and contact details, the
 * leave type, dates, day count, an optional time range and session, the applied-on date, the
 * reason, two flags and four display values. Almost every field is a String kept exactly as
 * received, so dates and counts must be parsed before they are compared or summed. The two
 * booleans default to false when their keys are missing. Gson reads and writes the fields
 * directly, so renaming a field or its accessors is harmless, while changing a @SerializedName
 * value breaks both parsing and the JSON passed between screens.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one leave request. The Formatted* and NoOfDays* values are filled in by the list
 * adapter and travel with the object when it is passed to the detail screen as JSON.
 */
public class RequestDetails {

    /**
     * The id is a String here. If it is passed to SetRequestAction, whose requestId is an int, it
     * must be parsed first; for example, "1057" becomes 1057.
     */
    @SerializedName("LeaveRequestId")
    @Expose
    private String leaveRequestId;
    @SerializedName("EmpId")
    @Expose
    private String empId;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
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
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("TotalDays")
    @Expose
    private String totalDays;
    /**
     * The field is named isPermission and is read through getIsPermission, but Gson maps it by the
     * IsPermission key, not by either name.
     */
    @SerializedName("IsPermission")
    @Expose
    private boolean isPermission;
    /**
     * Nothing in this class ties FromTime and ToTime to IsPermission, so either may be null
     * whatever the flag holds.
     */
    @SerializedName("FromTime")
    @Expose
    private String fromTime;
    @SerializedName("ToTime")
    @Expose
    private String toTime;
    @SerializedName("Session")
    @Expose
    private String session;
    @SerializedName("AppliedOn")
    @Expose
    private String appliedOn;
    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * The key spells WithDrawn with a capital D, and the getter keeps that spelling; a key spelled
     * Withdrawn would not match and would leave the flag false.
     */
    @SerializedName("IsWithDrawn")
    @Expose
    private boolean isWithDrawn;
    @SerializedName("FormattedFromDate")
    @Expose
    private String formattedFromDate;
    @SerializedName("FormattedToDate")
    @Expose
    private String formattedToDate;
    /**
     * Kept apart from TotalDays and from each other; no setter here updates another field, so each
     * must be set on its own.
     */
    @SerializedName("NoOfDays")
    @Expose
    private String noOfDays;
    @SerializedName("NoOfDaysDetailedView")
    @Expose
    private String noOfDaysDetailedView;

    public String getLeaveRequestId() {
        return leaveRequestId;
    }

    public void setLeaveRequestId(String leaveRequestId) {
        this.leaveRequestId = leaveRequestId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public boolean getIsPermission() {
        return isPermission;
    }

    public void setIsPermission(boolean isPermission) {
        this.isPermission = isPermission;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getAppliedOn() {
        return appliedOn;
    }

    public void setAppliedOn(String appliedOn) {
        this.appliedOn = appliedOn;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean getIsWithDrawn() {
        return isWithDrawn;
    }

    public void setIsWithDrawn(boolean isWithDrawn) {
        this.isWithDrawn = isWithDrawn;
    }

    public String getFormattedFromDate() {
        return formattedFromDate;
    }

    public void setFormattedFromDate(String formattedFromDate) {
        this.formattedFromDate = formattedFromDate;
    }

    public String getFormattedToDate() {
        return formattedToDate;
    }

    public void setFormattedToDate(String formattedToDate) {
        this.formattedToDate = formattedToDate;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getNoOfDaysDetailedView() {
        return noOfDaysDetailedView;
    }

    public void setNoOfDaysDetailedView(String noOfDaysDetailedView) {
        this.noOfDaysDetailedView = noOfDaysDetailedView;
    }
}
