/*
 * Holds the logged-in user's details as Gson reads them from the login response: an auth token,
 * user, employee and department ids, the modules value, and name, picture, designation, department
 * and contact fields. The login screen binding reads firstName, lastName and profileUrl from it to
 * show the remembered user.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.user.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Logged-in user as returned inside the login response.
 */
public class UserInfo {

    /**
     * Exposed in both directions, so the token is included whenever this object is turned back
     * into JSON.
     */
    @SerializedName("AuthToken")
    @Expose
    private String authToken;
    /**
     * Numeric string; callers parse it with Integer.parseInt.
     */
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Numeric string; callers parse it with Integer.parseInt.
     */
    @SerializedName("EmpId")
    @Expose
    private String empId;
    /**
     * Unlike userId and empId, this id is a primitive int. Gson parses it directly, a missing key
     * leaves it 0, and a non-numeric value makes the parse fail.
     */
    @SerializedName("DeptId")
    @Expose
    private int deptId;
    /**
     * Either a JSON string (all modules) or a list of {"module_id": "..."} objects, which Gson
     * turns into an ArrayList of LinkedTreeMap.
     */
    @SerializedName("Modules")
    @Expose
    private Object modules;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("ProfileUrl")
    @Expose
    private String profileUrl;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("Department")
    @Expose
    private String department;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    /**
     * Returned as a raw Object. A caller must test for String or List before using it, because a
     * wrong cast fails only at run time.
     */
    public Object getModules() {
        return modules;
    }

    public void setModules(Object modules) {
        this.modules = modules;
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

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
