/*
 * Robolectric tests for the travel approval screens: the pending-request list, its search, the
 * detail screen and the approve, reject and refer-back actions. Each test logs in against the
 * ApprovalServer held in the inherited server field, starts a screen and waits for the server's
 * answers to show up as rows, toasts or dialogs. Rows are read through their data-binding objects,
 * and the server's recorded outcome is checked as a status and remarks joined by a bar. The
 * private helpers at the end wrap the common steps: opening the list, counting rows, opening a
 * detail and following the next started screen.
 */
package obdedor.econnect.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;


import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import approvalserver.ApprovalServer;
import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.TravelActivity;
import obdedor.econnect.app.activity.approversActivity.TravelDetailActivity;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.SetRequestAction;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ContentTravelDetailsBinding;
import obdedor.econnect.app.databinding.TravelChildBinding;
import obdedor.econnect.app.databinding.TravelJourneyChildBinding;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts with login(...), so the user, and with it the requests the server returns, is
 * chosen per test; the manager's fixture holds three pending requests, 601 to 603 in list order.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelTest extends AppTestBase {

    /**
     * ButterKnife's click debounce is static and re-enabled by a runnable posted on the main
     * looper; run it before the looper is reset, or the next test's first ButterKnife click is lost.
     */
    @After
    public void releaseClickDebounce() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pendingListShowsEachRequest() {
        login("manager", "manager@123");
        // openList(3) returns only once the adapter reports three rows, so the rows read below are
        // already bound.
        TravelActivity list = openList(3);
        TravelChildBinding first = rowOf(list, 0);
        assertEquals("Ravi Kumar", first.fullName.getText().toString());
        assertEquals("Client visit", first.naturalOfTravel.getText().toString());
        // Billable status and travel type are compared with formatted string resources rather than
        // literals, so the check holds whatever the resource wording is.
        assertEquals(string(R.string.billable), first.isBillable.getText().toString());
        assertEquals(string(R.string.travel_type, "Domestic"), first.travelType.getText().toString());
        TravelChildBinding second = rowOf(list, 1);
        assertEquals("Meera Iyer", second.fullName.getText().toString());
        assertEquals("Conference", second.naturalOfTravel.getText().toString());
        assertEquals(string(R.string.nonbillable), second.isBillable.getText().toString());
        assertEquals(string(R.string.travel_type, "International"), second.travelType.getText().toString());
        // the refer-back icon is in the row but stays hidden
        assertEquals(View.GONE, first.travelReferBack.getVisibility());
    }

    @Test
    public void emptyListShowsTheServersMessage() {
        // the director's only request: approved, the cancel button reloads an empty list
        login("director", "director@123");
        TravelActivity list = openList(1);
        // Approving the director's only request leaves the server with nothing pending for this
        // user.
        rowOf(list, 0).travelApproveAction.performClick();
        waitForToast("Travel request approved");
        // No search text was entered, yet the test expects the cancel button to fetch the list
        // again; that reload is what brings up the empty state.
        list.findViewById(R.id.cancel_btn).performClick();
        waitFor(() -> list.findViewById(R.id.no_travel_layout).getVisibility() == View.VISIBLE);
        // The empty-state text is the server's response message, not a resource string.
        assertEquals("No pending travel requests", text(list.getWindow().getDecorView(), R.id.no_travel));
        assertEquals(View.GONE, list.findViewById(R.id.travel_recycler_view).getVisibility());

        // without the module the server answers 101, whose message also lands in the empty state
        login("lead", "lead@123");
        // Started directly instead of through openList, because no rows ever appear for this user
        // and a row-count wait could not be met.
        TravelActivity none = start(TravelActivity.class, new Intent());
        // The wait is on the text itself, since a 101 answer produces no rows to wait for.
        waitFor(() -> "The Travel module is not enabled for you".equals(text(none.getWindow().getDecorView(), R.id.no_travel)));
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_travel_layout).getVisibility());
    }

    @Test
    public void searchFiltersByNameElseNatureAndCancelReloads() {
        login("manager", "manager@123");
        TravelActivity list = openList(3);
        EditText search = list.findViewById(R.id.search_view);

        // count is asserted right after setText with no wait, so the test expects filtering to run
        // synchronously as the text changes.
        search.setText("LAUNCH");                       // nature of travel, any case
        assertEquals(1, count(list));
        assertEquals("Divya Pillai", rowOf(list, 0).fullName.getText().toString());

        search.setText("xyz");                          // no match
        // With zero matches the recycler is hidden and the empty layout shown, just as for an
        // empty server answer.
        assertEquals(0, count(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_travel_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.travel_recycler_view).getVisibility());

        search.setText("ravi");                         // employee name
        assertEquals(1, count(list));
        // The cancel button shows while there is search text; after clearing it is gone again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.cancel_btn).getVisibility());
        rowOf(list, 0).travelApproveAction.performClick();
        // The approved row disappears from the filtered view, leaving it empty.
        waitFor(() -> count(list) == 0);

        // cancel clears the text and reloads from the server (the cached list still held Ravi)
        list.findViewById(R.id.cancel_btn).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.cancel_btn).getVisibility());
        // Two rows, because 601 was approved on the server before the reload.
        waitFor(() -> count(list) == 2);
        assertEquals("Meera Iyer", rowOf(list, 0).fullName.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.travel_recycler_view).getVisibility());
    }

    @Test
    public void quickApproveAndRejectDropTheRowAndTheDashboardCount() {
        login("manager", "manager@123");
        TravelActivity list = openList(3);

        rowOf(list, 0).travelApproveAction.performClick();          // Ravi, 601
        waitForToast("Travel request approved");
        // The row is only dropped after the server's success toast, so the count is awaited rather
        // than asserted at once.
        waitFor(() -> count(list) == 2);
        assertEquals("Meera Iyer", rowOf(list, 0).fullName.getText().toString());

        rowOf(list, 0).travelRejectAction.performClick();           // Meera, 602: no remarks dialog
        assertNull(latestDialog().findViewById(R.id.edit_remarks));
        waitForToast("Travel request rejected");
        waitFor(() -> count(list) == 1);
        assertEquals("Divya Pillai", rowOf(list, 0).fullName.getText().toString());
        // An empty part after the bar shows the quick reject sent no remarks.
        assertEquals("REJECTED|", server.decision("travel", 602));

        // Back from the list yields the dashboard intent; its Travel tile shows 3 minus one
        // approved and one rejected, that is 1.
        assertEquals("1", tileCount(back(list), "Travel"));
    }

    @Test
    public void tappingARowOpensItsDetail() {
        login("manager", "manager@123");
        TravelActivity list = openList(3);
        Intent intent = openDetail(list, 1);                         // Meera, 602
        assertEquals(TravelDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra(IConstant.TRAVEL_JSON));
        // Opening a detail finishes the list, so the detail's back paths must start the list
        // again.
        assertTrue(list.isFinishing());

        // The detail is started from the captured intent, and the test expects everything it shows
        // to come from the TRAVEL_JSON extra.
        TravelDetailActivity detail = start(TravelDetailActivity.class, intent);
        ContentTravelDetailsBinding b = detailBinding(detail);
        assertEquals("Meera Iyer", b.fullName.getText().toString());
        // The employee id and department are shown joined by a bar.
        assertEquals("2002 | Engineering", b.deptEmpId.getText().toString());
        assertEquals("meera.iyer@econnect.example", b.email.getText().toString());
        assertEquals("+919840022002", b.travelMobile.getText().toString());
        assertEquals("International", b.travelType.getText().toString());
        assertEquals("Conference | " + string(R.string.nonbillable), b.natureOfTravel.getText().toString());
        assertEquals("04 Dec 2026", b.appliedOn.getText().toString());
        assertEquals(View.GONE, b.noJourneyDetails.getVisibility());
        RecyclerView journeys = b.journeyDetailsRecycler;
        assertEquals(2, journeys.getAdapter().getItemCount());
        // Index 1 is the second journey leg of request 602.
        TravelJourneyChildBinding leg = DataBindingUtil.getBinding(row(journeys, 1));
        assertEquals("Berlin, Germany to Bengaluru, India", leg.journeyTitle.getText().toString());
        assertEquals("2027-02-20", leg.journeyDate.getText().toString());
        assertEquals("Via Flight", leg.journeyVia.getText().toString());

        // a request without journeys shows the no-journey text instead
        String json = intent.getStringExtra(IConstant.TRAVEL_JSON).replaceAll("\"JourneyDetails\":\\[.*\\]", "\"JourneyDetails\":[]");
        // Copying the intent keeps its target and other extras; only the JSON extra is
        // overwritten.
        TravelDetailActivity bare = start(TravelDetailActivity.class, new Intent(intent).putExtra(IConstant.TRAVEL_JSON, json));
        assertEquals(View.VISIBLE, detailBinding(bare).noJourneyDetails.getVisibility());
        assertEquals(View.GONE, detailBinding(bare).journeyDetailsRecycler.getVisibility());
    }

    @Test
    public void detailApproveAndRejectWithRemarksReturnToTheReloadedList() {
        login("manager", "manager@123");
        TravelDetailActivity detail = start(TravelDetailActivity.class, openDetail(openList(3), 0));   // 601
        detail.findViewById(R.id.travel_approve).performClick();
        waitForToast("Travel request approved");
        // After a detail action the detail finishes and starts the list; reopenedList starts that
        // intent and waits for the two remaining rows.
        TravelActivity list = reopenedList(detail, 2);
        assertEquals("Meera Iyer", rowOf(list, 0).fullName.getText().toString());

        detail = start(TravelDetailActivity.class, openDetail(list, 0));                              // 602
        detail.findViewById(R.id.travel_reject).performClick();
        // answerRemarks types the remarks into the dialog and presses the given button.
        answerRemarks("Budget exceeded", R.id.dialog_ok);
        waitForToast("Travel request rejected");
        list = reopenedList(detail, 1);
        assertEquals("Divya Pillai", rowOf(list, 0).fullName.getText().toString());
        // Remarks typed in the dialog are stored after the bar.
        assertEquals("REJECTED|Budget exceeded", server.decision("travel", 602));
    }

    @Test
    public void referBackAsksForRemarksAndCancelSendsNothing() {
        login("manager", "manager@123");
        TravelDetailActivity detail = start(TravelDetailActivity.class, openDetail(openList(3), 2));   // 603
        detail.findViewById(R.id.travel_refer_back).performClick();
        // Pressing cancel in the remarks dialog must not send the refer-back.
        answerRemarks("ignored", R.id.dialog_cancel);
        // Idling gives any request time to go out, so the missing toast and the unchanged server
        // state below show that nothing was sent.
        idleFor(500);
        assertFalse(detail.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
        // A request nobody acted on reads as PENDING with no remarks.
        assertEquals("PENDING|", server.decision("travel", 603));

        detail.findViewById(R.id.travel_refer_back).performClick();
        answerRemarks("Add the agenda", R.id.dialog_ok);
        waitForToast("Travel request referred back");
        // A referred-back request also leaves the list: 3 minus 1 is 2 rows.
        reopenedList(detail, 2);
        assertEquals("REFERRED_BACK|Add the agenda", server.decision("travel", 603));
    }

    @Test
    public void tappingTheMobileNumberDialsIt() {
        login("manager", "manager@123");
        TravelDetailActivity detail = start(TravelDetailActivity.class, openDetail(openList(3), 0));
        detail.findViewById(R.id.travel_mobile).performClick();
        // Robolectric records the started intent instead of launching a dialer;
        // getNextStartedActivity returns it.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Row 0 is request 601, so the dial URI carries that request's mobile number with the tel
        // scheme.
        assertEquals(Uri.parse("tel:+919840022001"), dial.getData());
    }

    @Test
    public void backGoesFromDetailToListAndFromListToDashboard() {
        login("manager", "manager@123");
        Intent toDetail = openDetail(openList(3), 0);
        TravelDetailActivity detail = start(TravelDetailActivity.class, toDetail);
        detail.findViewById(R.id.back).performClick();
        // The on-screen back view returns to the list and finishes the detail.
        assertEquals(TravelActivity.class.getName(), waitForNextActivity(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());

        // The same captured intent starts a fresh detail to try the system back key as well.
        TravelDetailActivity again = start(TravelDetailActivity.class, toDetail);
        pressBack(again);
        assertEquals(TravelActivity.class.getName(), waitForNextActivity(again).getComponent().getClassName());

        // Nothing was acted on, so the list still has three rows.
        TravelActivity list = openList(3);
        pressBack(list);
        assertEquals(DashboardActivity.class.getName(), waitForNextActivity(list).getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void failedActionsLeaveTheRowAndAnAlreadyActedRowIsDropped() throws Exception {
        login("manager", "manager@123");
        TravelActivity list = openList(3);

        // another device acts on 601 first: the stale row gets 102, is toasted and dropped
        UserInfo user = new eConnectController().getUserObject(CommonUtil.getPreferencesInstance(list));
        // The request is approved by calling the API service directly with the logged-in user's
        // ids and token and empty remarks, so the app's row for 601 becomes stale.
        HttpAPI.getInstance().getEConnectAPIService().OnRequestAction(IConstant.TRAVEL_REQUEST_ACTION,
                new SetRequestAction(601, Integer.parseInt(user.getUserId()), Integer.parseInt(user.getEmpId()),
                        user.getAuthToken(), "", IConstant.RequestTypes.TRAVEL.getRequestValue(),
                        IConstant.RequestActionType.APPROVE.getValue())).execute();
        // Rejecting the stale row gets a 102 answer: the server's message is toasted and the row
        // is dropped anyway.
        rowOf(list, 0).travelRejectAction.performClick();
        waitForToast("Travel request 601 has already been approved");
        waitFor(() -> count(list) == 2);

        // the server restarted, so the session is unknown: 103 opens the re-login prompt, the row stays
        server.stop();
        // A new server knows no sessions, and the base URL is pointed at it because it may listen
        // at another address.
        server = ApprovalServer.start();
        System.setProperty(HttpAPI.API_BASE_PROPERTY, server.baseUrl());
        rowOf(list, 0).travelApproveAction.performClick();
        // The progress dialog is replaced by the re-login prompt once the 103 answer arrives.
        waitFor(() -> !(latestDialog() instanceof ProgressDialog));
        assertEquals("Your session has expired. Please log in again.",
                text(latestDialog().getWindow().getDecorView(), android.R.id.message));
        // A session error keeps the row.
        assertEquals(2, count(list));

        // the server is down: the network error is toasted, the row stays
        server.stop();
        rowOf(list, 0).travelRejectAction.performClick();
        waitForToast(string(R.string.err_network));
        // A network failure also keeps both rows.
        assertEquals(2, count(list));
        assertEquals("Meera Iyer", rowOf(list, 0).fullName.getText().toString());
    }

    /** A success without a travel list searches as an empty list. */
    @Test
    public void searchAfterASuccessWithoutAListShowsNoRows() throws Exception {
        login("manager", "manager@123");
        // answering(...) starts a one-off HTTP server returning this body: success code 100 with a
        // null travel list.
        HttpServer noList = answering("{\"ResponseCode\":100,\"ResponseMessage\":\"No pending travel requests\",\"TravelRequest\":null}");
        try {
            // The API base is pointed at the one-off server for this test only.
            System.setProperty(HttpAPI.API_BASE_PROPERTY, "http://127.0.0.1:" + noList.getAddress().getPort() + "/");
            TravelActivity list = start(TravelActivity.class, new Intent());
            // The wait is on the message, because no rows ever arrive.
            waitFor(() -> "No pending travel requests".equals(text(list.getWindow().getDecorView(), R.id.no_travel)));
            ((EditText) list.findViewById(R.id.search_view)).setText("ravi");
            assertEquals(0, count(list));
            assertEquals(View.VISIBLE, list.findViewById(R.id.no_travel_layout).getVisibility());
        } finally {
            // stop(0) closes the one-off server at once, in finally so a failed assertion still
            // frees its port.
            noList.stop(0);
        }
    }

    @Test
    public void aFinishedListLetsGoOfActionAnswers() {
        login("manager", "manager@123");
        // The shared check in the base class is given the travel list screen, its recycler, the
        // travel list broadcast id and request 601.
        assertFinishedListLetsGoOfActionAnswers(TravelActivity.class, R.id.travel_recycler_view, IConstant.BroadcastRequestId.TRAVEL_LIST, 601);
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the list as the dashboard tile does and waits for its rows. */
    private static TravelActivity openList(int rows) {
        TravelActivity list = start(TravelActivity.class, new Intent());
        // The wait ends when the adapter reports exactly this number of rows.
        waitFor(() -> count(list) == rows);
        return list;
    }

    private static int count(TravelActivity list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list.findViewById(R.id.travel_recycler_view)).getAdapter();
        // The adapter is null until the first answer is bound; counting that as 0 lets waitFor
        // poll from the start.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static TravelChildBinding rowOf(TravelActivity list, int position) {
        // Returns the binding of the row view at that position, giving typed access to its views.
        return DataBindingUtil.getBinding(row(list.findViewById(R.id.travel_recycler_view), position));
    }

    private static Intent openDetail(TravelActivity list, int position) {
        // The whole card is the tap target; the list then starts the detail, and that intent is
        // returned.
        rowOf(list, position).travelCardView.performClick();
        return waitForNextActivity(list);
    }

    private static ContentTravelDetailsBinding detailBinding(TravelDetailActivity detail) {
        // findBinding walks up from the mobile number view to the root of the included detail
        // layout and returns that layout's binding.
        return DataBindingUtil.findBinding(detail.findViewById(R.id.travel_mobile));
    }

    /** Waits for the detail to close and open the list again, then starts that list. */
    private static TravelActivity reopenedList(TravelDetailActivity detail, int rows) {
        Intent next = waitForNextActivity(detail);
        assertEquals(TravelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(detail.isFinishing());
        // Robolectric does not launch the next screen itself, so the recorded intent is started
        // here.
        TravelActivity list = start(TravelActivity.class, next);
        waitFor(() -> count(list) == rows);
        return list;
    }

    private static Intent back(TravelActivity list) {
        // The intent started by back is returned so callers can check which screen it opens.
        pressBack(list);
        return waitForNextActivity(list);
    }
}
