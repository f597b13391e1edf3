/*
 * Exercises the travel-expense list and detail screens against the approval server: loading and
 * the empty state, search by name then by nature of travel, quick and detail approve, reject and
 * refer-back, the decisions the server records, the dashboard tile count, and failed or stale
 * actions. As in the other screen tests, each hop reads the intent the current activity started
 * and starts it by hand, and a list counts as loaded once it has an adapter or shows its empty
 * layout. Detail values are read through data-binding objects, so checks name fields instead of
 * searching view texts.
 */
package obdedor.econnect.app;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.TravelExpenseActivity;
import obdedor.econnect.app.activity.approversActivity.TravelExpenseDetailActivity;
import obdedor.econnect.app.databinding.ContentTravelExpenseDetailsBinding;
import obdedor.econnect.app.databinding.TravelClaimDetailsBinding;
import obdedor.econnect.app.databinding.TravelExpenseDetailsBinding;
import obdedor.econnect.app.databinding.TravelExpensesChildBinding;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travel Expense: TravelExpenseActivity list and TravelExpenseDetailActivity, RequestType 3. */
@RunWith(RobolectricTestRunner.class)
public class TravelExpenseTest extends AppTestBase {

    /**
     * Rows render as employee name and nature of travel joined by a slash, as rows() builds them,
     * in the server's order.
     */
    private static final String RAVI = "Ravi Kumar / Client visit", MEERA = "Meera Iyer / Conference",
            DIVYA = "Divya Pillai / Product launch";

    @Test
    public void pendingListShowsTheApproversRequests() {
        login("manager", "manager@123");
        TravelExpenseActivity list = openList();
        assertEquals(Arrays.asList(RAVI, MEERA, DIVYA), rows(list));
        // With rows present the empty layout stays GONE.
        assertEquals(View.GONE, list.findViewById(R.id.no_travel_expense_layout).getVisibility());
    }

