/*
 * Fills a spinner with one row per session type detail, each row showing the detail's session type
 * name in a text view. The list given to the constructor is read by position on every count and
 * row call.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability.SessionTypeDetail;

import java.util.ArrayList;

public class SessionSpinnerListAdapter extends BaseAdapter {

    Context context;
    ArrayList<SessionTypeDetail> sessionTypeList;
    LayoutInflater inflater;

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public SessionSpinnerListAdapter(Context applicationContext, ArrayList<SessionTypeDetail> sessionTypeList) {
        this.context = applicationContext;
        this.sessionTypeList = sessionTypeList;
        inflater = LayoutInflater.from(applicationContext);

    }

    @Override
    public int getCount() {
        return sessionTypeList.size(); //returns total of items in the list
    }


    @Override
    public Object getItem(int i) {
        // No item object is returned here, so the detail for a position can only be read from
        // sessionTypeList.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SessionTypeDetail sessionTypeDetail = sessionTypeList.get(i);
        String sessionTypeName = sessionTypeDetail.getSessionTypeName();

        // A new row is inflated on every call, so the passed-in view is never reused.
        view = inflater.inflate(R.layout.custom_spinner_list_items, null);
        TextView names = (TextView) view.findViewById(R.id.item_name);
        names.setText(sessionTypeName);

        return view;
    }
}
