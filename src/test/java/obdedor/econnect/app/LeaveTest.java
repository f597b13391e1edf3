/*
 * Exercises the Leave list and detail screens under Robolectric, reading row and detail fields
 * through their data-binding objects. openList logs in, starts the list and polls until the
 * adapter holds an exact count, which also checks how many requests the account has pending.
 * openDetail taps a row's card and starts the detail with the Intent the list recorded. Each
 * screen finishes itself when it opens the next, so every move goes through a started Intent the
 * test launches by hand. Results are confirmed by toasts, polled adapter counts and the server's
 * recorded decision.
 */
package obdedor.econnect.app;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.LeaveActivity;
import obdedor.econnect.app.activity.approversActivity.LeaveDetailActivity;
import obdedor.econnect.app.bean.eConnectApprovalResponse.leave.pendingResponse.PendingLeaveRequest;
import obdedor.econnect.app.databinding.ContentLeaveDetailsBinding;
import obdedor.econnect.app.databinding.LeaveBalanceChildBinding;
import obdedor.econnect.app.databinding.LeaveChildBinding;
import obdedor.econnect.app.generic.IConstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Leave list (LeaveActivity) and detail (LeaveDetailActivity) against the stand-in
 * server. Manager "manager" has 501 Ravi Kumar (Casual, 2 days), 502 Meera Iyer (Sick, half day FN)
 * and 503 Arjun Nair (Permission 10:00-12:00) pending; "lead" has 505 Priya Shah and 506 Karthik
 * Menon (withdrawn).
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest extends AppTestBase {

    @Test
    public void listShowsEachPendingRequestWithItsDayCount() {
        // The day-count text depends on the kind of request: a two-day leave shows "2 days", a
        // half day shows "Half a day", and a permission repeats its type instead of a number.
        LeaveActivity list = openList("manager", "manager@123", 3);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);

        // The row's date range joins the from and to dates with " - ", using day, short month and
        // year.
        LeaveChildBinding ravi = rowBinding(rows, 0);
        assertEquals("Ravi Kumar", ravi.fullName.getText().toString());
        assertEquals("Casual Leave", ravi.leaveType.getText().toString());
        assertEquals("05 Jan 2027 - 06 Jan 2027", ravi.fromToDate.getText().toString());
        assertEquals("2 days", ravi.noOfDays.getText().toString());
        assertEquals("Half a day", rowBinding(rows, 1).noOfDays.getText().toString());
        LeaveChildBinding arjun = rowBinding(rows, 2);
        assertEquals("Permission", arjun.leaveType.getText().toString());
        assertEquals("Permission", arjun.noOfDays.getText().toString());

        // the permission's hours show in its detail's duration
        arjun.cardView.performClick();
        // The detail joins the same range with "to" rather than the list's " - ".
        LeaveDetailActivity detail = start(LeaveDetailActivity.class, waitForNextActivity(list));
        assertEquals("15 Dec 2026 to 15 Dec 2026 10:00 - 12:00", details(detail).leaveDuration.getText().toString());
    }

    // After acting on every request a fresh list shows the server's message
    @Test
    public void emptyListShowsTheServersMessage() {
        // The lead has two pending requests. Approving one and rejecting the other drains the
        // server, so a new list gets the empty message.
        LeaveActivity list = openList("lead", "lead@123", 2);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        rowBinding(rows, 0).listApproveAction.performClick();
        waitForToast("Leave request approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rowBinding(rows, 0).listApproveDenied.performClick();
        waitForToast("Leave request rejected");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        // A bare Intent is enough: the list fetches its own data after starting.
        LeaveActivity again = start(LeaveActivity.class, new Intent());
        waitFor(() -> again.findViewById(R.id.no_leave_layout).getVisibility() == View.VISIBLE);
        assertEquals("No pending leave requests", text(again, R.id.no_leave));
        assertEquals(View.GONE, again.findViewById(R.id.leave_recycler_view).getVisibility());
    }

    @Test
    public void searchFiltersByNameElseTypeAndCancelReloads() {
        LeaveActivity list = openList("manager", "manager@123", 3);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        EditText search = list.findViewById(R.id.search_view);

        // Name matching ignores case, so mixed-case input still finds the one row.
        search.setText("mEEra");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Meera Iyer", rowBinding(rows, 0).fullName.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.cancel_btn).getVisibility());

        search.setText("CASUAL");   // no name matches: the leave type does
        // The type is tried only because no name matched, and exactly one request has that type.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ravi Kumar", rowBinding(rows, 0).fullName.getText().toString());

        // Cancel clears and hides at once, while the full list comes back asynchronously, hence
        // the poll.
        list.findViewById(R.id.cancel_btn).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.cancel_btn).getVisibility());
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
    }

    // No match shows the empty layout; clearing the text by typing reloads
    @Test
    public void searchWithNoMatchShowsNothingAndClearingReloads() {
        LeaveActivity list = openList("manager", "manager@123", 3);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        EditText search = list.findViewById(R.id.search_view);

        // A query with no match leaves the adapter with zero items and swaps the recycler for the
        // empty layout.
        search.setText("zzz");
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_leave_layout).getVisibility());

        // Emptying the field by typing, not only the cancel button, triggers the asynchronous
        // reload of all three rows.
        search.setText("");
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 3);
    }

    // Quick approve / reject from a row; the dashboard count drops with each
    @Test
    public void quickApproveAndRejectRemoveTheRowWithoutRemarks() {
        LeaveActivity list = openList("manager", "manager@123", 3);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);

        // The row is removed only after the server answers, so the count is polled after the
        // toast. The next request then moves up to position 0.
        rowBinding(rows, 0).listApproveAction.performClick();
        waitForToast("Leave request approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Meera Iyer", rowBinding(rows, 0).fullName.getText().toString());

        rowBinding(rows, 0).listApproveDenied.performClick();
        assertNull("a quick reject asks no remarks", latestDialog().findViewById(R.id.edit_remarks));
        waitForToast("Leave request rejected");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Arjun Nair", rowBinding(rows, 0).fullName.getText().toString());

        // The on-screen back button leads to the dashboard. tileCount reads the Leave tile, which
        // now counts the one request left.
        list.findViewById(R.id.back).performClick();
        assertEquals("1", tileCount(waitForNextActivity(list), "Leave"));
    }

    // A request already acted on (here from the search's stale cache) gets 102 and
    // its row drops; an action that fails (no server) leaves the row
    @Test
    public void alreadyActedRowDropsAndFailedActionLeavesTheRow() {
        LeaveActivity list = openList("manager", "manager@123", 3);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        EditText search = list.findViewById(R.id.search_view);

        search.setText("meera");
        rowBinding(rows, 0).listApproveAction.performClick();
        waitForToast("Leave request approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        search.setText("meer");     // filters the cached response again, which still holds 502
        assertEquals("Meera Iyer", rowBinding(rows, 0).fullName.getText().toString());
        rowBinding(rows, 0).listApproveAction.performClick();
        // The server's already-acted answer names request 502. The row is dropped anyway, the same
        // as after a success.
        waitForToast("Leave request 502 has already been approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        // With the server stopped, the search still filters the held response, so a row exists to
        // tap. The failed reject toasts the network error and keeps that row.
        server.stop();
        search.setText("ravi");
        rowBinding(rows, 0).listApproveDenied.performClick();
        waitForToast(string(R.string.err_network));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ravi Kumar", rowBinding(rows, 0).fullName.getText().toString());
    }

    @Test
    public void tappingARowOpensItsDetail() {
        // The extra is the request's JSON with LeaveRequestId as a string value. The list finishes
        // as it hands off.
        LeaveActivity list = openList("manager", "manager@123", 3);
        rowBinding(list.findViewById(R.id.leave_recycler_view), 1).cardView.performClick();
        Intent next = waitForNextActivity(list);
        assertEquals(LeaveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(IConstant.LEAVE_JSON).contains("\"LeaveRequestId\":\"502\""));
        assertTrue(list.isFinishing());

        LeaveDetailActivity detail = start(LeaveDetailActivity.class, next);
        ContentLeaveDetailsBinding d = details(detail);
        assertEquals("Meera Iyer", d.fullName.getText().toString());
        assertEquals("2002 | Engineering", d.deptEmpId.getText().toString());
        assertEquals("meera.iyer@econnect.example", d.email.getText().toString());
        assertEquals("+919840022002", d.leaveMobile.getText().toString());
        assertEquals("Sick Leave", d.leaveType.getText().toString());
        // A half-day request shows its session in parentheses after the range. The withdrawn mark
        // stays GONE for a request that was not withdrawn.
        assertEquals("14 Dec 2026 to 14 Dec 2026 (Half day - FN)", d.leaveDuration.getText().toString());
        assertEquals("11 Dec 2026", d.leaveApplied.getText().toString());
        assertEquals("Doctor's appointment", d.leaveReason.getText().toString());
        assertEquals(View.GONE, d.leaveWithdrawn.getVisibility());

        // Four balance rows appear. Row 1 shows an allocation of 10 and 2.5 availed, leaving a
        // balance of 7.5.
        assertEquals(View.GONE, d.noLeaveBalance.getVisibility());
        assertEquals(4, d.leaveBalance.getAdapter().getItemCount());
        LeaveBalanceChildBinding sick = DataBindingUtil.getBinding(row(d.leaveBalance, 1));
        assertEquals("Sick Leave", sick.titleLeaveType.getText().toString());
        assertEquals("10", sick.titleLeaveAllocated.getText().toString());
        assertEquals("2.5", sick.titleLeaveAvailed.getText().toString());
        assertEquals("7.5", sick.titleLeaveBalance.getText().toString());
    }

    // The withdrawn mark, and the empty-balance text for a request without balances
    @Test
    public void detailShowsWithdrawnMarkAndEmptyBalanceText() throws Exception {
        // The lead's second request is the withdrawn one. Its full single day shows as "(1 day)".
        LeaveActivity list = openList("lead", "lead@123", 2);
        rowBinding(list.findViewById(R.id.leave_recycler_view), 1).cardView.performClick();
        Intent next = waitForNextActivity(list);

        ContentLeaveDetailsBinding d = details(start(LeaveDetailActivity.class, next));
        assertEquals("Karthik Menon", d.fullName.getText().toString());
        assertEquals("26 Jan 2027 to 26 Jan 2027 (1 day)", d.leaveDuration.getText().toString());
        assertEquals(View.VISIBLE, d.leaveWithdrawn.getVisibility());
        assertEquals("Leave withdrawn", d.leaveWithdrawn.getText().toString());

        // Setting LeaveBalance to an empty array and restarting the detail with the edited extra
        // tests the empty-balance case without the server.
        JSONObject json = new JSONObject(next.getStringExtra(IConstant.LEAVE_JSON));
        json.put("LeaveBalance", new JSONArray());
        next.putExtra(IConstant.LEAVE_JSON, json.toString());
        ContentLeaveDetailsBinding empty = details(start(LeaveDetailActivity.class, next));
        assertEquals(View.VISIBLE, empty.noLeaveBalance.getVisibility());
        assertEquals(View.GONE, empty.leaveBalance.getVisibility());
    }

    // Approve, then reject with remarks; each time the detail closes and a fresh list opens
    @Test
    public void detailApproveAndRejectWithRemarksReturnToTheListWithoutTheRequest() {
        LeaveActivity list = openList("manager", "manager@123", 3);
        LeaveDetailActivity detail = openDetail(list, 0);
        detail.findViewById(R.id.approve_action).performClick();
        waitForToast("Leave request approved");
        // The detail finishes and starts a fresh list, which reloads from the server and so shows
        // two requests.
        Intent back = waitForNextActivity(detail);
        assertTrue(detail.isFinishing());
        assertEquals(LeaveActivity.class.getName(), back.getComponent().getClassName());

        LeaveActivity list2 = start(LeaveActivity.class, back);
        RecyclerView rows = list2.findViewById(R.id.leave_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("Meera Iyer", rowBinding(rows, 0).fullName.getText().toString());

        // The second request is now at position 0. Its reject goes through the remarks dialog, and
        // the server records status and remarks joined by "|".
        LeaveDetailActivity detail2 = openDetail(list2, 0);
        detail2.findViewById(R.id.approve_denied).performClick();
        answerRemarks("Please apply after the release", R.id.dialog_ok);
        waitForToast("Leave request rejected");
        assertEquals("REJECTED|Please apply after the release", server.decision("leave", 502));
        LeaveActivity list3 = start(LeaveActivity.class, waitForNextActivity(detail2));
        RecyclerView rows3 = list3.findViewById(R.id.leave_recycler_view);
        waitFor(() -> rows3.getAdapter() != null && rows3.getAdapter().getItemCount() == 1);
        assertEquals("Arjun Nair", rowBinding(rows3, 0).fullName.getText().toString());
    }

    // The remarks dialog's Cancel sends nothing and keeps the detail open
    @Test
    public void remarksCancelSendsNothing() {
        // The cancelled dialog sends nothing, so after a short idle the detail is still open.
        LeaveDetailActivity detail = openDetail(openList("manager", "manager@123", 3), 0);
        detail.findViewById(R.id.approve_denied).performClick();
        answerRemarks("No", R.id.dialog_cancel);
        idleFor(100);
        assertFalse(detail.isFinishing());

        // Backing out and reopening the list still shows all three requests, with the first
        // unchanged, which proves nothing was sent.
        pressBack(detail);
        LeaveActivity list = start(LeaveActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Ravi Kumar", rowBinding(rows, 0).fullName.getText().toString());
    }

    @Test
    public void tappingTheMobileNumberDialsIt() {
        LeaveDetailActivity detail = openDetail(openList("manager", "manager@123", 3), 1);
        detail.findViewById(R.id.leave_mobile).performClick();
        idleFor(100);   // lets ButterKnife re-enable clicks (a static flag) before the test ends
        // The dial Intent is read from the application's shadow; its data string is "tel:" plus
        // the mobile number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919840022002", dial.getDataString());
    }

    @Test
    public void backGoesFromDetailToListAndFromListToDashboard() {
        // Back finishes each screen and starts its parent: the detail goes to the list, and the
        // list goes to the dashboard.
        LeaveDetailActivity detail = openDetail(openList("manager", "manager@123", 3), 0);
        pressBack(detail);
        Intent toList = shadowOf(detail).getNextStartedActivity();
        assertEquals(LeaveActivity.class.getName(), toList.getComponent().getClassName());
        assertTrue(detail.isFinishing());

        LeaveActivity list = start(LeaveActivity.class, toList);
        pressBack(list);
        Intent toDashboard = shadowOf(list).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), toDashboard.getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    // A row reused for a request whose day total can't be read shows that request
    @Test
    public void aReusedRowShowsARequestWithAnUnreadableDayTotal() {
        LeaveActivity list = openList("manager", "manager@123", 3);
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        LeaveChildBinding second = rowBinding(rows, 1);
        // The card's tag holds the request object the row was bound from. Changing it in place and
        // binding it into a reused row checks that a total that cannot be read as a number still
        // displays.
        PendingLeaveRequest request = (PendingLeaveRequest) second.cardView.getTag();
        request.getRequestDetails().setTotalDays("n/a");
        LeaveChildBinding reused = DataBindingUtil.getBinding(rebindFirstRow(rows, 1));
        assertSame(request, reused.cardView.getTag());
        // The reused row must take the same object and show the same name as the original binding,
        // with no exception while binding.
        assertEquals(second.fullName.getText().toString(), reused.fullName.getText().toString());
    }

    // A finished list stops listening for action answers
    @Test
    public void aFinishedListLetsGoOfActionAnswers() {
        login("manager", "manager@123");
        // The shared base check is given this list's recycler id, its broadcast request id and
        // request 501.
        assertFinishedListLetsGoOfActionAnswers(LeaveActivity.class, R.id.leave_recycler_view, IConstant.BroadcastRequestId.LEAVE_LIST, 501);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, opens the list as the dashboard tile does and waits for its rows. */
    private static LeaveActivity openList(String user, String password, int count) {
        login(user, password);
        LeaveActivity list = start(LeaveActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.leave_recycler_view);
        // The count must match exactly, so a wrong number of pending requests makes the wait fail
        // rather than pass early.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return list;
    }

    /** Taps the row's card and starts the detail with the Intent the list started. */
    private static LeaveDetailActivity openDetail(LeaveActivity list, int position) {
        rowBinding(list.findViewById(R.id.leave_recycler_view), position).cardView.performClick();
        return start(LeaveDetailActivity.class, waitForNextActivity(list));
    }

    private static LeaveChildBinding rowBinding(RecyclerView rows, int position) {
        return DataBindingUtil.getBinding(row(rows, position));
    }

    private static ContentLeaveDetailsBinding details(LeaveDetailActivity detail) {
        // findBinding walks up from the given view to the nearest binding root. Any view inside
        // the detail content would work; the mobile field is used here.
        return DataBindingUtil.findBinding(detail.findViewById(R.id.leave_mobile));
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view finds views anywhere in the window, then hands off to the
        // view-based overload.
        return text(activity.getWindow().getDecorView(), id);
    }
}
