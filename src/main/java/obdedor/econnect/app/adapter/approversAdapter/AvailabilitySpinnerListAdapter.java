/*
 * Supplies a spinner with one row per AvailabilityDetail, each row showing that entry's
 * availability type name in the custom_spinner_list_items layout. The list passed in is held by
 * reference, so getCount and getView read it as it stands whenever the spinner asks.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability.AvailabilityDetail;

import java.util.ArrayList;

/**
 * Adapter class for populating Availability Type List in spinner.
 */

public class AvailabilitySpinnerListAdapter extends BaseAdapter {
    Context context;
    ArrayList<AvailabilityDetail> availabilityTypeList;
    LayoutInflater inflater;

    /**
     * Keeps the context and builds the inflater once from it, so every row is inflated against the
     * same context.
     */
    public AvailabilitySpinnerListAdapter(Context applicationContext, ArrayList<AvailabilityDetail> availabilityTypeList) {
        this.context = applicationContext;
        this.availabilityTypeList = availabilityTypeList;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        // The spinner shows exactly as many rows as the list holds, and an empty list gives an
        // empty spinner.
        return availabilityTypeList.size();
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
        // Position i indexes the held list directly, so it must be below getCount.
        AvailabilityDetail availabilityDetail = availabilityTypeList.get(i);
        String availabilityTypeName = availabilityDetail.getAvailabilityTypeName();
        // Inflated with no parent, so the root's XML layout params are dropped and the spinner
        // supplies its own.
        view = inflater.inflate(R.layout.custom_spinner_list_items, null);
        TextView names = (TextView) view.findViewById(R.id.item_name);
        names.setText(availabilityTypeName);
        return view;
    }
}
