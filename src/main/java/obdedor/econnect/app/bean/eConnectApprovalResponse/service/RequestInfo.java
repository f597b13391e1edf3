/*
 * Holds one service request as Strings that Gson reads: the id, the requester's identity and
 * contact details, the request type, category, priority text, description and creation time. The
 * client-side flag beside the Priority text is not kept in step with it, because setPriority
 * changes only the text and setPriorityBool changes only the flag. Another class with the simple
 * name RequestInfo exists in the expense_claims package, so an import must pick this package
 * explicitly.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of a service request. priorityBool is set on the client from the Priority text and is
 * read through isPriority().
 */
public class RequestInfo {

    @SerializedName("RequestId")
    @Expose
    private String requestId;
    /**
     * Spelled EmployeeId here, unlike EmployeeID in the expense RequestInfo; each key must match
     * its own server reply exactly.
     */
    @SerializedName("EmployeeId")
    @Expose
    private String employeeId;
    @SerializedName("RequestedBy")
    @Expose
    private String requestedBy;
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
    @SerializedName("RequestType")
    @Expose
    private String requestType;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Priority")
    @Expose
    private String priority;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * CreatedOn stays text; nothing here parses it as a date.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    private boolean priorityBool;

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

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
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

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Returns the flag as last set, whatever getPriority holds at the time.
     */
    public boolean isPriority() {
        return priorityBool;
    }

    public void setPriorityBool(boolean priorityBool) {
        this.priorityBool = priorityBool;
    }
}
