/*
 * Extends UserResponse with the employee list read from the EmployeeDetails key.
 */
package obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;

import java.util.ArrayList;

/**
 * Management employees for the filter spinner.
 */
public class EmployeeListResponse extends UserResponse {

    /**
     * Starts empty, so a reply without EmployeeDetails gives an empty list; the getter returns
     * this same list, so a caller who adds an entry changes the response.
     */
    @SerializedName("EmployeeDetails")
    @Expose
    private ArrayList<EmployeeDetail> employeeDetails = new ArrayList<>();

    public ArrayList<EmployeeDetail> getEmployeeDetails() {
        return employeeDetails;
    }

    public void setEmployeeDetails(ArrayList<EmployeeDetail> employeeDetails) {
        this.employeeDetails = employeeDetails;
    }
}
