/*
 * Holds one employee as Gson reads it from the snake_case keys emp_id, first_name, last_name and
 * username, unlike the PascalCase keys of the approval beans.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One management employee; emp_id 0 stands for all employees.
 */
public class EmployeeDetail {

    /**
     * This is an int, so a missing emp_id also reads as 0, the same value the class comment gives
     * to all employees; a caller cannot tell the two apart from this field alone.
     */
    @SerializedName("emp_id")
    @Expose
    private int empId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
