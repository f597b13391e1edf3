/*
 * Supplies a spinner with one row per EmployeeDetail. Each row is labelled with the employee's
 * first and last name and, when the id is not zero, the id in brackets, using the same row layout
 * as the availability spinner.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Employee.EmployeeDetail;

import java.util.ArrayList;

/**
 * Adapter class for populating Employee List in spinner.
 */

public class EmployeeSpinnerListAdapter extends BaseAdapter {

    Context context;
    ArrayList<EmployeeDetail> employeeList;
    LayoutInflater inflater;

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public EmployeeSpinnerListAdapter(Context applicationContext, ArrayList<EmployeeDetail> employeeList) {
        this.context = applicationContext;
        this.employeeList = employeeList;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return employeeList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EmployeeDetail employeeDetail = employeeList.get(i);
        // Example: first name A, last name B, id 42 gives "A B(42)", with no space before the
        // bracket, unlike the event list's label.
        String name = employeeDetail.getFirstName() + " " + employeeDetail.getLastName() + "(" + employeeDetail.getEmpId() + ")";
        // An id of 0 is left out of the label entirely, giving just "A B".
        if (employeeDetail.getEmpId() == 0) {
            name = employeeDetail.getFirstName() + " " + employeeDetail.getLastName();
        }

        // Each call inflates a new row with no parent and sets only its item_name text.
        view = inflater.inflate(R.layout.custom_spinner_list_items, null);
        TextView names = (TextView) view.findViewById(R.id.item_name);
        names.setText(name);
        return view;
    }
}
