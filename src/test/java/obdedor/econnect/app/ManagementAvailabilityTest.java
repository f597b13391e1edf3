/*
 * Drives the management availability screen end to end under Robolectric: each test opens the
 * activity, waits until the calendar holds events and the day list has an adapter, then acts
 * through synthetic touches, spinner selections and date-picker clicks. Helpers turn a date string
 * into a number of month swipes and a grid cell, find the event form among the shown dialogs, and
 * poll the main looper until server answers arrive. The fields screen, calendar and list are
 * reassigned by every open() call, so all helpers act on the most recently opened activity. The
 * tests cover employee filtering, month paging, listing a day, add, edit, delete, validation and
 * back navigation.
 */
package obdedor.econnect.app;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import approvalserver.ApprovalServer;
import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.ManagementAvailabilityActivity;
import obdedor.econnect.app.bean.eConnectApprovalResponse.management_availability.Event.EventDetail;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Management Availability screen, opened from its dashboard tile by a department-7 user. */
@RunWith(RobolectricTestRunner.class)
public class ManagementAvailabilityTest extends AppTestBase {

    /**
     * Parsed once from hex strings, so each compares directly with the int that Event.getColor and
     * TextView.getCurrentTextColor return.
     */
    private static final int GREEN = Color.parseColor("#43A047"), RED = Color.parseColor("#E53935"),
            BLUE = Color.parseColor("#1E88E5"), ORANGE = Color.parseColor("#FB8C00");

    /**
     * Null until the first open() of a test; open() reads that to log in only once per test
     * instance.
     */
    private ManagementAvailabilityActivity screen;
    private CompactCalendarView calendar;
    private RecyclerView list;

    @Test
    public void employeesAndCalendarFollowTheSpinnerAndTheMonth() {
        open();
        Spinner employees = screen.findViewById(R.id.management_emp_list);
        // The "All" row plus three employee rows.
        assertEquals(4, employees.getAdapter().getCount());
        // Only the "All" row is trimmed; the employee rows must match exactly, id in parentheses
        // included.
        assertEquals("All", spinnerRow(employees, 0).trim());
        assertEquals("Sunita Menon(1003)", spinnerRow(employees, 1));
        assertEquals("Rajesh Iyer(1004)", spinnerRow(employees, 2));
        assertEquals("Farah Khan(1005)", spinnerRow(employees, 3));
        // "All" (id 0): every management employee's events, one mark per day of each span, in the type's colour
        for (int d = 18; d <= 22; d++) {
            assertTrue(colours("2027-01-" + d).contains(RED));
        }
        assertTrue(colours("2027-01-17").isEmpty());
        assertTrue(colours("2027-01-23").isEmpty());
        // Two events overlap on the 20th, so that day holds two marks and one of them is blue.
        assertEquals(2, colours("2027-01-20").size());
        assertTrue(colours("2027-01-20").contains(BLUE));
        assertEquals(1, colours("2027-03-05").size());

        // The header is rebuilt with the same pattern and default locale from the current date, so
        // the check holds whenever the test runs.
        SimpleDateFormat month = new SimpleDateFormat("MMM - yyyy");
        Calendar shown = Calendar.getInstance();
        assertEquals(month.format(shown.getTime()), header());
        // A leftward swipe moves one month forward; the two rightward swipes below end one month
        // before the starting month.
        swipe(true);
        shown.add(Calendar.MONTH, 1);
        assertEquals(month.format(shown.getTime()), header());
        swipe(false);
        swipe(false);
        shown.add(Calendar.MONTH, -2);
        assertEquals(month.format(shown.getTime()), header());

        // The calendar reloads asynchronously after a selection, so the wait polls until the red
        // span is gone and the 20th has marks again.
        select(employees, 2);
        waitFor(() -> colours("2027-01-18").isEmpty() && !colours("2027-01-20").isEmpty());
        assertEquals(1, colours("2027-01-20").size());
        assertTrue(colours("2027-01-20").contains(BLUE));
        assertTrue(colours("2027-03-05").isEmpty());
    }