    @Test
    public void emptyListShowsTheServersMessage() {
        // The director has one pending request, so approving it empties that queue.
        login("director", "director@123");
        TravelExpenseActivity list = openList();
        assertEquals(Arrays.asList("Arjun Nair / Audit"), rows(list));
        click(row(recycler(list), 0).findViewById(R.id.travel_expense_approve_action));
        waitForToast("Travel expense request approved");

        // A new list loads from the server, which now returns no requests and the empty message.
        TravelExpenseActivity again = openList();
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_travel_expense_layout).getVisibility());
        assertEquals(View.GONE, recycler(again).getVisibility());
        assertEquals("No pending travel expense requests", text(again.getWindow().getDecorView(), R.id.no_travel_expense));
    }

    @Test
    public void searchFiltersByNameElseNatureAndCancelReloads() {
        login("manager", "manager@123");
        TravelExpenseActivity list = openList();
        EditText search = list.findViewById(R.id.search_view);

        // Case is ignored, so upper-case input still finds the name.
        search.setText("MEERA");
        assertEquals(Arrays.asList(MEERA), rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.cancel_btn).getVisibility());
        // This text matches no name, so the filter falls back to nature of travel and finds the
        // product-launch request.
        search.setText("pRODUCT");
        assertEquals(Arrays.asList(DIVYA), rows(list));
        search.setText("zzz");
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_travel_expense_layout).getVisibility());
        assertEquals(View.GONE, recycler(list).getVisibility());

        // The filtered adapter is kept so the wait below can tell when cancel's reload has put a
        // new adapter in place.
        RecyclerView.Adapter<?> filtered = recycler(list).getAdapter();
        click(list.findViewById(R.id.cancel_btn));
        waitFor(() -> recycler(list).getAdapter() != filtered);
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals(View.VISIBLE, recycler(list).getVisibility());
        // All three requests are back, and the recycler is visible again.
        assertEquals(Arrays.asList(RAVI, MEERA, DIVYA), rows(list));
    }

    @Test
    public void quickApproveAndRejectSendAtOnceAndDropTheRow() throws Exception {
        login("manager", "manager@123");
        TravelExpenseActivity list = openList();

        // Approving row 0 sends at once and the list drops the row after the toast.
        click(row(recycler(list), 0).findViewById(R.id.travel_expense_approve_action));
        waitForToast("Travel expense request approved");
        assertEquals(Arrays.asList(MEERA, DIVYA), rows(list));

        // The second request, now at index 0, is request 652, as the server record below confirms.
        click(row(recycler(list), 0).findViewById(R.id.travel_expense_reject_action));
        waitForToast("Travel expense request rejected");
        assertEquals(Arrays.asList(DIVYA), rows(list));
        assertEquals("REJECTED|", server.decision("travelexpenses", 652));

        // A new list loads from the server, showing the decisions were stored and not only removed
        // on the device.
        TravelExpenseActivity reopened = openList();
        assertEquals(Arrays.asList(DIVYA), rows(reopened));
        pressBack(reopened);
        // One request is left, so the Travel Expense tile on the dashboard started by back reads
        // 1.
        assertEquals("1", tileCount(waitForNextActivity(reopened), "Travel Expense"));
    }

    @Test
    public void tappingARowOpensTheDetailWithTheServersFigures() {
        login("manager", "manager@123");
        TravelExpenseActivity list = openList();
        // Row 1 is opened; the list finishes itself as it starts the detail.
        Intent intent = openDetailIntent(list, 1);
        assertEquals(TravelExpenseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(list.isFinishing());

        TravelExpenseDetailActivity detail = start(TravelExpenseDetailActivity.class, intent);
        // content() returns the binding of the included detail layout, whose fields are read
        // directly.
        ContentTravelExpenseDetailsBinding d = content(detail);
        assertEquals("Meera Iyer", d.fullName.getText().toString());
        assertEquals("2002 | Engineering", d.deptEmpId.getText().toString());
        assertEquals("meera.iyer@econnect.example", d.email.getText().toString());
        assertEquals("+919840022002", d.travelMobile.getText().toString());
        assertEquals("International", d.travelType.getText().toString());
        assertEquals("Conference | Non-Billable", d.natureOfTravel.getText().toString());
        // USD 870 at 83 + INR 1900 claimed; advances USD 800, INR 0 -> 870*83 - 800*83 + 1900 payable
        assertEquals("INR 7710.00 payable to the employee", d.travelClaimMessage.getText().toString());
        // Claimed is 870 * 83 + 1900 = 72210 + 1900 = 74110, shown with one decimal after a Rs.
        // prefix; the payable line subtracts the 800 * 83 = 66400 advance, giving 7710.00.
        assertEquals("Rs. 74110.0", d.travelExpenseClaimedValue.getText().toString());

        // Two expense rows and two claim rows come from the request's JSON.
        assertEquals(2, d.expenseDetailsRecycler.getAdapter().getItemCount());
        TravelExpenseDetailsBinding usd = DataBindingUtil.getBinding(row(d.expenseDetailsRecycler, 0));
        // The USD row lists each expense value on its own line; the last, 870.00, is the sum 0 +
        // 450 + 120 + 15 + 60 + 200 + 25.
        assertEquals("0.00\n450.00\n120.00\n15.00\n60.00\n200.00\n25.00\n870.00", usd.travelExpenseValues.getText().toString());
        assertEquals(2, d.claimDetailsRecycler.getAdapter().getItemCount());
        TravelClaimDetailsBinding summary = DataBindingUtil.getBinding(row(d.claimDetailsRecycler, 1));
        // Claim values are newline-joined; the last is printed with one decimal, unlike the
        // two-decimal values before it.
        assertEquals("0.00\n0.00\n0.00\n1900.00\n0.00\n-1900.00\n1900.0", summary.travelClaimValues.getText().toString());
        assertEquals(View.GONE, d.noExpenseDetails.getVisibility());
        assertEquals(View.GONE, d.noClaimDetails.getVisibility());

        // the same request with no rows shows both empty texts instead of the lists
        JsonObject json = new JsonParser().parse(intent.getStringExtra(IConstant.TRAVEL_JSON)).getAsJsonObject();
        // The request JSON from the intent extra gets an empty Expensedetails array and an empty
        // ClaimDetails.Details, and a copy of the intent carries it to a second detail.
        json.add("Expensedetails", new JsonArray());
        json.getAsJsonObject("ClaimDetails").add("Details", new JsonArray());
        ContentTravelExpenseDetailsBinding empty = content(start(TravelExpenseDetailActivity.class,
                new Intent(intent).putExtra(IConstant.TRAVEL_JSON, json.toString())));
        // Each empty list hides its recycler and shows its empty text instead.
        assertEquals(View.VISIBLE, empty.noExpenseDetails.getVisibility());
        assertEquals(View.GONE, empty.expenseDetailsRecycler.getVisibility());
        assertEquals(View.VISIBLE, empty.noClaimDetails.getVisibility());
        assertEquals(View.GONE, empty.claimDetailsRecycler.getVisibility());
    }

    @Test
    public void detailApproveAndRejectWithRemarksReturnToTheListWithoutIt() throws Exception {
        login("manager", "manager@123");
        // The detail is started from the intent row 0 produced.
        TravelExpenseDetailActivity detail = start(TravelExpenseDetailActivity.class, openDetailIntent(openList(), 0));
        click(detail.findViewById(R.id.travel_approve));
        waitForToast("Travel expense request approved");
        // After the approval the detail finishes and starts the list, which startNext starts and
        // waits on.
        TravelExpenseActivity list = startNext(detail);
        assertEquals(Arrays.asList(MEERA, DIVYA), rows(list));

        detail = start(TravelExpenseDetailActivity.class, openDetailIntent(list, 0));
        click(detail.findViewById(R.id.travel_reject));
        // Reject asks for remarks; answerRemarks gets the text and the dialog button to press.
        answerRemarks("Receipts missing", R.id.dialog_ok);
        waitForToast("Travel expense request rejected");
        assertEquals(Arrays.asList(DIVYA), rows(startNext(detail)));
        // The typed remarks reach the server after the pipe.
        assertEquals("REJECTED|Receipts missing", server.decision("travelexpenses", 652));
    }

    @Test
    public void referBackRemarksCancelSendsNothingThenOkSends() throws Exception {
        login("manager", "manager@123");
        // Row 2 is request 653, as the server records below confirm.
        TravelExpenseDetailActivity detail = start(TravelExpenseDetailActivity.class, openDetailIntent(openList(), 2));

        click(detail.findViewById(R.id.travel_refer_back));
        // Cancelling the remarks must send nothing: after a second of idling the detail is still
        // open, no toast was shown, and the record is still pending.
        answerRemarks("never sent", R.id.dialog_cancel);
        idleFor(1000);
        assertFalse(detail.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("PENDING|", server.decision("travelexpenses", 653));

        click(detail.findViewById(R.id.travel_refer_back));
        answerRemarks("Add the hotel bill", R.id.dialog_ok);
        waitForToast("Travel expense request referred back");
        // After the refer-back, only the first two requests remain.
        assertEquals(Arrays.asList(RAVI, MEERA), rows(startNext(detail)));
        assertEquals("REFERRED_BACK|Add the hotel bill", server.decision("travelexpenses", 653));
    }

    @Test
    public void tappingTheMobileNumberDialsIt() {
        login("manager", "manager@123");
        TravelExpenseDetailActivity detail = start(TravelExpenseDetailActivity.class, openDetailIntent(openList(), 0));
        click(detail.findViewById(R.id.travel_mobile));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data is tel: plus the number the detail shows; the next check pins that number
        // for row 0.
        assertEquals("tel:" + text(detail.getWindow().getDecorView(), R.id.travel_mobile), dial.getDataString());
        assertEquals("tel:+919840022001", dial.getDataString());
    }

    @Test
    public void backGoesFromDetailToListAndFromListToDashboard() {
        login("manager", "manager@123");
        Intent toDetail = openDetailIntent(openList(), 0);
        TravelExpenseDetailActivity detail = start(TravelExpenseDetailActivity.class, toDetail);
        // Back on the detail starts the list and finishes the detail.
        pressBack(detail);
        assertEquals(TravelExpenseActivity.class.getName(), nextOf(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
        // The same intent starts a second detail to check that the on-screen back control leads to
        // the list too.
        detail = start(TravelExpenseDetailActivity.class, toDetail);
        click(detail.findViewById(R.id.back));
        assertEquals(TravelExpenseActivity.class.getName(), nextOf(detail).getComponent().getClassName());

        TravelExpenseActivity list = openList();
        // Back on the list starts the dashboard and finishes the list.
        pressBack(list);
        assertEquals(DashboardActivity.class.getName(), nextOf(list).getComponent().getClassName());
        assertTrue(list.isFinishing());
        list = openList();
        // backLayout is the list's on-screen back control; it too starts the dashboard.
        click(list.findViewById(R.id.backLayout));
        assertEquals(DashboardActivity.class.getName(), nextOf(list).getComponent().getClassName());
    }

    // ------------------------------------------------------------------ error and edge cases

    @Test
    public void staleRowIsDroppedButAFailedActionKeepsTheRow() {
        login("manager", "manager@123");
        // This list stays open as the stale one while a second list opens a detail.
        TravelExpenseActivity stale = openList();
        // 651 is approved from its detail screen, which the other list does not hear
        TravelExpenseDetailActivity detail = start(TravelExpenseDetailActivity.class, openDetailIntent(openList(), 0));
        click(detail.findViewById(R.id.travel_approve));
        waitForToast("Travel expense request approved");
        // The stale list still shows request 651 after its approval elsewhere.
        assertEquals(Arrays.asList(RAVI, MEERA, DIVYA), rows(stale));

        click(row(recycler(stale), 0).findViewById(R.id.travel_expense_approve_action));
        // Approving it again gets the server's already-approved message, and the stale list drops
        // the row anyway.
        waitForToast("Travel expense request 651 has already been approved");
        assertEquals(Arrays.asList(MEERA, DIVYA), rows(stale));

        // A detail for the next request is opened before the server stops, so both the list's and
        // the detail's failures can be checked.
        detail = start(TravelExpenseDetailActivity.class, openDetailIntent(openList(), 0));
        server.stop();
        // With the server down, the quick reject fails with the network error and the row stays.
        click(row(recycler(stale), 0).findViewById(R.id.travel_expense_reject_action));
        waitForToast(string(R.string.err_network));
        assertEquals(Arrays.asList(MEERA, DIVYA), rows(stale));
        // Resetting the toasts makes the next wait see only the detail's own error.
        ShadowToast.reset();
        click(detail.findViewById(R.id.travel_approve));
        waitForToast(string(R.string.err_network));
        // After a second the detail is still open: a failed action does not return to the list.
        idleFor(1000);
        assertFalse(detail.isFinishing());
    }

    /** A success without a claim list searches as an empty list. */
    @Test
    public void searchAfterASuccessWithoutAListShowsNoRows() throws Exception {
        login("manager", "manager@123");
        // answering from the base class serves this fixed body: code 100 with a null
        // TravelClaimRequest.
        HttpServer noList = answering("{\"ResponseCode\":100,\"ResponseMessage\":\"No pending travel expense requests\",\"TravelClaimRequest\":null}");
        try {
            // The API base property now points the app at that server for the list load below.
            System.setProperty(HttpAPI.API_BASE_PROPERTY, "http://127.0.0.1:" + noList.getAddress().getPort() + "/");
            TravelExpenseActivity list = openList();
            ((EditText) list.findViewById(R.id.search_view)).setText("ravi");
            // Searching over the null list leaves an adapter with no items and shows the empty
            // layout.
            assertEquals(0, recycler(list).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, list.findViewById(R.id.no_travel_expense_layout).getVisibility());
        } finally {
            noList.stop(0);
        }
    }

    @Test
    public void aFinishedListLetsGoOfActionAnswers() {
        login("manager", "manager@123");
        // The shared check in the base class gets the list class, its recycler id, the travel
        // expense broadcast id and request 651.
        assertFinishedListLetsGoOfActionAnswers(TravelExpenseActivity.class, R.id.travel_expense_recycler, IConstant.BroadcastRequestId.TRAVEL_EXPENSE_LIST, 651);
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the list as the dashboard tile does and waits for the server's answer. */
    private static TravelExpenseActivity openList() {
        // A plain explicit intent with no extras, as the dashboard tile starts the list.
        TravelExpenseActivity list = start(TravelExpenseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelExpenseActivity.class));
        // An adapter or a visible empty layout both count as loaded; an empty queue never sets the
        // adapter.
        waitFor(() -> recycler(list).getAdapter() != null
                || list.findViewById(R.id.no_travel_expense_layout).getVisibility() == View.VISIBLE);
        return list;
    }

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.travel_expense_recycler);
    }

    /** "employee name / nature of travel" of each row the list shows. */
    private static List<String> rows(TravelExpenseActivity list) {
        List<String> out = new ArrayList<>();
        RecyclerView recycler = recycler(list);
        // The visibility check ends the loop when the recycler is hidden, so a filtered-out list
        // yields no rows even while the adapter still holds old items.
        for (int i = 0; recycler.getVisibility() == View.VISIBLE && i < recycler.getAdapter().getItemCount(); i++) {
            TravelExpensesChildBinding b = DataBindingUtil.getBinding(row(recycler, i));
            out.add(b.teFullName.getText() + " / " + b.teNaturalOfTravel.getText());
        }
        return out;
    }

    private static Intent openDetailIntent(TravelExpenseActivity list, int position) {
        // Clicks the row's card and returns the intent the list started, without starting it.
        click(row(recycler(list), position).findViewById(R.id.travel_expenses_card_view));
        return nextOf(list);
    }

    private static ContentTravelExpenseDetailsBinding content(Activity detail) {
        // The content binding is attached to the parent of travel_action_items, so it is looked up
        // there.
        return DataBindingUtil.getBinding((View) detail.findViewById(R.id.travel_action_items).getParent());
    }

    /** Waits for the detail to close and starts the list it opens. */
    private static TravelExpenseActivity startNext(TravelExpenseDetailActivity detail) {
        // The detail must already be finishing and must have started the list, which is then
        // started and waited on until loaded.
        Intent next = waitForNextActivity(detail);
        assertEquals(TravelExpenseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(detail.isFinishing());
        TravelExpenseActivity list = start(TravelExpenseActivity.class, next);
        waitFor(() -> recycler(list).getAdapter() != null
                || list.findViewById(R.id.no_travel_expense_layout).getVisibility() == View.VISIBLE);
        return list;
    }

    private static Intent nextOf(Activity activity) {
        // Unlike waitForNextActivity, this does not wait: the activity must already have started
        // the next one, else the assertion fails with "no activity started".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return next;
    }
}
