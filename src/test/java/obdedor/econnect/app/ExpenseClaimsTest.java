/*
 * Drives the Expense Claims list and detail screens under Robolectric against the test server kept
 * by the base class, checking which rows and fields show, how search filters and resets, and how
 * quick and detail actions reach the server. Most tests begin with openList, which logs in, starts
 * the list and waits until rows load or the empty layout appears. Detail tests then tap a row,
 * capture the Intent the list starts and start the detail with it by hand. Outcomes are read from
 * toasts, from adapter counts polled with waitFor, and from server.decision for a request id.
 * Server state persists within a test, so an action changes what a later openList returns.
 */
package obdedor.econnect.app;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.ExpenseClaimsActivity;
import obdedor.econnect.app.activity.approversActivity.ExpenseClaimsDetailActivity;
import obdedor.econnect.app.bean.eConnectApprovalResponse.expense_claims.ClaimsInfo;
import obdedor.econnect.app.databinding.ExpensesChildBinding;
import obdedor.econnect.app.generic.IConstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expense Claims list (ExpenseClaimsActivity) and detail (ExpenseClaimsDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ExpenseClaimsTest extends AppTestBase {

    // ------------------------------------------------------------------ list

    @Test
    public void pendingListShowsNameProjectAndTotalAndHidesAMissingProject() {
        // The manager account gets three pending claims. The third has no project, so its project
        // view (child 1 of the content column) is GONE rather than blank, while its total still
        // shows with the currency prefix and two decimals.
        ExpenseClaimsActivity list = openList("manager");
        RecyclerView rows = rows(list);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Priya Shah", rowText(rows, 0, 0));
        assertEquals("Customer Portal", rowText(rows, 0, 1));
        assertEquals(View.VISIBLE, rowView(rows, 0, 1).getVisibility());
        assertEquals("Rs. 1500.00", rowText(rows, 0, 2));
        assertEquals("Divya Pillai", rowText(rows, 2, 0));
        assertEquals(View.GONE, rowView(rows, 2, 1).getVisibility());
        assertEquals("Rs. 3200.00", rowText(rows, 2, 2));
    }

    @Test
    public void anEmptyListOrADisabledModuleShowsTheServersMessage() {
        // The director has exactly one pending claim. Approving it empties the server's list, so
        // reopening the list must show the empty layout and the server's text instead of the
        // recycler.
        ExpenseClaimsActivity list = openList("director");
        row(rows(list), 0).findViewById(R.id.expense_approve_action).performClick();
        waitForToast("Expense claim request approved");

        list = openList("director");
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_expense_layout).getVisibility());
        assertEquals(View.GONE, rows(list).getVisibility());
        assertEquals("No pending expense claim requests", text(list.findViewById(android.R.id.content), R.id.no_expense));

        // A disabled module reaches the screen the same way as an empty list: the same layout and
        // text view, carrying a different server message.
        list = openList("lead");
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_expense_layout).getVisibility());
        assertEquals("The Expense Claim module is not enabled for you", text(list.findViewById(android.R.id.content), R.id.no_expense));
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndCancelClearsAndReloads() {
        // The filter runs as soon as the text is set, so no wait is needed. Name matching ignores
        // case, so upper-case input still finds one row, and any non-empty query shows the cancel
        // button.
        ExpenseClaimsActivity list = openList("manager");
        EditText search = list.findViewById(R.id.search_view);
        search.setText("MENON");
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals("Karthik Menon", rowText(rows(list), 0, 0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.cancel_btn).getVisibility());

        // With no match, the recycler is hidden and the empty layout takes its place, the same as
        // an empty server answer.
        search.setText("nobody");
        assertEquals(View.GONE, rows(list).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_expense_layout).getVisibility());

        // Cancel clears the field and hides itself at once, but the full list returns only after
        // an asynchronous reload, so the final count is polled rather than asserted directly.
        click(list.findViewById(R.id.cancel_btn));
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.cancel_btn).getVisibility());
        final RecyclerView rows = rows(list);
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 3);
    }

    @Test
    public void quickApproveAndRejectSendAtOnceAndDropTheRowAndTheDashboardCount() {
        ExpenseClaimsActivity list = openList("manager");
        final RecyclerView rows = rows(list);
        // Quick actions send with no remarks dialog. The row leaves only after the server answers,
        // so the count is polled after the toast, and the next claim moves up to position 0.
        row(rows, 0).findViewById(R.id.expense_approve_action).performClick();
        assertFalse(remarksDialogShowing());
        waitForToast("Expense claim request approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Karthik Menon", rowText(rows, 0, 0));

        row(rows, 0).findViewById(R.id.expense_reject_action).performClick();
        assertFalse(remarksDialogShowing());
        waitForToast("Expense claim request rejected");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Divya Pillai", rowText(rows, 0, 0));

        // Back goes to the dashboard, whose Expense Claim tile now counts the one left.
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back starts the dashboard and finishes the list. Robolectric only records the started
        // Intent, so the test starts the dashboard from it.
        Intent next = waitForNextActivity(list);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(list.isFinishing());
        DashboardActivity dashboard = start(DashboardActivity.class, next);
        final RecyclerView tiles = dashboard.findViewById(R.id.dashboard_recycler);
        // Dashboard tiles load asynchronously, so the scan below waits until the adapter has at
        // least one tile.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        List<String> tile = null;
        // Every tile is scanned, and the one whose visible texts include the module label is kept.
        // Two of the three claims were acted on, so its count must appear as a separate text "1".
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            List<String> t = shownTexts(row(tiles, i));
            if (t.contains("Expense Claim")) tile = t;
        }
        assertNotNull(tile);
        assertTrue(tile.toString(), tile.contains("1"));
    }

    @Test
    public void aRowActedOnAgainAfterASearchIsDroppedOnTheAlreadyActedAnswer() {
        // The search narrows the list to one row. After that row is approved, the filtered view is
        // empty, but the full response fetched before the action is still held.
        ExpenseClaimsActivity list = openList("manager");
        EditText search = list.findViewById(R.id.search_view);
        search.setText("karthik");
        final RecyclerView rows = rows(list);
        row(rows, 0).findViewById(R.id.expense_approve_action).performClick();
        waitForToast("Expense claim request approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        search.setText("karthi");   // filters the cached full response again: the row is back
        assertEquals(1, rows.getAdapter().getItemCount());
        // Acting again on an already-approved request draws the server's already-acted answer,
        // which names the id and the earlier outcome. The row is still dropped, just as after a
        // success.
        row(rows, 0).findViewById(R.id.expense_reject_action).performClick();
        waitForToast("Expense claim request 702 has already been approved");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedQuickActionLeavesTheRow() {
        ExpenseClaimsActivity list = openList("manager");
        RecyclerView rows = rows(list);
        // With the server stopped, the approve fails: the network error string is toasted, and all
        // three rows stay with the first unchanged.
        server.stop();
        row(rows, 0).findViewById(R.id.expense_approve_action).performClick();
        waitForToast(string(R.string.err_network));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Priya Shah", rowText(rows, 0, 0));
    }

    // ------------------------------------------------------------------ detail

    @Test
    public void tappingARowOpensTheDetailWithContactProjectTotalAndExpenses() {
        ExpenseClaimsActivity list = openList("manager");
        // The whole claim travels as a JSON string extra. The detail reads its fields from that
        // extra, which later lets the test edit the extra and restart the detail.
        Intent intent = openDetailIntent(list, 1);
        assertNotNull(intent.getStringExtra(IConstant.EXPENSE_JSON));

        ExpenseClaimsDetailActivity detail = start(ExpenseClaimsDetailActivity.class, intent);
        // shownTexts gathers only texts whose whole ancestry is visible, so these checks also
        // prove each field is displayed. The id line joins employee id and department with " | ".
        List<String> shown = shownTexts(detail.findViewById(R.id.expenseClaim_content_layout));
        assertTrue(shown.toString(), shown.contains("Karthik Menon"));
        assertTrue(shown.toString(), shown.contains("2005 | Support"));
        assertTrue(shown.toString(), shown.contains("karthik.menon@econnect.example"));
        assertEquals("+919840022005", text(detail.findViewById(android.R.id.content), R.id.expenseClaim_mobile));
        shown = shownTexts(detail.findViewById(R.id.expenseClaim_details_content));
        assertTrue(shown.toString(), shown.contains("PRJ-221"));
        assertTrue(shown.toString(), shown.contains("Helpdesk Revamp"));
        assertTrue(shown.toString(), shown.contains("Rs. 3429.50"));

        // Each expense row shows a description with its amount in parentheses, the amount alone,
        // and category and date joined by " | ".
        RecyclerView expenses = detail.findViewById(R.id.expenseClaim_details_recycler);
        assertEquals(View.GONE, detail.findViewById(R.id.no_expense_details).getVisibility());
        assertEquals(3, expenses.getAdapter().getItemCount());
        List<String> second = shownTexts(row(expenses, 1));
        assertTrue(second.toString(), second.contains("Team lunch (Rs. 2450.50)"));
        assertTrue(second.toString(), second.contains("Rs. 2450.50"));
        assertTrue(second.toString(), second.contains("Team | 2026-12-03"));

        // The same request without expense rows shows the empty text instead of the list.
        JsonObject claim = new Gson().fromJson(intent.getStringExtra(IConstant.EXPENSE_JSON), JsonObject.class);
        claim.add("Expenses", new JsonArray());
        intent.putExtra(IConstant.EXPENSE_JSON, claim.toString());
        detail = start(ExpenseClaimsDetailActivity.class, intent);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_expense_details).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.expenseClaim_details_recycler).getVisibility());
    }

    @Test
    public void approveFromTheDetailClosesItAndTheListOpensWithoutTheRequest() {
        // Approve from the detail sends at once with no remarks dialog. The detail then finishes
        // and opens a fresh list instead of returning to the old one.
        ExpenseClaimsDetailActivity detail = openDetail("manager", 0);
        click(detail.findViewById(R.id.expenseClaim_approve));
        assertFalse(remarksDialogShowing());
        waitForToast("Expense claim request approved");
        assertListWithout(detail, "Priya Shah");
    }

    @Test
    public void rejectAndReferBackSendAfterTheRemarksDialog() {
        // Reject and Refer Back both open the remarks dialog. The typed text is sent with the
        // decision, and the server records it as status and remarks joined by "|" under request
        // 702.
        ExpenseClaimsDetailActivity detail = openDetail("manager", 1);
        click(detail.findViewById(R.id.expenseClaim_reject));
        answerRemarks("Bills missing", R.id.dialog_ok);
        waitForToast("Expense claim request rejected");
        assertEquals("REJECTED|Bills missing", server.decision("expenses", 702));
        ExpenseClaimsActivity list = assertListWithout(detail, "Karthik Menon");

        // Once the second claim is gone, the reloaded list has the former third claim at position
        // 1. get(0) works because shownTexts keeps layout order.
        detail = start(ExpenseClaimsDetailActivity.class, openDetailIntent(list, 1));
        assertEquals("Divya Pillai", shownTexts(detail.findViewById(R.id.expenseClaim_content_layout)).get(0));
        click(detail.findViewById(R.id.expenseClaim_refer_back));
        answerRemarks("Add the project code", R.id.dialog_ok);
        waitForToast("Expense claim request referred back");
        assertEquals("REFERRED_BACK|Add the project code", server.decision("expenses", 703));
        assertListWithout(detail, "Divya Pillai");
    }

    @Test
    public void cancellingTheRemarksDialogSendsNothing() {
        ExpenseClaimsDetailActivity detail = openDetail("manager", 0);
        // Toasts are counted before the tap so earlier toasts don't affect the check. Idling a
        // second gives any request sent by mistake time to answer.
        int toasts = ShadowToast.shownToastCount();
        click(detail.findViewById(R.id.expenseClaim_reject));
        answerRemarks("not sent", R.id.dialog_cancel);
        idleFor(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(detail.isFinishing());

        // The request is still pending: an approve now succeeds instead of "already rejected".
        click(detail.findViewById(R.id.expenseClaim_approve));
        waitForToast("Expense claim request approved");
    }

    @Test
    public void tappingTheMobileNumberDialsIt() {
        // The dial Intent is read from the application's shadow, not the detail's, and must carry
        // ACTION_DIAL with a tel: URI of the first claim's mobile number.
        ExpenseClaimsDetailActivity detail = openDetail("manager", 0);
        click(detail.findViewById(R.id.expenseClaim_mobile));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+919840022004"), dial.getData());
    }

    @Test
    public void backFromTheDetailReopensTheList() {
        ExpenseClaimsDetailActivity detail = openDetail("manager", 0);
        // The hardware back key and the on-screen back view must each finish the detail and start
        // the list. Each is tried on a fresh detail, since the first one is already finishing.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExpenseClaimsActivity.class.getName(), next.getComponent().getClassName());

        detail = openDetail("manager", 0);
        click(detail.findViewById(R.id.back));
        assertTrue(detail.isFinishing());
        assertEquals(ExpenseClaimsActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailStartedWithoutDataSaysItIsUnavailable() {
        // Started without the claim extra, the detail reports through a toast that there is
        // nothing to show.
        login("manager", "manager@123");
        start(ExpenseClaimsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExpenseClaimsDetailActivity.class));
        assertEquals("Expense Claim Detail Information is Unavailable", ShadowToast.getTextOfLatestToast());
    }

    /** A row reused for a claim without request info shows that claim, with empty fields. */
    @Test
    public void aReusedRowShowsAClaimWithoutRequestInfo() {
        // The test takes the claim held in the second row's card tag and clears its request info,
        // then binds it into a reused row. The reused row must hold that same object and show an
        // empty name rather than keep stale text.
        RecyclerView rows = rows(openList("manager"));
        ExpensesChildBinding second = DataBindingUtil.getBinding(row(rows, 1));
        ClaimsInfo claim = (ClaimsInfo) second.expensesCardView.getTag();
        claim.setRequestInfo(null);
        ExpensesChildBinding reused = DataBindingUtil.getBinding(rebindFirstRow(rows, 1));
        assertSame(claim, reused.expensesCardView.getTag());
        assertEquals("", reused.eFullName.getText().toString());
    }

    @Test
    public void aFinishedListLetsGoOfActionAnswers() {
        login("manager", "manager@123");
        // The shared base check is given this list's recycler id, its broadcast request id and the
        // id of the manager's first claim.
        assertFinishedListLetsGoOfActionAnswers(ExpenseClaimsActivity.class, R.id.expense_recycler, IConstant.BroadcastRequestId.EXPENSE_LIST, 701);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and opens the list as the dashboard tile does; waits for the server's answer. */
    private static ExpenseClaimsActivity openList(String user) {
        // Every account's password is its user name plus "@123".
        login(user, user + "@123");
        ExpenseClaimsActivity list = start(ExpenseClaimsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpenseClaimsActivity.class));
        waitForLoaded(list);
        return list;
    }

    private static void waitForLoaded(final ExpenseClaimsActivity list) {
        // Either condition ends the wait. An adapter being set means rows arrived; a visible empty
        // layout means the server sent none or refused the module.
        waitFor(() -> rows(list).getAdapter() != null
                || list.findViewById(R.id.no_expense_layout).getVisibility() == View.VISIBLE);
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.expense_recycler);
    }

    /** Child i of a row's content column: 0 employee name, 1 project name, 2 total. */
    private static View rowView(RecyclerView rows, int position, int i) {
        // Relies on the child order of the row's content column. Reordering the layout would break
        // every rowText index used above.
        return ((ViewGroup) row(rows, position).findViewById(R.id.expense_content_layout)).getChildAt(i);
    }

    private static String rowText(RecyclerView rows, int position, int i) {
        return ((TextView) rowView(rows, position, i)).getText().toString();
    }

    /** Taps row `position`; returns the intent the list started (the list finishes). */
    private static Intent openDetailIntent(ExpenseClaimsActivity list, int position) {
        // The tap goes to the card view inside the row, since that view carries the click handler
        // rather than the row root.
        row(rows(list), position).findViewById(R.id.expenses_card_view).performClick();
        Intent next = waitForNextActivity(list);
        assertEquals(ExpenseClaimsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The list finishes when it opens the detail. This is why detail actions and back must
        // start a new list instead of returning.
        assertTrue(list.isFinishing());
        return next;
    }

    private static ExpenseClaimsDetailActivity openDetail(String user, int position) {
        return start(ExpenseClaimsDetailActivity.class, openDetailIntent(openList(user), position));
    }

    /** After a detail action: the detail closes and the list it opens no longer has the name. */
    private static ExpenseClaimsActivity assertListWithout(ExpenseClaimsDetailActivity detail, String name) {
        // The fresh list reloads from the server, so missing rows prove the action took effect.
        // Only column 0, the employee name, is compared.
        Intent next = waitForNextActivity(detail);
        assertTrue(detail.isFinishing());
        assertEquals(ExpenseClaimsActivity.class.getName(), next.getComponent().getClassName());
        ExpenseClaimsActivity list = start(ExpenseClaimsActivity.class, next);
        waitForLoaded(list);
        RecyclerView rows = rows(list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            assertFalse(name.equals(rowText(rows, i, 0)));
        }
        return list;
    }


    /** The texts of the TextViews under root that are shown (every ancestor up to root visible). */
    private static List<String> shownTexts(View root) {
        // Texts come out depth-first in child index order, so the list follows the on-screen
        // layout order.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts under a GONE or
        // INVISIBLE parent are never collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
