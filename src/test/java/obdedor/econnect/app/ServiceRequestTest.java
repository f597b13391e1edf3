/*
 * Drives the service-request list and detail screens under Robolectric against the approval server
 * held by the base class, checking what each row shows, what the server records for each decision,
 * and which screen is started next. Each test logs in, starts the list, and waits until either an
 * adapter is set or the empty layout is visible before it reads rows. Screens never move on their
 * own here, so every hop takes the intent the current activity started and starts it by hand. Rows
 * are compared as pipe-joined visible texts, so a hidden view simply drops out of the string.
 */
package obdedor.econnect.app;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.ServiceDetailActivity;
import obdedor.econnect.app.activity.approversActivity.ServiceRequestActivity;
import obdedor.econnect.app.bean.eConnectApprovalResponse.service.ServiceRequest;
import obdedor.econnect.app.databinding.ServiceChildBinding;
import obdedor.econnect.app.generic.IConstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service Request list (ServiceRequestActivity) and detail (ServiceDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest extends AppTestBase {

    /**
     * Each string is the pipe-joined row text that rows() builds; only the first has a fourth
     * part, the priority label, because shown() skips views that are not visible.
     */
    private static final String MEERA = "Meera Iyer|Laptop|Hardware|High Priority";
    private static final String PRIYA = "Priya Shah|License|Software";
    private static final String KARTHIK = "Karthik Menon|VPN|Access";

    @Test
    public void pendingListShowsRowsAndPriorityLabelOnlyForHighPriority() {
        ServiceRequestActivity list = openList("manager", "manager@123");
        // The manager account has three pending requests, in this order; the first holds request
        // 801, as the later server checks confirm.
        assertEquals(Arrays.asList(MEERA, PRIYA, KARTHIK), rows(list));
    }

    @Test
    public void emptyListShowsTheServersMessage() {
        // The lead account starts with a single request, so approving it empties that approver's
        // queue on the server.
        ServiceRequestActivity list = openList("lead", "lead@123");
        assertEquals(Arrays.asList("Divya Pillai|Monitor|Hardware|High Priority"), rows(list));
        click(row(recycler(list), 0), R.id.service_approve_action);
        waitForToast("Service request approved");

        // A new list is started instead of reading the old one, so the empty state comes from a
        // fresh load and not from the quick action's row removal.
        ServiceRequestActivity again = reopenList();
        // With nothing to show, the recycler is hidden and the empty layout is made visible in its
        // place.
        assertEquals(View.GONE, recycler(again).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_service_request_layout).getVisibility());
        assertEquals("No pending service requests", text(again.getWindow().getDecorView(), R.id.no_service_request));
    }

    @Test
    public void searchFiltersByRequesterElseTypeAndCancelReloads() {
        ServiceRequestActivity list = openList("manager", "manager@123");
        EditText search = list.findViewById(R.id.search_view);
        // Matching ignores case: the upper-case input still finds the requester.
        search.setText("MEERA");
        assertEquals(Arrays.asList(MEERA), rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.cancel_btn).getVisibility());
        // This text matches no requester name, so the filter falls back to the request type and
        // finds only the software request.
        search.setText("soft");
        assertEquals(Arrays.asList(PRIYA), rows(list));
        // No match at all hides the recycler and shows the empty layout, the same views the empty
        // server answer uses.
        search.setText("nobody");
        assertEquals(View.GONE, recycler(list).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_service_request_layout).getVisibility());

        // A quick action in the filtered list is answered by the server; cancel reloads what it now holds.
        search.setText("meera");
        // Approving the only filtered row removes it once the server answers; the wait below
        // covers the delay.
        click(row(recycler(list), 0), R.id.service_approve_action);
        waitForToast("Service request approved");
        waitFor(() -> rows(list).isEmpty());
        // The next search runs over the cached response, so the acted-on row is back: the server's
        // 102 answer for it still drops it.
        search.setText("MEE");
        // Row text shows the acted-on request again, since the search was run over the response
        // cached before the approval.
        assertEquals(Arrays.asList(MEERA), rows(list));
        click(row(recycler(list), 0), R.id.service_approve_action);
        // The server refuses a second approval of request 801 with its own message, and the list
        // still drops the row instead of keeping it.
        waitForToast("Service request 801 has already been approved");
        waitFor(() -> rows(list).isEmpty());
        // Cancel clears the search text, hides itself and reloads from the server, which no longer
        // lists 801.
        list.findViewById(R.id.cancel_btn).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.cancel_btn).getVisibility());
        // The reload is asynchronous, so the item count is polled until it is two before the rows
        // are read.
        waitFor(() -> recycler(list).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(PRIYA, KARTHIK), rows(list));
    }

    @Test
    public void quickRejectIsSentAtOnceWithoutRemarksAndDropsTheRow() throws Exception {
        ServiceRequestActivity list = openList("manager", "manager@123");
        // Index 1 is request 802, as the decision check below confirms.
        click(row(recycler(list), 1), R.id.service_reject_action);
        // A quick reject must not ask for remarks, so the stored decision has nothing after the
        // pipe.
        assertFalse(remarksDialogShowing());
        waitForToast("Service request rejected");
        waitFor(() -> rows(list).size() == 2);
        assertEquals(Arrays.asList(MEERA, KARTHIK), rows(list));
        // decision returns the status and the remarks joined by a pipe; here the remarks part is
        // empty.
        assertEquals("REJECTED|", server.decision("servicerequest", 802));
        // The refer-back icon of a row stays hidden.
        assertEquals(View.GONE, ((ViewGroup) row(recycler(list), 0).findViewById(R.id.service_action_items))
                .getChildAt(2).getVisibility());
    }

    @Test
    public void failedQuickActionLeavesTheRow() {
        ServiceRequestActivity list = openList("manager", "manager@123");
        // With the server stopped, the approve call fails and the network error string is shown as
        // a toast.
        server.stop();
        click(row(recycler(list), 0), R.id.service_approve_action);
        waitForToast(string(R.string.err_network));
        // Idling 500 ms gives any delayed row removal time to run, so the unchanged list shows the
        // row stays rather than that removal is still pending.
        idleFor(500);
        assertEquals(Arrays.asList(MEERA, PRIYA, KARTHIK), rows(list));
    }

    @Test
    public void tappingARowOpensTheDetailWithTheRequest() {
        ServiceRequestActivity list = openList("manager", "manager@123");
        // The detail is started from the intent the list produced for row 0, which carries the
        // request as JSON.
        ServiceDetailActivity detail = openDetail(list, 0);
        // containsAll ignores order, so the check only needs each value somewhere in the detail's
        // visible texts.
        assertTrue(shown(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Meera Iyer", "2002 | Engineering", "meera.iyer@econnect.example", "+919840022002",
                "Hardware", "Laptop", "High", "09 Dec 2026 10:15 AM",
                "Laptop battery drains within an hour; needs replacement.")));
    }

    @Test
    public void detailApproveAndReferBackWithRemarksReturnToTheListWithoutTheRequest() throws Exception {
        ServiceRequestActivity list = openList("manager", "manager@123");
        // Index 2 is request 803; approve on the detail sends at once without a remarks dialog.
        ServiceDetailActivity detail = openDetail(list, 2);
        detail.findViewById(R.id.service_approve).performClick();
        assertFalse(remarksDialogShowing());
        waitForToast("Service request approved");
        // After the toast the detail finishes and starts the list, which backToList starts and
        // waits on.
        list = backToList(detail);
        assertEquals(Arrays.asList(MEERA, PRIYA), rows(list));

        // With 803 gone, index 1 now holds request 802.
        detail = openDetail(list, 1);
        detail.findViewById(R.id.service_refer_back).performClick();
        // Unlike approve, refer-back asks for remarks; the typed text reaches the server as the
        // part after the pipe.
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edit_remarks)).setText("Need a cost estimate");
        dialog.findViewById(R.id.dialog_ok).performClick();
        waitForToast("Service request referred back");
        list = backToList(detail);
        assertEquals(Arrays.asList(MEERA), rows(list));
        assertEquals("APPROVED|", server.decision("servicerequest", 803));
        assertEquals("REFERRED_BACK|Need a cost estimate", server.decision("servicerequest", 802));
    }

    @Test
    public void cancellingTheRemarksDialogSendsNothing() throws Exception {
        ServiceRequestActivity list = openList("manager", "manager@123");
        ServiceDetailActivity detail = openDetail(list, 0);
        // Reject on the detail opens the remarks dialog; cancelling it must leave the detail open
        // and the request pending.
        detail.findViewById(R.id.service_reject).performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        // A second of idling gives a wrongly sent request time to finish the detail or change the
        // server's record.
        idleFor(1000);
        assertFalse(detail.isFinishing());
        assertEquals("PENDING|", server.decision("servicerequest", 801));
    }

    @Test
    public void tappingTheMobileNumberDialsIt() {
        ServiceDetailActivity detail = openDetail(openList("manager", "manager@123"), 0);
        detail.findViewById(R.id.service_mobile).performClick();
        idleFor(0);   // lets ButterKnife's click debounce re-enable clicks for the next test
        // The dial intent is read from the application's shadow; its data is the number shown on
        // the detail with a tel: scheme.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919840022002", dial.getData().toString());
    }

    @Test
    public void backGoesFromDetailToListAndFromListToTheDashboard() {
        ServiceRequestActivity list = openList("manager", "manager@123");
        ServiceDetailActivity detail = openDetail(list, 0);
        // onKeyDown is called directly with a back key so the activity's own back handling runs,
        // closing the detail and starting the list.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list = backToList(detail);
        assertEquals(Arrays.asList(MEERA, PRIYA, KARTHIK), rows(list));

        // One request is approved first, so the dashboard reached by the next back press can show
        // the count drop from three to two.
        click(row(recycler(list), 0), R.id.service_approve_action);
        waitForToast("Service request approved");
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back on the list starts the dashboard and finishes the list.
        Intent next = waitForNextActivity(list);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(list.isFinishing());

        // The dashboard's Service Request count dropped with the approval.
        DashboardActivity dashboard = start(DashboardActivity.class, next);
        RecyclerView tiles = dashboard.findViewById(R.id.dashboard_recycler);
        waitFor(() -> tiles.getAdapter() != null);
        List<String> tile = null;
        // Every tile is scanned and the last one whose visible texts include the label is kept.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            if (shown(row(tiles, i)).contains("Service Request")) tile = shown(row(tiles, i));
        }
        // String.valueOf puts the tile's texts, or null if no tile matched, into the failure
        // message.
        assertTrue(String.valueOf(tile), tile.contains("2"));
    }

    /** A row reused for a request without a priority shows that request. */
    @Test
    public void aReusedRowShowsARequestWithoutAPriority() {
        RecyclerView rows = recycler(openList("manager", "manager@123"));
        // The second row's card carries its ServiceRequest as its tag, so the test changes the
        // very object the adapter bound.
        ServiceChildBinding second = DataBindingUtil.getBinding(row(rows, 1));
        ServiceRequest request = (ServiceRequest) second.serviceCardView.getTag();
        // Clearing the priority on that shared object makes the next bind see a request without
        // one.
        request.getRequestInfo().setPriority(null);
        // rebindFirstRow from the base class binds position 1 again; the result must carry the
        // same request object and show the same name.
        ServiceChildBinding reused = DataBindingUtil.getBinding(rebindFirstRow(rows, 1));
        assertSame(request, reused.serviceCardView.getTag());
        assertEquals(second.fullName.getText().toString(), reused.fullName.getText().toString());
    }

    @Test
    public void aFinishedListLetsGoOfActionAnswers() {
        login("manager", "manager@123");
        // The shared check in the base class gets the list class, its recycler id, the service
        // list broadcast id and request 801.
        assertFinishedListLetsGoOfActionAnswers(ServiceRequestActivity.class, R.id.service_request_recycler, IConstant.BroadcastRequestId.SERVICE_LIST, 801);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, then opens the list as the dashboard tile does. */
    private ServiceRequestActivity openList(String user, String password) {
        // The base class's login runs first so the list's load is made with a stored session.
        login(user, password);
        return reopenList();
    }

    private ServiceRequestActivity reopenList() {
        // A plain explicit intent with no extras, unlike the one a detail starts when it returns
        // to the list.
        return loaded(start(ServiceRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceRequestActivity.class)));
    }

    private static ServiceRequestActivity loaded(ServiceRequestActivity list) {
        // Either condition counts as loaded: an adapter once rows arrive, or the empty layout when
        // the server returns none; waiting on the adapter alone would never be met for an empty
        // queue.
        waitFor(() -> recycler(list).getAdapter() != null
                || list.findViewById(R.id.no_service_request_layout).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Taps the row's card and starts the detail with the intent the list started. */
    private static ServiceDetailActivity openDetail(ServiceRequestActivity list, int position) {
        // The list finishes itself when it opens a detail, so callers must later start the list
        // again from the intent the detail starts.
        click(row(recycler(list), position), R.id.service_card_view);
        Intent next = waitForNextActivity(list);
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The request is handed to the detail as JSON in the SERVICE_JSON extra.
        assertNotNull(next.getStringExtra(IConstant.SERVICE_JSON));
        assertTrue(list.isFinishing());
        return start(ServiceDetailActivity.class, next);
    }

    /** The detail closed and started the list: start that list and wait for its load. */
    private static ServiceRequestActivity backToList(ServiceDetailActivity detail) {
        // The detail must already be finishing and must have started the list, which is then
        // started and waited on like a fresh one.
        Intent next = waitForNextActivity(detail);
        assertEquals(ServiceRequestActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(detail.isFinishing());
        return loaded(start(ServiceRequestActivity.class, next));
    }

    private static RecyclerView recycler(ServiceRequestActivity list) {
        return list.findViewById(R.id.service_request_recycler);
    }

    private static void click(View root, int id) {
        // Looks up the id under the given root, so the same helper reaches a view inside one row
        // or on the whole screen.
        root.findViewById(id).performClick();
    }

    /** Each row's shown texts, joined with "|". */
    private static List<String> rows(ServiceRequestActivity list) {
        List<String> out = new ArrayList<>();
        RecyclerView recycler = recycler(list);
        // Iterates the adapter's item count, not the recycler's child count; row() from the base
        // class supplies each position's view.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            out.add(String.join("|", shown(row(recycler, i))));
        }
        return out;
    }

    /** The non-empty texts of the visible TextViews under root, in layout order. */
    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        // An invisible view adds nothing and its children are not visited, so GONE and INVISIBLE
        // labels vanish from the joined row.
        if (root.getVisibility() != View.VISIBLE) return out;
        // EditTexts are left out so search input and remarks fields never appear in row text.
        if (root instanceof TextView && !(root instanceof EditText)) {
            String s = ((TextView) root).getText().toString();
            if (!s.isEmpty()) out.add(s);
        }
        // Depth-first, children in index order, which gives the layout order the expected strings
        // rely on.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

}
