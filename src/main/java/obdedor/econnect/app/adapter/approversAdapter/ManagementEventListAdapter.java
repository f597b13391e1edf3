/*
 * Lists the availability events of one selected date in a RecyclerView. Each card shows the
 * employee's name and id, the availability type in the event's colour, the date with a forenoon or
 * afternoon tag, and the reason. The selected date is fixed at construction and used for every
 * row. An edit icon is shown only where the logged-in employee, read from preferences through
 * eConnectController, owns the event and the selected date is today or later.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import obdedor.econnect.app.R;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event.EventDetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ManagementEventListAdapter extends RecyclerView.Adapter<ManagementEventListAdapter.MyViewHolder> {
    public static final String TAG = "EventListAdapter";
    private ArrayList<EventDetail> eventList;
    private Context mContext;
    /**
     * The one date every row is labelled with and compared against today; rows never read a date
     * from the EventDetail.
     */
    private Date selectedDate;
    /**
     * Read by canShowEditEventOption to find the logged-in user on every bind.
     */
    PreferenceManager preferenceManager;

    /**
     * Caches the six views of one event card, so binding only sets text, colour and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView availabilityTypeText, reasonText, userNameText, dateSessionText;
        public FrameLayout cardViewBorder;
        public ImageView eventOpenIcon;

        public MyViewHolder(View view) {
            super(view);
            availabilityTypeText = (TextView) view.findViewById(R.id.availability_type);
            reasonText = (TextView) view.findViewById(R.id.reason);
            userNameText = (TextView) view.findViewById(R.id.user_name);
            dateSessionText = (TextView) view.findViewById(R.id.date_session);
            cardViewBorder = (FrameLayout) view.findViewById(R.id.card_view_border);
            eventOpenIcon = (ImageView) view.findViewById(R.id.event_open_icon);
        }
    }


    public ManagementEventListAdapter(Context mContext, ArrayList<EventDetail> eventList, Date selectedDate) {
        this.mContext = mContext;
        this.eventList = eventList;
        this.selectedDate=selectedDate;
        preferenceManager = CommonUtil.getPreferencesInstance(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_event_list_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EventDetail eventDetail = eventList.get(position);
        String availabilityType = eventDetail.getAvailabilityType();
        String reason = eventDetail.getReason();
        String colorCode = eventDetail.getColorCode();
        // Example: names A and B with id 7 give "A B (7)", with a space before the bracket.
        String userName = eventDetail.getFirstName() + " " + eventDetail.getLastName() + " (" + eventDetail.getEmpId() + ")";

        // Day, abbreviated month and four-digit year, with the month name taken from the default
        // locale.
        SimpleDateFormat formatDate = new SimpleDateFormat("dd MMM yyyy");
        String dateSession = formatDate.format(selectedDate);
        // Session 1 appends " - FN" and session 2 appends " - AN"; any other value leaves just the
        // date.
        int sessionType = eventDetail.getSessionType();
        if (sessionType == 1) {
            dateSession = dateSession + " - FN";
        } else if (sessionType == 2) {
            dateSession = dateSession + " - AN";
        }

        holder.userNameText.setText(userName);
        holder.availabilityTypeText.setText(availabilityType);
        holder.dateSessionText.setText(dateSession);
        holder.reasonText.setText(reason);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else. Nothing here catches it, so the colour code
        // must be well formed.
        holder.availabilityTypeText.setTextColor(Color.parseColor(colorCode));
        holder.cardViewBorder.setBackgroundColor(Color.parseColor(colorCode));
        // Reset to INVISIBLE first because holders are recycled; without it, an icon shown on one
        // row would remain on a later row that does not qualify. INVISIBLE keeps the icon's space
        // in the layout.
        holder.eventOpenIcon.setVisibility(View.INVISIBLE);
        if (canShowEditEventOption(eventDetail)) {
            holder.eventOpenIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /* check whether to show the edit event option: only for the associate's own event, when the selected date is not before the current date
        */
    private boolean canShowEditEventOption(EventDetail eventDetail) {
        // To get current employee Id
        eConnectController controller = new eConnectController();
        // The user is read from preferences on each call, so every bound row repeats this lookup.
        UserInfo userInfo = controller.getUserObject(preferenceManager);
        // The stored id is text, so a value that is not an integer throws NumberFormatException
        // here.
        int empId = Integer.parseInt(userInfo.getEmpId());

        Date currentDate = new Date();
        // Only the days are compared, so every event of today still shows the icon.
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyyMMdd");
        // Zero-padded year, month and day strings compare in date order. A later selected day
        // gives a positive result, and the same day gives 0.
        if ((empId == eventDetail.getEmpId()) && (formatDay.format(selectedDate).compareTo(formatDay.format(currentDate))>=0)) {
            return true;
        }
        return false;
    }

}
