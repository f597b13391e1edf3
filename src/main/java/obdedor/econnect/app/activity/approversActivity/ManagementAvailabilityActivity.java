/*
 * Shows a month calendar of availability entries for a chosen management employee and lets the
 * signed-in user add, edit or delete their own entries. Startup fetches the employee list, and its
 * response fills the employee spinner and then sets up the calendar, which makes the first event
 * fetch. Each event fetch, and each successful add, edit or delete response, goes through
 * loadEvents, which puts one calendar marker per spanned day and then rebuilds the list for
 * selectedDate. Tapping a day changes selectedDate and that list. Tapping one of the user's own
 * rows fetches that entry and opens the form in edit mode, while the add button opens the form in
 * add mode and then fetches the type lists. The static fields carry state between these
 * asynchronous callbacks, and initialize resets them.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import obdedor.econnect.app.R;
import obdedor.econnect.app.adapter.approversAdapter.AvailabilitySpinnerListAdapter;
import obdedor.econnect.app.adapter.approversAdapter.EmployeeSpinnerListAdapter;
import obdedor.econnect.app.adapter.approversAdapter.ManagementEventListAdapter;
import obdedor.econnect.app.adapter.approversAdapter.SessionSpinnerListAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.management_availability.AddEventRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.management_availability.EventDetailRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserDashboardRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability.AvailabilityDetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability.AvailabilityListResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Availability.SessionTypeDetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Employee.EmployeeDetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Employee.EmployeeListResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event.EventDetail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event.EventListResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityManagementAvailabilityBinding;
import obdedor.econnect.app.exceptions.ErrorHandler;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementAvailabilityActivity extends AppCompatActivity implements View.OnTouchListener {

    static final String TAG = "Management";
    /**
     * These view fields are filled by ButterKnife.bind in initialize and are null before that
     * call.
     */
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.mv_currentDay) TextView currentDay;
    @Bind(R.id.compactcalendar_view) CompactCalendarView compactCalendarView;
    @Bind(R.id.events_list_view) RecyclerView eventListRecyclerView;
    @Bind(R.id.management_emp_list) Spinner managementEmpListSpinner;
    @Bind(R.id.event_add_btn) FloatingActionButton eventAddBtn;
    @Bind(R.id.event_scrollview) NestedScrollView eventScrollview;

    /**
     * Id of the employee whose entries are shown. initialize sets it to 0, the employee spinner
     * updates it, and sendEventRequest sends it as the target employee of an add, edit or delete.
     */
    private static int mgmtEmpId;
    /**
     * -1 means the employee spinner has not fired yet. The first selection only records the id,
     * because setCustomCalendarView() loads that employee's events itself.
     */
    private static int prevMgmtEmpId;
    /**
     * Id of the entry open in the edit form. setExistingEventDetails sets it, and the edit and
     * delete requests send it.
     */
    private static int editEventId;

    /**
     * Entries of the selected day. The list adapter and the row click handler both read this same
     * list, so a tapped row's position indexes the matching entry. It is cleared and refilled in
     * place rather than replaced.
     */
    ArrayList<EventDetail> selectedDateEventList=new ArrayList<>();
    /**
     * Spinner positions index into this list. setManagementEmpSpinner appends to it and never
     * clears it.
     */
    ArrayList<EmployeeDetail> managementEmpList=new ArrayList<>();
    /**
     * Filled from server responses and shown by the form's two spinners. validateEventForm and
     * setExistingEventDetails map spinner positions to entries of these lists.
     */
    ArrayList<AvailabilityDetail> availabilityTypeList=new ArrayList<>();
    ArrayList<SessionTypeDetail> sessionTypeList=new ArrayList<>();

    AlertDialog dialog=null;
    EditText fromDateText, toDateText, reasonText;
    Spinner availabilityTypeListSpinner,sessionTypeListSpinner;
    Button applyBtn, cancelBtn, deleteBtn;
    TextView dialogTitleText;
    NestedScrollView dialogScrollview;
    DatePickerDialog datePickerDialog;

    UserResponse userResponse;
    EmployeeListResponse employeeListResponse;
    ManagementEventListAdapter managementEventListAdapter;
    EventListResponse eventListResponse;
    AvailabilityListResponse availabilityListResponse;
    AvailabilitySpinnerListAdapter availabilitySpinnerListAdapter;
    SessionSpinnerListAdapter sessionSpinnerListAdapter ;

    HttpAPI httpRequest;
    /**
     * setCustomCalendarView moves this to the first day of the current month.
     */
    private Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Day whose entries the list shows and the date the form opens on. It is static, so it
     * outlives the activity instance, and initialize resets it to the current moment.
     */
    private static Date selectedDate;
    /**
     * Form fields show dates as "05/Mar/2024". The server sends and receives "2024-03-05".
     * displayDateFormat is used only to format and parse back, which drops the time of day.
     * datepickerDateFormat reads the picker's numbers, such as "5/3/2024".
     */
    private final SimpleDateFormat eventDateDisplayFormat = new SimpleDateFormat("dd/MMM/yyyy");
    private final SimpleDateFormat datepickerDateFormat = new SimpleDateFormat("d/M/yyyy");
    private final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
    private final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

    ActivityManagementAvailabilityBinding managementAvailabilityBinding;
    Context managementAvailablityCtx;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view. The data binding object then carries
        // the font values set in setLayoutTypeface.
        managementAvailabilityBinding = DataBindingUtil.setContentView(this, R.layout.activity_management_availability);
        initialize();
        process();
        getManagementEmpList();
    }

    private void process() {
        setLayoutTypeface();
    }

    private void initialize() {
        // Static fields survive from one activity instance to the next in the same process, so
        // each start resets them to their initial values here.
        mgmtEmpId=0;
        prevMgmtEmpId=-1;
        editEventId=0;
        selectedDate=new Date();
        // Must follow setContentView, because it looks the views up in the hierarchy that
        // setContentView installed. The toolbar lines below need it to have run first.
        ButterKnife.bind(this);
        managementAvailablityCtx = this;
        preferenceManager = CommonUtil.getPreferencesInstance(managementAvailablityCtx);
        // Removes the toolbar's start and end insets, so its custom content reaches the edges.
        toolbar.setContentInsetsAbsolute(0,0);
        setSupportActionBar(toolbar);
        httpRequest = HttpAPI.getInstance();
    }

    private void setLayoutTypeface(){
        managementAvailabilityBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        managementAvailabilityBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed (returns true), so the activity never finishes by itself. It always
        // routes to the dashboard. Other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Leaves for the dashboard screen.
            CommonUtil.pushToDashboard(managementAvailablityCtx);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Appends every employee, then gives the spinner a new adapter over the full list and installs
     * the selection listener. Positions the listener receives index into managementEmpList.
     */
    public void setManagementEmpSpinner(@NonNull ArrayList<EmployeeDetail> empList){
       if(empList.size()>0){
           for(int i=0;i<empList.size();i++){
               managementEmpList.add(empList.get(i));
           }
       }
        EmployeeSpinnerListAdapter employeeSpinnerListAdapter = new EmployeeSpinnerListAdapter(managementAvailablityCtx, managementEmpList);
        managementEmpListSpinner.setAdapter(employeeSpinnerListAdapter);
        employeeSpinnerListAdapter.notifyDataSetChanged();

        managementEmpListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android fires onItemSelected once when the adapter is set. That first call is
                // skipped because prevMgmtEmpId is still -1, which avoids a second event fetch
                // next to the one in setCustomCalendarView.
                if(prevMgmtEmpId>=0){
                    // A later selection clears every marker and fetches the new employee's
                    // entries. loadEvents redraws the markers once the response arrives.
                    compactCalendarView.removeAllEvents();
                    getEventList(managementEmpList.get(position).getEmpId());
                }
                // The id is recorded even on the skipped first call, so any later change triggers
                // a fetch. For example, the first callback with id 12 only stores 12, and a later
                // choice of id 15 clears the markers and fetches the entries for 15.
                mgmtEmpId=managementEmpList.get(position).getEmpId();
                prevMgmtEmpId=mgmtEmpId;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Called once, after the employee list arrives. It sets how the calendar looks, makes the
     * first event fetch for whatever mgmtEmpId holds at that moment, shows the month in the header
     * and installs the day and month listeners.
     */
    public void setCustomCalendarView(){
        compactCalendarView.setUseThreeLetterAbbreviation(false);
        compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        compactCalendarView.setIsRtl(false);
        compactCalendarView.displayOtherMonthDays(false);
        currentCalendar.setTime(new Date());
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        compactCalendarView.invalidate();

        // The response reaches loadEvents asynchronously, so the calendar may show no markers for
        // a moment.
        getEventList(mgmtEmpId);
        currentDay.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // The header keeps its month-year form even on a day tap, for example "Mar -
                // 2024".
                currentDay.setText(dateFormatForMonth.format(dateClicked));
                selectedDate=dateClicked;
                getSelectedDateEventList(selectedDate);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Scrolling changes only the header. selectedDate and the entry list keep the
                // previously tapped day.
                currentDay.setText(dateFormatForMonth.format(firstDayOfNewMonth));
            }
        });
    }

    /**
     * Compares calendar days, not instants: both dates are formatted to "dd MMM yyyy" and parsed
     * back, which sets them to midnight. For example, now at 2024-03-05 15:30 and a selected
     * 2024-03-05 09:00 both become 2024-03-05 00:00, compareTo gives 0, and the result is true. A
     * selected 2024-03-04 gives false.
     */
    private boolean canLoadEventFormDialog(){
        boolean result=false;
        Date currentDate=new Date();
        Date clickedDate=null;
        try {
            currentDate=displayDateFormat.parse(displayDateFormat.format(currentDate));
            clickedDate=displayDateFormat.parse(displayDateFormat.format(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(clickedDate.compareTo(currentDate)>=0){
            result=true;
        }
        return result;
    }

    /**
     * Only the signed-in user's own events can be edited, on a selected day that is today or
     * later, the same day test as canLoadEventFormDialog.
     */
    private boolean canShowEditEventOption(EventDetail eventDetail){
        // The signed-in user is read from preferences on every call, and the employee id is parsed
        // from its string form.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        int empId=Integer.parseInt(userInfo.getEmpId());
        return (empId==eventDetail.getEmpId() && canLoadEventFormDialog());
    }

    /**
     * method is EVENT_ADD or EVENT_EDIT. The dialog is shown before the findViewById calls because
     * AlertDialog inflates its content only on show. Looking the views up earlier would return
     * null.
     */
    private void loadEventFormDialog(final String method){
        // Inflated with no parent, because the dialog supplies the container when it shows.
        View dialoglayout = getLayoutInflater().inflate(R.layout.dialog_event_creation_form, null);
        String dialogTitle="Create availability";
        if(method.equals(IConstant.EVENT_EDIT)){
            dialogTitle="Edit availability";
        }
        dialog=new AlertDialog.Builder(managementAvailablityCtx).setView(dialoglayout).create();
        // Keeps the soft keyboard closed when the dialog opens. The date fields open a picker
        // rather than the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Once the dialog is shown, its own positive and negative buttons get the same validate
        // and close actions as the layout's buttons.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button positiveButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);

                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeDialog();
                    }
                });
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        validateEventForm(method);
                    }
                });
            }
        });
        // The show guard matters because of how this method is called. The views below are looked
        // up on the dialog itself, so every lookup after this point depends on show having run.
        if(!dialog.isShowing()){
            dialog.show();
        }
        availabilityTypeListSpinner = dialog.findViewById(R.id.availability_type_list);
        sessionTypeListSpinner = dialog.findViewById(R.id.session_type_list);
        fromDateText=dialog.findViewById(R.id.from_date);
        toDateText=dialog.findViewById(R.id.to_date);
        // TYPE_NULL keeps the keyboard from opening for the date fields. Dates are entered only
        // through the picker that onTouch opens on these fields.
        fromDateText.setInputType(InputType.TYPE_NULL);
        toDateText.setInputType(InputType.TYPE_NULL);
        fromDateText.setOnTouchListener(this);
        toDateText.setOnTouchListener(this);
        reasonText=dialog.findViewById(R.id.reason);
        // setRawInputType changes only the keyboard's content type. The reason field thus gets a
        // plain text keyboard with a Done key, and the view's own line handling is left unchanged.
        reasonText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        reasonText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Both dates start at the selected day. In edit mode setExistingEventDetails later
        // overwrites them with the entry's dates.
        fromDateText.setText(eventDateDisplayFormat.format(selectedDate));
        toDateText.setText(eventDateDisplayFormat.format(selectedDate));
        dialogTitleText=dialog.findViewById(R.id.dialog_title);
        dialogScrollview=dialog.findViewById(R.id.dialog_scrollview);
        applyBtn=dialog.findViewById(R.id.apply_btn);
        cancelBtn=dialog.findViewById(R.id.cancel_btn);
        deleteBtn=dialog.findViewById(R.id.delete_btn);
        // INVISIBLE keeps the delete button's space in the layout, so the other buttons stay in
        // place in both modes.
        deleteBtn.setVisibility(View.INVISIBLE);
        // Only the edit branch writes the title and the button label. Add mode keeps the text from
        // the layout.
        if(method.equals(IConstant.EVENT_EDIT)){
            dialogTitleText.setText(dialogTitle);
            deleteBtn.setVisibility(View.VISIBLE);
            applyBtn.setText("Update");
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDeleteEvent();
                }
            });
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateEventForm(method);
            }
        });
    }

    /**
     * Shows a second dialog on top of the form. Yes sends the delete for editEventId. No closes
     * only this confirmation. The form itself stays open until a successful response in
     * sendEventRequest closes it.
     */
    private void confirmDeleteEvent(){
        AlertDialog alertDialog = new AlertDialog.Builder(managementAvailablityCtx).create();
        alertDialog.setTitle("Delete Availability");
        alertDialog.setMessage("Are you sure want to delete this Event?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       prepareDeleteEvent();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    private void prepareDeleteEvent(){
        // Delete action code; validateEventForm sends EVENT_ADD_REQUEST or EVENT_EDIT_REQUEST.
        EventDetailRequest eventDetailRequest = new EventDetailRequest(IConstant.EVENT_DELETE_REQUEST, editEventId);
        sendEventRequest(eventDetailRequest);
    }

    /**
     * Fills the open edit form from the first entry only. Server dates are converted for display,
     * for example "2024-03-05" becomes "05/Mar/2024". Each spinner loop selects the position whose
     * id matches the entry. If several positions match, the last one wins. If none matches, the
     * spinner keeps its current choice. The form views, lists and adapters must already exist,
     * which is why getSpecificEventDetails calls this last.
     */
    private void setExistingEventDetails(@NonNull ArrayList<EventDetail> specificEventDetails){
        if(specificEventDetails.size()>0) {
            EventDetail eventDetail = specificEventDetails.get(0);
            String reason = eventDetail.getReason();
            String fromDateStr = eventDetail.getStartDate();
            String toDateStr = eventDetail.getEndDate();
            // Stored before the date parsing, so a later edit or delete targets this entry even if
            // its dates fail to parse.
            editEventId=eventDetail.getEventId();
            Date startDate=null;
            Date endDate=null;
            try {
                startDate=serverDateFormat.parse(fromDateStr);
                endDate=serverDateFormat.parse(toDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            fromDateText.setText(eventDateDisplayFormat.format(startDate));
            toDateText.setText(eventDateDisplayFormat.format(endDate));
            reasonText.setText(reason);
            int i=0;
            for(AvailabilityDetail availabilityDetail : availabilityTypeList){
                if(availabilityDetail.getAvailabilityTypeId() == eventDetail.getTypeId()){
                    availabilityTypeListSpinner.setSelection(i);
                    availabilitySpinnerListAdapter.notifyDataSetChanged();
                }
                i++;
            }
            int j=0;
            for(SessionTypeDetail sessionTypeDetail : sessionTypeList){
                if(sessionTypeDetail.getSessionTypeId() == eventDetail.getSessionType()){
                    sessionTypeListSpinner.setSelection(j);
                    sessionSpinnerListAdapter.notifyDataSetChanged();
                }
                j++;
            }
        }
    }

    /**
     * Cancels only a showing dialog, so calling this again after the form has closed does nothing.
     */
    private void closeDialog(){
        if(dialog.isShowing()){
            dialog.cancel();
        }
    }

    private void validateEventForm(String method){
        // Until the type lists have arrived, there is no type or session to send.
        if(availabilityTypeListSpinner.getSelectedItemPosition()<0 || sessionTypeListSpinner.getSelectedItemPosition()<0){
            return;
        }
        // Same pattern as serverDateFormat: the display text is turned back into the server's
        // "yyyy-MM-dd" form.
        final SimpleDateFormat expectedDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String fromDateStr=String.valueOf(fromDateText.getText());
        String toDateStr=String.valueOf(toDateText.getText());
        Date startDate=null;
        Date endDate=null;
        try {
            startDate=eventDateDisplayFormat.parse(fromDateStr);
            endDate=eventDateDisplayFormat.parse(toDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       // An end date on or after the start date is accepted, so a one-day entry has equal dates.
       // For example, 05/Mar/2024 to 07/Mar/2024 sends "2024-03-05" and "2024-03-07". 05/Mar/2024
       // to 04/Mar/2024 shows the toast and sends nothing.
       if(endDate.compareTo(startDate)>=0){
           String fromDate=expectedDateFormat.format(startDate);
           String toDate=expectedDateFormat.format(endDate);
           String reason=String.valueOf(reasonText.getText());
           // Positions map to server ids through the same lists the spinner adapters display. The
           // check at the top guarantees that both positions are at least 0.
           int availabilityPosition=availabilityTypeListSpinner.getSelectedItemPosition();
           AvailabilityDetail availabilityDetail=availabilityTypeList.get(availabilityPosition);
           int availabilityType=availabilityDetail.getAvailabilityTypeId();
           int sessionTypePosition=sessionTypeListSpinner.getSelectedItemPosition();
           SessionTypeDetail sessionTypeDetail=sessionTypeList.get(sessionTypePosition);
           int sessionType=sessionTypeDetail.getSessionTypeId();
           EventDetailRequest eventDetailRequest=new EventDetailRequest();
           // This compares references, not text. It works only because callers pass the constants
           // EVENT_ADD and EVENT_EDIT, which Java interns. A built string would match neither
           // branch and send an empty request.
           if(method == IConstant.EVENT_ADD){
               eventDetailRequest= new EventDetailRequest(IConstant.EVENT_ADD_REQUEST, availabilityType,
                       sessionType, fromDate, toDate, reason);
           }else if(method == IConstant.EVENT_EDIT){
               eventDetailRequest= new EventDetailRequest(IConstant.EVENT_EDIT_REQUEST, availabilityType,
                       sessionType, fromDate, toDate, reason,editEventId);
           }
           sendEventRequest(eventDetailRequest);
       }else{
           CommonUtil.showLongToast(managementAvailablityCtx,"Invalid From and To date selection!");
       }
    }

    /**
     * Opens a picker that starts on today's date and rejects earlier days. When the field already
     * holds a date, the picker jumps to that date instead. The chosen date is written back to the
     * field in the display form.
     */
    private void loadDatePickerDialog(final EditText editText){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        datePickerDialog=new DatePickerDialog(managementAvailablityCtx, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Date date=null;
                try {
                    // Picker months start at 0, so one is added before parsing. For example, 5
                    // March 2024 arrives as (2024, 2, 5), becomes "5/3/2024" and is shown as
                    // "05/Mar/2024".
                    date=datepickerDateFormat.parse(dayOfMonth + "/"+(monthOfYear+1) +"/"+year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                editText.setText(eventDateDisplayFormat.format(date));
            }
        },year,month,day);
        // The minimum is the current moment, so today can still be chosen and earlier days cannot.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        String chosenDate=editText.getText().toString();
        if(!chosenDate.equals("")){
            // This local dayFormat hides the field of the same name. The "d" and "M" patterns give
            // numbers without leading zeros, which parseInt reads directly.
            SimpleDateFormat dayFormat = new SimpleDateFormat("d");
            SimpleDateFormat monthFormat = new SimpleDateFormat("M");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            int chosenDay=day;
            int chosenMonth=month;
            int chosenYear=year;
            try {
                chosenDay=Integer.parseInt(dayFormat.format(eventDateDisplayFormat.parse(chosenDate)));
                chosenMonth=Integer.parseInt(monthFormat.format(eventDateDisplayFormat.parse(chosenDate)));
                chosenYear=Integer.parseInt(yearFormat.format(eventDateDisplayFormat.parse(chosenDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Converts back to the picker's zero-based month. For example, "05/Mar/2024" gives
            // month 3 and calls updateDate(2024, 2, 5).
            datePickerDialog.updateDate(chosenYear,chosenMonth-1,chosenDay);
        }
        datePickerDialog.show();
    }

    /**
     * Replaces the list's contents and gives the spinner a new adapter.
     * availabilityTypeListSpinner is assigned only in loadEventFormDialog, so the form must
     * already be open. The listener does nothing, because validateEventForm reads the selected
     * position when the form is submitted.
     */
    private void setAvailabilityTypeSpinner(@NonNull ArrayList <AvailabilityDetail> availabilityTypes){
        availabilityTypeList.clear();
        if(availabilityTypes.size()>0){
            for(int i=0;i<availabilityTypes.size();i++){
                availabilityTypeList.add(availabilityTypes.get(i));
            }
        }
        availabilitySpinnerListAdapter = new AvailabilitySpinnerListAdapter(managementAvailablityCtx, availabilityTypeList);
        availabilityTypeListSpinner.setAdapter(availabilitySpinnerListAdapter);
        availabilitySpinnerListAdapter.notifyDataSetChanged();

        availabilityTypeListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same as setAvailabilityTypeSpinner, for the session type list and spinner. It also needs the
     * form to be open.
     */
    private void setSessionTypeSpinner(ArrayList <SessionTypeDetail> sessionTypes){
        sessionTypeList.clear();
        if(sessionTypes.size()>0){
            for(int i=0;i<sessionTypes.size();i++){
                sessionTypeList.add(sessionTypes.get(i));
            }
        }
        sessionSpinnerListAdapter = new SessionSpinnerListAdapter(managementAvailablityCtx, sessionTypeList);
        sessionTypeListSpinner.setAdapter(sessionSpinnerListAdapter);
        sessionSpinnerListAdapter.notifyDataSetChanged();

        sessionTypeListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The adapter is built over selectedDateEventList itself, so a tapped position indexes the
     * shown entry. Nested scrolling is turned off so the outer scroll view moves the list together
     * with the calendar.
     */
    private void generateEventListRecyclerView() {
        managementEventListAdapter = new ManagementEventListAdapter(managementAvailablityCtx, selectedDateEventList,selectedDate);
        eventListRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        eventListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eventListRecyclerView.setAdapter(managementEventListAdapter);
        eventListRecyclerView.setNestedScrollingEnabled(false);
        managementEventListAdapter.notifyDataSetChanged();
        eventListRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), eventListRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                EventDetail eventDetail = selectedDateEventList.get(position);
                // Rows of other employees, and rows on a past selected day, ignore the tap. A
                // qualifying tap fetches the entry's details, and the response then opens the edit
                // form.
                if(canShowEditEventOption(eventDetail)){
                    getSpecificEventDetails(eventDetail);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void getSelectedDateEventList(@NonNull Date selectedDate) {
        // Every marker on that day carries its EventDetail as data, which loadEvents attaches.
        // That is what makes the cast below valid.
        List<Event> selectedDateEvents = compactCalendarView.getEvents(selectedDate);
        selectedDateEventList.clear();
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        int empId=Integer.parseInt(userInfo.getEmpId());
        int userEventCount=0;
        for (int i = 0; i < selectedDateEvents.size(); i++) {
            Event event = selectedDateEvents.get(i);
            EventDetail eventDetail = (EventDetail) event.getData();
            selectedDateEventList.add(eventDetail);
            if(empId==eventDetail.getEmpId()){
                userEventCount++;
            }
        }
        Date currentDate=new Date();
        Date clickedDate=selectedDate;
        try {
            currentDate=displayDateFormat.parse(displayDateFormat.format(currentDate));
            clickedDate=displayDateFormat.parse(displayDateFormat.format(clickedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The add button shows only when the user has fewer than two entries on that day and the
        // day is not in the past. For example, one own entry today shows it, two hide it, and any
        // count on yesterday hides it.
        if(userEventCount<2 && clickedDate.compareTo(currentDate)>=0){
            eventAddBtn.setVisibility(View.VISIBLE);
        }else{
            eventAddBtn.setVisibility(View.INVISIBLE);
        }
        generateEventListRecyclerView();
    }

    /**
     * For each entry, parses its color and its server dates, adds the day markers, then rebuilds
     * the selected day's list. An entry with an unparseable date gets no marker. Markers are added
     * on top of the existing ones, so callers that reload first call removeAllEvents.
     */
    private void loadEvents(ArrayList<EventDetail> eventList){
        if(eventList.size()>0) {
            for(int i=0;i<eventList.size();i++){
                EventDetail eventDetail=eventList.get(i);
                eventDetail.getReason();
                int colorCode = Color.parseColor(eventDetail.getColorCode());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate=null;
                Date endDate=null;
                try {
                    startDate= sdf.parse(eventDetail.getStartDate());
                    endDate= sdf.parse(eventDetail.getEndDate());
                }catch (ParseException e){
                    e.printStackTrace();
                }
                // Math.abs makes the count the same whichever way round the dates are. The markers
                // still go forward from startDate.
                if(startDate!=null && endDate!=null) {
                    Date tempDate=startDate;
                    long diffInMillies = Math.abs(endDate.getTime() - startDate.getTime());
                    // The span is converted to whole days by truncation. For example, 2024-03-05
                    // to 2024-03-07 gives diff 2 and three markers. The added hour makes up for a
                    // daylight-saving hour lost inside the span.
                    long diff = TimeUnit.DAYS.convert(diffInMillies + TimeUnit.HOURS.toMillis(1), TimeUnit.MILLISECONDS);
                    long millis=startDate.getTime();
                    if(diff>0){
                        // one calendar marker for every day the event spans
                        for(int j=0;j<=diff;j++){
                            // Calendar.add moves by one calendar day, so each marker stays at the
                            // same local time of day across a daylight-saving change.
                            long tempMillis=tempDate.getTime();
                            List<Event> calendarEvent= Arrays.asList(new Event(colorCode,tempMillis,eventDetail));
                            compactCalendarView.addEvents(calendarEvent);
                            Calendar c = Calendar.getInstance();
                            c.setTime(tempDate);
                            c.add(Calendar.DATE, 1);
                            tempDate=c.getTime();
                        }
                    }else {
                        // A span of zero days gets a single marker at the start date.
                        List<Event> calendarEvent = Arrays.asList(new Event(colorCode, millis, eventDetail));
                        compactCalendarView.addEvents(calendarEvent);
                    }
                }
            }
        }
        // Runs even for an empty list, so the selected day's list and the add button are always
        // refreshed after a fetch.
        getSelectedDateEventList(selectedDate);
    }

    /**
     * Shows the progress dialog, then asks for the events of the given employee, sending the
     * signed-in user's token and ids. Retrofit delivers the callbacks on the main thread. A
     * response counts as successful only when the HTTP code is in the success range and the body's
     * own code is SUCCESS. A null body hides the progress dialog and does nothing else.
     */
    private void getEventList(int mgmtEmpId) {
        CommonUtil.ShowProcessDialog(managementAvailablityCtx, true);
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        UserDashboardRequest getEventsRequest = new UserDashboardRequest(userInfo.getAuthToken(), userInfo.getUserId(), userInfo.getEmpId(), mgmtEmpId);
        Call<EventListResponse> eventListResponseCall = httpRequest.getEConnectAPIService().getEventList(getEventsRequest);
        eventListResponseCall.enqueue(new Callback<EventListResponse>() {
            @Override
            public void onResponse(@NonNull Call<EventListResponse> call, @NonNull Response<EventListResponse> response) {
                try{
                    // The progress dialog is hidden first, so an exception further down still
                    // leaves the screen usable, and the catch block only prints the exception.
                    CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                    int resCode = response.code();
                    if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                        eventListResponse = response.body();
                        if (eventListResponse != null) {
                            int responseCode = eventListResponse.getResponseCode();
                            if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                ArrayList<EventDetail> eventList = eventListResponse.getEventDetails();
                                loadEvents(eventList);
                            }else{
                                ErrorHandler.ResponseErrorHandler(managementAvailablityCtx, new ErrObject(responseCode, (eventListResponse.getResponseMessage())));
                            }
                        }
                    } else{
                        ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(resCode, response.message()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<EventListResponse> call, @NonNull Throwable t) {
                CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                if (t instanceof IOException) {
                    ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                } else {
                    // Failures other than IOException are only printed, and the user gets no
                    // message.
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Same request and response handling as getEventList, but without a target employee. The
     * spinner is filled before the calendar is set up, and setCustomCalendarView makes the first
     * event fetch.
     */
    private void getManagementEmpList() {
        CommonUtil.ShowProcessDialog(managementAvailablityCtx, true);
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        UserDashboardRequest getManagementEmpRequest = new UserDashboardRequest(userInfo.getAuthToken(), userInfo.getUserId(), userInfo.getEmpId());
        Call<EmployeeListResponse> employeeListResponseCall = httpRequest.getEConnectAPIService().getManagementEmpList(getManagementEmpRequest);
        employeeListResponseCall.enqueue(new Callback<EmployeeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<EmployeeListResponse> call, @NonNull Response<EmployeeListResponse> response) {
                try{
                    CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                    int resCode = response.code();
                    if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                        employeeListResponse = response.body();
                        if (employeeListResponse != null) {
                            int responseCode = employeeListResponse.getResponseCode();
                            if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                ArrayList<EmployeeDetail> employeeList = employeeListResponse.getEmployeeDetails();
                                setManagementEmpSpinner(employeeList);
                                setCustomCalendarView();
                            }else{
                                ErrorHandler.ResponseErrorHandler(managementAvailablityCtx, new ErrObject(responseCode, (employeeListResponse.getResponseMessage())));
                            }
                        }
                    } else{
                        ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(resCode, response.message()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<EmployeeListResponse> call, @NonNull Throwable t) {
                CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                if (t instanceof IOException) {
                    Log.d("Error", "Network Error");
                    ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                } else {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches both type lists in one response and fills the form's two spinners. It is called
     * after loadEventFormDialog, so the spinners exist when the response arrives.
     */
    private void getAvailabilityTypeList(){
        CommonUtil.ShowProcessDialog(managementAvailablityCtx, true);
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        UserDashboardRequest getAvailabilityTypeRequest = new UserDashboardRequest(userInfo.getAuthToken(), userInfo.getUserId(), userInfo.getEmpId());
        Call<AvailabilityListResponse> availabilityListResponseCall = httpRequest.getEConnectAPIService().getAvailabilityTypeList(getAvailabilityTypeRequest);
        availabilityListResponseCall.enqueue(new Callback<AvailabilityListResponse>() {
            @Override
            public void onResponse(@NonNull Call<AvailabilityListResponse> call, @NonNull Response<AvailabilityListResponse> response) {
                try{
                    CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                    int resCode = response.code();
                    if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                        availabilityListResponse = response.body();
                        if (availabilityListResponse != null) {
                            int responseCode = availabilityListResponse.getResponseCode();
                            if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                ArrayList<AvailabilityDetail> availabilityTypes = availabilityListResponse.getAvailabilityDetails();
                                ArrayList<SessionTypeDetail> sessionTypes = availabilityListResponse.getSessionTypeDetails();
                                setAvailabilityTypeSpinner(availabilityTypes);
                                setSessionTypeSpinner(sessionTypes);
                            }else{
                                ErrorHandler.ResponseErrorHandler(managementAvailablityCtx, new ErrObject(responseCode, (availabilityListResponse.getResponseMessage())));
                            }
                        }
                    } else{
                        ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(resCode, response.message()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(@NonNull Call<AvailabilityListResponse> call, @NonNull Throwable t) {
                CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                if (t instanceof IOException) {
                    Log.d("Error", "Network Error");
                    ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                } else {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Wraps the add, edit or delete action with the user's ids, token and mgmtEmpId, and sends it.
     * Only SUCCESS closes the form and redraws the calendar from the event list the response
     * returns. USER_ALERT_2 and WARNING_ALERT leave the form open. All three codes show the
     * server's message as a toast, and any other code goes to the error handler.
     */
    private void sendEventRequest(EventDetailRequest eventDetailRequest){
        CommonUtil.ShowProcessDialog(managementAvailablityCtx, true);
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        // The user and employee ids are stored as strings and parsed to int here.
        AddEventRequest addEventRequest=new AddEventRequest(Integer.parseInt(userInfo.getUserId()),
                Integer.parseInt(userInfo.getEmpId()), userInfo.getAuthToken(), mgmtEmpId, eventDetailRequest);
        Call<EventListResponse> sendEventDetailsCall = httpRequest.getEConnectAPIService().sendEventDetails(addEventRequest);
        sendEventDetailsCall.enqueue(new Callback<EventListResponse>() {
            @Override
            public void onResponse(@NonNull Call<EventListResponse> call, @NonNull Response<EventListResponse> response) {
                try{
                    CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                    int resCode = response.code();
                    if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                        eventListResponse = response.body();
                        if (eventListResponse != null) {
                            int responseCode = eventListResponse.getResponseCode();
                            if (responseCode == IConstant.ResponseCode.SUCCESS.getValue() || responseCode == IConstant.ResponseCode.USER_ALERT_2.getValue() ||
                                    responseCode == IConstant.ResponseCode.WARNING_ALERT.getValue()) {
                                if(responseCode == IConstant.ResponseCode.SUCCESS.getValue()){
                                    closeDialog();
                                    // Every marker is cleared before loadEvents, because the
                                    // response carries the employee's full list and loadEvents
                                    // only adds markers.
                                    compactCalendarView.removeAllEvents();
                                    ArrayList<EventDetail> eventList = eventListResponse.getEventDetails();
                                    loadEvents(eventList);
                                }
                                CommonUtil.showLongToast(managementAvailablityCtx,eventListResponse.getResponseMessage());
                            }else{
                                ErrorHandler.ResponseErrorHandler(managementAvailablityCtx, new ErrObject(responseCode, (eventListResponse.getResponseMessage())));
                            }
                        }
                    } else{
                        ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(resCode, response.message()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure( Call<EventListResponse> call,  Throwable t) {
                CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                if (t instanceof IOException) {
                    Log.d("Error", "Network Error");
                    ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                } else {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches one entry together with both type lists. On success the order matters:
     * loadEventFormDialog assigns the spinners and text fields, the spinner setters then give them
     * adapters, and setExistingEventDetails can then select positions and fill the text.
     */
    private void getSpecificEventDetails(EventDetail eventDetail){
        CommonUtil.ShowProcessDialog(managementAvailablityCtx, true);
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        AddEventRequest addEventRequest=new AddEventRequest(Integer.parseInt(userInfo.getUserId()),
                Integer.parseInt(userInfo.getEmpId()), userInfo.getAuthToken(), eventDetail.getEventId());
        Call<AvailabilityListResponse> getSpecificEventDetailsCall = httpRequest.getEConnectAPIService().getSpecificEventDetails(addEventRequest);
        getSpecificEventDetailsCall.enqueue(new Callback<AvailabilityListResponse>() {
            @Override
            public void onResponse(@NonNull Call<AvailabilityListResponse> call, @NonNull Response<AvailabilityListResponse> response) {
                try{
                    CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                    int resCode = response.code();
                    if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                        availabilityListResponse = response.body();
                        if (availabilityListResponse != null) {
                            int responseCode = availabilityListResponse.getResponseCode();
                            if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()) {
                                ArrayList<EventDetail> specificEventDetails = availabilityListResponse.getSpecificEventDetails();
                                ArrayList<AvailabilityDetail> availabilityTypes = availabilityListResponse.getAvailabilityDetails();
                                ArrayList<SessionTypeDetail> sessionTypes = availabilityListResponse.getSessionTypeDetails();
                                loadEventFormDialog(IConstant.EVENT_EDIT);
                                setAvailabilityTypeSpinner(availabilityTypes);
                                setSessionTypeSpinner(sessionTypes);
                                setExistingEventDetails(specificEventDetails);
                            }else{
                                ErrorHandler.ResponseErrorHandler(managementAvailablityCtx, new ErrObject(responseCode, (availabilityListResponse.getResponseMessage())));
                            }
                        }
                    } else{
                        ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(resCode, response.message()));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure( Call<AvailabilityListResponse> call,  Throwable t) {
                CommonUtil.ShowProcessDialog(managementAvailablityCtx, false);
                if (t instanceof IOException) {
                    Log.d("Error", "Network Error");
                    ErrorHandler.ConnectionErrorHandler(managementAvailablityCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                } else {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles touches on the form's date fields. The picker opens on ACTION_DOWN, so each touch
     * opens it once rather than again on release. Returning false lets the field go on with its
     * normal touch handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.from_date:
                    loadDatePickerDialog(fromDateText);
                    break;
                case R.id.to_date:
                    loadDatePickerDialog(toDateText);
                    break;
            }
        }
        return false;
    }

    /**
     * All three back views go to the dashboard. The add button opens the form only when the
     * selected day is today or later, and the dialog opens before the type request so the spinners
     * exist when the lists arrive.
     */
    @OnClick({R.id.event_add_btn, R.id.back, R.id.tv_back_title, R.id.backLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
            case R.id.back:
            case R.id.tv_back_title:
                CommonUtil.pushToDashboard(managementAvailablityCtx);
                break;
            case R.id.event_add_btn:
                if(canLoadEventFormDialog()){
                    loadEventFormDialog(IConstant.EVENT_ADD);
                    getAvailabilityTypeList();
                }
                break;
        }
    }

    /**
     * Sets the header back to the month the calendar displays. onResume also runs right after
     * onCreate, when the views are already bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentDay.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
    }

    /**
     * Turns raw touches on the list into row taps and long presses. onSingleTapUp returning true
     * makes the detector report a finished tap, and only then does the intercept method call
     * onClick and claim the touch. Long presses come from the detector's own callback.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        /**
         * recyclerView is captured so that onLongPress can find the row under the press point.
         */
        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // child and clickListener are checked first, so the gesture detector only sees touches
            // that land on a row. Tap detection needs the detector to see that row's ACTION_DOWN
            // and ACTION_UP.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                // Returning true makes RecyclerView hand this gesture to this listener and keep it
                // from the row's own views.
                clickListener.onClick(child, rv.getChildPosition(child));
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Callbacks for row gestures. position is the row's position in the RecyclerView's adapter.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