    @Test
    public void tappingADayListsItsEvents() {
        open();
        tapDay("2030-06-10");
        // This day holds two events of another employee, listed forenoon first and afternoon
        // second.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0), second = row(list, 1);
        assertEquals("Rajesh Iyer (1004)", text(first, R.id.user_name));
        assertEquals("In office", text(first, R.id.availability_type));
        assertEquals(GREEN, ((TextView) first.findViewById(R.id.availability_type)).getCurrentTextColor());
        // Date and session are joined with " - "; FN and AN mark the two half-day sessions.
        assertEquals("10 Jun 2030 - FN", text(first, R.id.date_session));
        assertEquals("Long-range planning", text(first, R.id.reason));
        assertEquals("Travelling", text(second, R.id.availability_type));
        assertEquals(BLUE, ((TextView) second.findViewById(R.id.availability_type)).getCurrentTextColor());
        assertEquals("10 Jun 2030 - AN", text(second, R.id.date_session));
        assertEquals("Investor meeting", text(second, R.id.reason));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.event_add_btn).getVisibility());
    }

    @Test
    public void addSendsTheEventAndTheCalendarShowsIt() {
        open();
        tapDay("2030-06-12");
        // The form's type spinners are filled by a request, so waitForForm holds until both have
        // adapters.
        screen.findViewById(R.id.event_add_btn).performClick();
        Dialog form = waitForForm();
        EditText from = form.findViewById(R.id.from_date), to = form.findViewById(R.id.to_date);
        // Both dates default to the tapped day in dd/MMM/yyyy form.
        assertEquals("12/Jun/2030", from.getText().toString());
        assertEquals("12/Jun/2030", to.getText().toString());
        // TYPE_NULL keeps the keyboard away, so the dates change only through the picker.
        assertEquals(InputType.TYPE_NULL, from.getInputType());
        assertEquals(InputType.TYPE_NULL, to.getInputType());
        Spinner types = form.findViewById(R.id.availability_type_list), sessions = form.findViewById(R.id.session_type_list);
        assertEquals(4, types.getAdapter().getCount());
        assertEquals(3, sessions.getAdapter().getCount());

        pickDate(to, 2030, Calendar.JUNE, 13);
        assertEquals("13/Jun/2030", to.getText().toString());
        select(types, 2);      // Travelling
        select(sessions, 2);   // Full day
        ((EditText) form.findViewById(R.id.reason)).setText("Conference, Delhi");
        form.findViewById(R.id.apply_btn).performClick();
        waitForToast("Availability added");
        assertFalse(form.isShowing());
        // A two-day span puts one event on each day, each carrying the entered reason and the
        // type's colour.
        for (String day : new String[]{"2030-06-12", "2030-06-13"}) {
            assertEquals("Conference, Delhi", detail(calendar.getEvents(date(day)).get(0)).getReason());
            assertEquals(BLUE, calendar.getEvents(date(day)).get(0).getColor());
        }
        tapDay("2030-06-13");
        View added = row(list, 0);
        assertEquals("Sunita Menon (1003)", text(added, R.id.user_name));
        assertEquals("Travelling", text(added, R.id.availability_type));
        // A full-day event shows the date alone, with no session suffix.
        assertEquals("13 Jun 2030", text(added, R.id.date_session));
    }

    @Test
    public void editFillsTheFormAndUpdateSendsTheChanges() {
        open();
        // This day holds one of the director's own future events, so tapping its row opens the
        // form in edit mode.
        tapDay("2030-06-11");
        tapRow(0);
        Dialog form = waitForForm();
        Spinner types = form.findViewById(R.id.availability_type_list), sessions = form.findViewById(R.id.session_type_list);
        // Title and apply button are looked up in the dialog's decor view, where text() can search
        // the whole window.
        assertEquals("Edit availability", text(form.getWindow().getDecorView(), R.id.dialog_title));
        assertEquals("Update", text(form.getWindow().getDecorView(), R.id.apply_btn));
        assertEquals(View.VISIBLE, form.findViewById(R.id.delete_btn).getVisibility());
        assertEquals("11/Jun/2030", ((EditText) form.findViewById(R.id.from_date)).getText().toString());
        assertEquals("11/Jun/2030", ((EditText) form.findViewById(R.id.to_date)).getText().toString());
        assertEquals("Home office", ((EditText) form.findViewById(R.id.reason)).getText().toString());
        // Positions follow the order of the server's type and session lists.
        assertEquals(3, types.getSelectedItemPosition());     // Work from home
        assertEquals(0, sessions.getSelectedItemPosition());  // Forenoon

        select(sessions, 1);   // Afternoon
        pickDate(form.findViewById(R.id.to_date), 2030, Calendar.JUNE, 12);
        ((EditText) form.findViewById(R.id.reason)).setText("Home office, afternoon");
        form.findViewById(R.id.apply_btn).performClick();
        waitForToast("Availability updated");
        assertFalse(form.isShowing());
        // Checked on the 12th because the to-date moved there; the edited row keeps its type and
        // colour but carries the new session and reason.
        tapDay("2030-06-12");
        View edited = row(list, 0);
        assertEquals("Work from home", text(edited, R.id.availability_type));
        assertEquals(ORANGE, ((TextView) edited.findViewById(R.id.availability_type)).getCurrentTextColor());
        assertEquals("12 Jun 2030 - AN", text(edited, R.id.date_session));
        assertEquals("Home office, afternoon", text(edited, R.id.reason));
    }

    @Test
    public void deleteAsksThenRemovesTheEvent() {
        open();
        tapDay("2030-06-11");
        tapRow(0);
        Dialog form = waitForForm();
        form.findViewById(R.id.delete_btn).performClick();
        // The confirmation is the newest shown dialog, opened above the form.
        AlertDialog confirm = (AlertDialog) latestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Are you sure want to delete this Event?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Availability deleted");
        // Confirming closes the form as well as removing the event.
        assertFalse(form.isShowing());
        assertTrue(calendar.getEvents(date("2030-06-11")).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // The other day's two own events stay, so only the chosen event was removed.
        assertEquals(2, calendar.getEvents(date("2030-06-14")).size());
    }

    @Test
    public void backReturnsToTheDashboard() {
        open();
        // The back key must both start the dashboard and finish this activity.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(DashboardActivity.class.getName(), waitForNextActivity(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The second open() reuses the login, since screen is already set.
        open();
        screen.findViewById(R.id.back).performClick();
        idleFor(100);   // lets the debounced click listener re-enable clicks
        assertEquals(DashboardActivity.class.getName(), waitForNextActivity(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A to-date before the from-date is refused on the device; nothing is sent and the form stays. */
    @Test
    public void toDateBeforeFromDateIsRefused() {
        open();
        tapDay("2030-06-12");
        screen.findViewById(R.id.event_add_btn).performClick();
        Dialog form = waitForForm();
        // The from-date moves to the 15th while the to-date stays on the 12th, so from is after
        // to.
        pickDate(form.findViewById(R.id.from_date), 2030, Calendar.JUNE, 15);
        form.findViewById(R.id.apply_btn).performClick();
        waitForToast("Invalid From and To date selection!");
        // Gives a request sent by mistake time to be answered before the calendar is checked for
        // new events.
        settle();
        assertTrue(form.isShowing());
        assertTrue(calendar.getEvents(date("2030-06-12")).isEmpty());
        assertTrue(calendar.getEvents(date("2030-06-15")).isEmpty());
    }

    /** The add button shows for today or later, and only while the user has fewer than two own events that day. */
    @Test
    public void addButtonOnlyForTodayOnwardsAndFewerThanTwoOwnEvents() {
        open();
        View add = screen.findViewById(R.id.event_add_btn);
        // Today is formatted in the default time zone, the same way date() parses strings.
        tapDay(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        assertEquals(View.VISIBLE, add.getVisibility());
        tapDay("2026-11-24");   // past, one own event
        assertEquals(View.INVISIBLE, add.getVisibility());
        tapDay("2030-06-10");   // two events of someone else
        assertEquals(View.VISIBLE, add.getVisibility());
        tapDay("2030-06-11");   // one own event
        assertEquals(View.VISIBLE, add.getVisibility());
        tapDay("2030-06-14");   // two own events
        assertEquals(View.INVISIBLE, add.getVisibility());
    }

    /** Only the user's own events of today or a later day offer editing (icon and row tap). */
    @Test
    public void editOnlyForOwnFutureEvents() {
        open();
        tapDay("2026-11-24");   // own event, past day
        // The icon is hidden on a past own event, and the row tap below must open no form.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.event_open_icon).getVisibility());
        tapRow(0);
        settle();
        // settle() runs first so that a form opened late would still be caught.
        assertNull(form());
        tapDay("2030-06-10");   // someone else's events
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.event_open_icon).getVisibility());
        tapRow(0);
        settle();
        assertNull(form());
        tapDay("2030-06-11");   // own event, future day
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.event_open_icon).getVisibility());
        tapRow(0);
        waitForForm();

        // Cancel closes the form so that form() no longer finds it.
        form().findViewById(R.id.cancel_btn).performClick();
        tapDay(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        screen.findViewById(R.id.event_add_btn).performClick();
        waitForForm().findViewById(R.id.apply_btn).performClick();   // an own event today, from the form's defaults
        // The test does not fix where the new event sits among today's rows, so ownRow searches
        // for it.
        waitFor(() -> ownRow() >= 0);
        assertEquals(View.VISIBLE, row(list, ownRow()).findViewById(R.id.event_open_icon).getVisibility());
        tapRow(ownRow());
        waitForForm();
    }

    /** Apply before the type lists arrive (here their request fails) sends nothing and keeps the form. */
    @Test
    public void applyWithoutTheTypeListsSendsNothing() {
        open();
        tapDay("2030-06-12");
        // A server started and stopped at once leaves a base URL that accepts no connections, so
        // the form's type-list requests fail with the network error.
        ApprovalServer stopped = ApprovalServer.start();
        stopped.stop();
        System.setProperty(HttpAPI.API_BASE_PROPERTY, stopped.baseUrl());
        screen.findViewById(R.id.event_add_btn).performClick();
        waitForToast(string(R.string.err_network));
        // form() rather than waitForForm(), because the spinners never get adapters here.
        form().findViewById(R.id.apply_btn).performClick();
        assertTrue(form().isShowing());
        assertTrue(calendar.getEvents(date("2030-06-12")).isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the director and opens the screen as the dashboard tile does. */
    private void open() {
        if (screen == null) {
            login("director", "director@123");
        }
        screen = start(ManagementAvailabilityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagementAvailabilityActivity.class));
        calendar = screen.findViewById(R.id.compactcalendar_view);
        list = screen.findViewById(R.id.events_list_view);
        // A known event on 20 Jan 2027 marks that the first load has arrived; the adapter check
        // ensures the day list is ready for taps.
        waitFor(() -> !calendar.getEvents(date("2027-01-20")).isEmpty() && list.getAdapter() != null);
    }

    /** Runs the main looper for a while of real time, so that a request sent by mistake would have been answered. */
    private static void settle() {
        // Measured in wall-clock time, since the looper idles while the server answers on its own
        // thread.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static Date date(String yyyyMMdd) {
        try {
            // Parsed in the default time zone to local midnight; a malformed string becomes an
            // IllegalArgumentException, so callers need no checked exception.
            return new SimpleDateFormat("yyyy-MM-dd").parse(yyyyMMdd);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static EventDetail detail(Event event) {
        // The data attached to each calendar event is cast back to the detail bean that holds the
        // reason and other fields.
        return (EventDetail) event.getData();
    }

    private List<Integer> colours(String day) {
        List<Integer> colours = new ArrayList<>();
        // Duplicates are kept, so the list size counts the day's events and not distinct colours.
        for (Event e : calendar.getEvents(date(day))) {
            colours.add(e.getColor());
        }
        return colours;
    }

    private static String spinnerRow(Spinner spinner, int position) {
        // Builds a fresh row view from the adapter instead of opening the dropdown, then reads its
        // name field.
        return ((TextView) spinner.getAdapter().getView(position, null, spinner).findViewById(R.id.item_name)).getText().toString();
    }

    /**
     * Picks a spinner entry with Android's own selection handling: Robolectric's default setSelection
     * also calls the listener directly, so it would fire twice where a device fires once.
     */
    private static void select(Spinner spinner, int position) {
        // Read by Robolectric during setSelection; cleared in finally so later plain selections
        // keep the default behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position);
            idleFor(100);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private String header() {
        return ((TextView) screen.findViewById(R.id.mv_currentDay)).getText().toString();
    }

    private static void touch(View view, float x0, float y0, float x1, float y1) {
        // All events share down time t; the move and up follow 300 ms and 600 ms later.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // A tap has equal start and end points and sends only down and up; a swipe adds one move
        // at the midpoint, e.g. 0.9w to 0.1w moves through 0.5w.
        if (x0 != x1 || y0 != y1) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** A horizontal swipe across the calendar: leftwards shows the next month. */
    private void swipe(boolean leftwards) {
        // Swipes across 80% of the width at mid-height, far enough to change the month.
        float w = calendar.getWidth(), y = calendar.getHeight() / 2f;
        if (leftwards) {
            touch(calendar, w * 0.9f, y, w * 0.1f, y);
        } else {
            touch(calendar, w * 0.1f, y, w * 0.9f, y);
        }
    }

    /** Swipes to the day's month and taps the day's cell of the month grid (weekday row on top, weeks from Monday). */
    private void tapDay(String yyyyMMdd) {
        Calendar day = Calendar.getInstance();
        day.setTime(date(yyyyMMdd));
        Calendar shown = Calendar.getInstance();
        shown.setTime(calendar.getFirstDayOfCurrentMonth());
        // Month distance with zero-based months: shown Nov 2026, target Jun 2030 gives (2030 -
        // 2026) * 12 + 5 - 10 = 43 leftward swipes.
        int months = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) {
            swipe(months > 0);
        }
        // Confirms the swipes landed on the target month before a cell is tapped.
        assertEquals(new SimpleDateFormat("MMM - yyyy").format(day.getTime()), header());
        shown.setTime(calendar.getFirstDayOfCurrentMonth());
        // Offset of the first day from Monday plus the day: June 2030 starts on a Saturday, (7 - 2
        // + 7) % 7 = 5, so the 12th is cell 5 + 11 = 16.
        int cell = (shown.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7 + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Seven rows tall: the weekday header and six week rows.
        float cellW = calendar.getWidth() / 7f, cellH = calendar.getHeight() / 7f;
        // Cell 16 lands in column 2 and week row 2; the extra 1.5 skips the header row and aims at
        // the cell centre.
        float x = (cell % 7 + 0.5f) * cellW, y = (cell / 7 + 1.5f) * cellH;
        touch(calendar, x, y, x, y);
        idleFor(100);
    }

    /** Position of the director's own event in the day's list, or -1. */
    private int ownRow() {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The director's rows are recognised by the id suffix that ends the user name.
            if (text(row(list, i), R.id.user_name).endsWith("(1003)")) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the middle of a row of the day's list. */
    private void tapRow(int position) {
        View row = row(list, position);
        // Row bounds are relative to the list, so the touch goes to the list, which routes it to
        // the row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        touch(list, x, y, x, y);
        idleFor(100);
    }

    /** The event form (the showing dialog with an apply button), or null. */
    private static Dialog form() {
        // Date pickers and alert dialogs have no apply button, so only the event form matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.apply_btn) != null) {
                return d;
            }
        }
        return null;
    }

    /** Waits for the form and for its type spinners to be filled from the server. */
    private static Dialog waitForForm() {
        // form() is called again on each poll because the dialog itself may appear only after a
        // request completes.
        waitFor(() -> form() != null && ((Spinner) form().findViewById(R.id.availability_type_list)).getAdapter() != null
                && ((Spinner) form().findViewById(R.id.session_type_list)).getAdapter() != null);
        return form();
    }

    /** Touches a date field, which opens the date picker, and sets the day there. */
    private static void pickDate(EditText field, int year, int month, int day) {
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent; the field opens its picker on it, which then becomes the
        // newest dialog.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        assertTrue(picker.isShowing());
        // month is zero-based, as with the Calendar constants callers pass.
        picker.getDatePicker().updateDate(year, month, day);
        // The positive button writes the chosen date into the field in the form's dd/MMM/yyyy
        // style.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
    }
}
