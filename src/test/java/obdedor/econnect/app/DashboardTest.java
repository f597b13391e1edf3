/*
 * Robolectric tests that run the dashboard against the per-test approval server. Each test logs in
 * through the login screen, starts DashboardActivity with the intent that login returns, waits for
 * the tile list's adapter, and then checks the header, tiles, badges, navigation, logout, expired
 * sessions and error answers. Expected badge counts are computed from the server's data resource,
 * not written in. Tiles are read by child position, with the icon and badge in the row's first
 * child and the title in its second, so the helpers depend on that tile layout.
 */
package obdedor.econnect.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import approvalserver.ApprovalServer;
import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.ExpenseClaimsActivity;
import obdedor.econnect.app.activity.approversActivity.LeaveActivity;
import obdedor.econnect.app.activity.approversActivity.LoginActivity;
import obdedor.econnect.app.activity.approversActivity.ManagementAvailabilityActivity;
import obdedor.econnect.app.activity.approversActivity.ServiceRequestActivity;
import obdedor.econnect.app.activity.approversActivity.TravelActivity;
import obdedor.econnect.app.activity.approversActivity.TravelExpenseActivity;
import obdedor.econnect.app.adapter.approversAdapter.DashboardAdapter;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.Detail;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.databinding.ContentDashboardBinding;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestBase {

    /**
     * The text the expired-session alert must show. waitForDialog compares it with equals, so any
     * change to the wording breaks both tests that use it.
     */
    private static final String EXPIRED = "Your session has expired. Please log in again.";

    @Test
    public void headerAndTilesShowTheUserAndThePendingCounts() throws Exception {
        // The intent the login screen starts next; it is reused to start the dashboard.
        Intent intent = login("manager", "manager@123");
        // A stale module list in the stored user: the tiles must follow the one myDashboard sends back.
        prefs().setValue("user_obj", prefs().getValue("user_obj", "").replace("\"Modules\":\"ALL\"", "\"Modules\":[]"));
        DashboardActivity dashboard = start(DashboardActivity.class, intent);

        // The header binding is found through the tile list's parent, so the list must sit
        // directly in the view bound by ContentDashboardBinding.
        ContentDashboardBinding header = DataBindingUtil.getBinding((View) tiles(dashboard).getParent());
        assertEquals("Anita Desai", header.fullName.getText().toString());
        assertEquals("1001 | Operations", header.deptEmpId.getText().toString());
        // pictureUrl reads the image loader's pending request rather than pixels, so this checks
        // the address built from employee id 1001.
        assertEquals("https://portal.example/assets/profileimages/1001.png", pictureUrl(header.dashboardProfilePics));

        RecyclerView tiles = waitForTiles(dashboard);
        // Expected order is Leave, Travel, Travel Expense, Expense Claim, Service Request. Each
        // badge is the count tile() derives from the data file for approver 1001.
        assertTiles(tiles, tile("Leave", "leave", "1001"), tile("Travel", "travel", "1001"),
                tile("Travel Expense", "travelexpenses", "1001"), tile("Expense Claim", "expenses", "1001"),
                tile("Service Request", "servicerequest", "1001"));
        TypedArray icons = dashboard.getResources().obtainTypedArray(R.array.dashboard_drawables);
        // For example, position 1 (Travel) expects dashboard_drawables index 3, and position 4
        // (Service Request) expects index 1.
        int[] iconIndex = {0, 3, 2, 4, 1};   // RequestType - 1
        for (int i = 0; i < iconIndex.length; i++) {
            // The icon is the first child of the row's first child; any change to the tile layout
            // breaks these casts.
            ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) row(tiles, i)).getChildAt(0)).getChildAt(0);
            assertEquals(icons.getResourceId(iconIndex[i], -1), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // This proves the stored user was rewritten after loading: the [] put in above would not
        // read back as a String.
        assertTrue(user().getModules() instanceof String);
        assertEquals(prefs().getValue("auth_token", ""), user().getAuthToken());
    }

    @Test
    public void modulesAsIdListAndManagementDepartmentDecideTheTiles() {
        // The lead gets only Leave and Service Request. The director and the ceo get a Management
        // Availability tile, listed last and given as a bare title because it shows no badge; the
        // ceo gets only that tile.
        assertTiles(waitForTiles(start(DashboardActivity.class, login("lead", "lead@123"))),
                tile("Leave", "leave", "1002"), tile("Service Request", "servicerequest", "1002"));
        assertTiles(waitForTiles(start(DashboardActivity.class, login("director", "director@123"))),
                tile("Travel", "travel", "1003"), tile("Travel Expense", "travelexpenses", "1003"),
                tile("Expense Claim", "expenses", "1003"), "Management Availability");
        assertTiles(waitForTiles(start(DashboardActivity.class, login("ceo", "ceo@123"))), "Management Availability");
    }

    @Test
    public void openedWithNoStoredLoginReportsAnErrorInsteadOfCrashing() {
        // An empty intent with nothing stored: the dashboard must toast alert_error and leave the
        // list without an adapter rather than throw.
        DashboardActivity dashboard = start(DashboardActivity.class, new Intent());
        assertEquals(string(R.string.alert_error), ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) dashboard.findViewById(R.id.dashboard_recycler)).getAdapter());
    }

    @Test
    public void tappingATileOpensItsModule() {
        Intent intent = login("manager", "manager@123");
        List<Class<?>> screens = Arrays.<Class<?>>asList(LeaveActivity.class, TravelActivity.class,
                TravelExpenseActivity.class, ExpenseClaimsActivity.class, ServiceRequestActivity.class);
        // A fresh dashboard is started for each tile because a tap finishes the dashboard
        // (asserted below). Tile position i maps to screens[i] for the manager.
        for (int i = 0; i < screens.size(); i++) {
            DashboardActivity dashboard = start(DashboardActivity.class, intent);
            tap(waitForTiles(dashboard), i);
            assertEquals(screens.get(i).getName(), waitForNextActivity(dashboard).getComponent().getClassName());
            assertTrue(dashboard.isFinishing());
        }
        DashboardActivity dashboard = start(DashboardActivity.class, login("director", "director@123"));
        // For the director, position 3 is Management Availability, after Travel, Travel Expense
        // and Expense Claim.
        tap(waitForTiles(dashboard), 3);
        assertEquals(ManagementAvailabilityActivity.class.getName(), waitForNextActivity(dashboard).getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensTheNamedModule() {
        Intent intent = login("manager", "manager@123");
        // The extra is accepted in another letter case and wording than the tile titles, e.g.
        // "TRAVEL", "expense claim" and "Travel Expense Claim".
        String[] names = {"Leave", "TRAVEL", "Travel Expense Claim", "expense claim", "Service Request"};
        Class<?>[] screens = {LeaveActivity.class, TravelActivity.class, TravelExpenseActivity.class,
                ExpenseClaimsActivity.class, ServiceRequestActivity.class};
        for (int i = 0; i < names.length; i++) {
            DashboardActivity dashboard = start(DashboardActivity.class, new Intent(intent).putExtra("activity", names[i]));
            // The next activity is read right after start, with no wait, so the dashboard must
            // start the module during setup.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
            assertTrue(dashboard.isFinishing());
        }
        // Management Availability is not a deep-link target: the dashboard stays, loads its tiles
        // and starts nothing.
        DashboardActivity dashboard = start(DashboardActivity.class, new Intent(intent).putExtra("activity", "Management Availability"));
        waitForTiles(dashboard);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndShowsTheRememberedUser() {
        Intent intent = login("manager", "manager@123");
        DashboardActivity dashboard = start(DashboardActivity.class, intent);
        waitForTiles(dashboard);

        dashboard.findViewById(R.id.logout).performClick();
        AlertDialog ask = (AlertDialog) latestDialog();
        assertEquals(string(R.string.logout), shadowOf(ask).getMessage().toString());
        // The negative button only closes the dialog. idleFor lets the dismissal run, and then the
        // dashboard must still be open with nothing started.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(500);
        assertFalse(ask.isShowing());
        assertFalse(dashboard.isFinishing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        dashboard.findViewById(R.id.logout).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = waitForNextActivity(dashboard);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default "x" tells an emptied token apart from a missing key: logout must set the
        // token to "" rather than remove it.
        assertEquals("", prefs().getValue("auth_token", "x"));
        LoginActivity loginScreen = start(LoginActivity.class, next);
        // The remembered-user panel is shown and the login form hidden, because the stored user
        // and the remember-me state survive logout.
        assertEquals(View.VISIBLE, loginScreen.findViewById(R.id.RememberMe).getVisibility());
        assertEquals(View.GONE, loginScreen.findViewById(R.id.LoginContent).getVisibility());

        // The server no longer holds the token: the stored user's next dashboard gets 103.
        start(DashboardActivity.class, intent);
        waitForDialog(EXPIRED);
    }

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        // The token is logged out on the server directly, with a raw POST to userLogout that
        // bypasses the app, so the app still holds a token the server now refuses.
        Intent intent = login("manager", "manager@123");
        UserInfo user = user();
        // The body names the stored user's AuthToken, UserId and EmpId, read from preferences.
        String body = "{\"AuthToken\":\"" + user.getAuthToken() + "\",\"UserId\":\"" + user.getUserId()
                + "\",\"EmpId\":\"" + user.getEmpId() + "\"}";
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "userLogout").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();

        DashboardActivity dashboard = start(DashboardActivity.class, intent);
        AlertDialog expired = waitForDialog(EXPIRED);
        // When the answer is the expired alert, no tile adapter is set.
        assertNull(tiles(dashboard).getAdapter());
        // Pressing OK must open the login screen, and that screen must show the remembered-user
        // panel.
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = waitForNextActivity(dashboard);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, start(LoginActivity.class, next).findViewById(R.id.RememberMe).getVisibility());
    }

    @Test
    public void otherAnswersAreReportedAndLogoutStillLeaves() throws Exception {
        Intent intent = login("manager", "manager@123");
        String closed = "Approvals are closed for maintenance";
        // A one-answer server returning code 101 with a message; the dashboard must toast that
        // server message as it is.
        HttpServer other = answering("{\"ResponseCode\":101,\"ResponseMessage\":\"" + closed + "\"}");
        try {
            // Points the app at the one-answer server. The finally block stops that server, but
            // the property stays until the next setProperty or AppTestBase's cleanup.
            System.setProperty(HttpAPI.API_BASE_PROPERTY, "http://127.0.0.1:" + other.getAddress().getPort() + "/");
            logoutAfterError(intent, closed);
        } finally {
            other.stop(0);
        }
        // Prefixing every call with nowhere/ makes the real server's routes miss, and the
        // dashboard must then toast err_client.
        System.setProperty(HttpAPI.API_BASE_PROPERTY, server.baseUrl() + "nowhere/");
        logoutAfterError(intent, string(R.string.err_client));
    }

    /** The dashboard reports the error with no tiles; logout still lands on the login screen. */
    private static void logoutAfterError(Intent intent, String message) {
        // Reset so that waitForToast cannot match a toast from an earlier run of this helper.
        ShadowToast.reset();
        DashboardActivity dashboard = start(DashboardActivity.class, intent);
        waitForToast(message);
        assertNull(tiles(dashboard).getAdapter());
        // Reset again because the logout call gets the same error answer, which must be toasted
        // again while the login screen still opens.
        ShadowToast.reset();
        dashboard.findViewById(R.id.logout).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(dashboard).getComponent().getClassName());
        waitForToast(message);
    }

    @Test
    public void badgeIsHiddenAtZeroAndCappedPast99() {
        // The lead's real tiles are replaced below by a hand-built adapter, so the badge rules are
        // tested on their own.
        DashboardActivity dashboard = start(DashboardActivity.class, login("lead", "lead@123"));
        RecyclerView tiles = waitForTiles(dashboard);
        ArrayList<Detail> details = new ArrayList<>();
        // Counts 150, 99 and 0: 150 shows the notificaiton_count string as the cap, 99 shows "99",
        // and 0 hides the badge, leaving only the title.
        details.add(detail("Leave", 150, 1));
        details.add(detail("Travel", 99, 4));
        details.add(detail("Service Request", 0, 2));
        tiles.setAdapter(new DashboardAdapter(dashboard, details));
        assertTiles(tiles, "Leave " + string(R.string.notificaiton_count), "Travel 99", "Service Request");
    }

    // ------------------------------------------------------------------ helpers

    private static PreferenceManager prefs() {
        return CommonUtil.getPreferencesInstance(RuntimeEnvironment.getApplication());
    }

    private static UserInfo user() {
        // Reads the stored user object from preferences through a new eConnectController instance,
        // not the application's.
        return new eConnectController().getUserObject(prefs());
    }

    private static RecyclerView tiles(Activity dashboard) {
        return dashboard.findViewById(R.id.dashboard_recycler);
    }

    private static RecyclerView waitForTiles(Activity dashboard) {
        RecyclerView tiles = tiles(dashboard);
        waitFor(() -> tiles.getAdapter() != null);
        return tiles;
    }

    /** A tile as it should show: its badge holds the requests the data file has pending for the approver. */
    private static String tile(String title, String module, String approver) {
        // Parses approval-data.json from ApprovalServer's resources anew on each call.
        JsonObject data = new Gson().fromJson(new InputStreamReader(
                ApprovalServer.class.getResourceAsStream("approval-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        int pending = 0;
        for (JsonElement e : data.getAsJsonArray(module)) {
            JsonObject r = e.getAsJsonObject();
            // A request counts only if Status is exactly PENDING and ApproverEmpId equals the
            // approver. For example, two such leave rows for 1001 give "Leave 2".
            if ("PENDING".equals(r.get("Status").getAsString()) && approver.equals(r.get("ApproverEmpId").getAsString())) {
                pending++;
            }
        }
        // Zero pending gives the bare title, the same form assertTiles uses for a hidden badge.
        return pending > 0 ? title + " " + pending : title;
    }

    /** Each tile as "Title Count", or "Title" when its badge is hidden. */
    private static void assertTiles(RecyclerView tiles, String... expected) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            ViewGroup tile = (ViewGroup) row(tiles, i);
            // The badge is the second child of the row's first child, and the title is the row's
            // second child.
            TextView badge = (TextView) ((ViewGroup) tile.getChildAt(0)).getChildAt(1);
            String title = ((TextView) tile.getChildAt(1)).getText().toString();
            shown.add(badge.getVisibility() == View.VISIBLE ? title + " " + badge.getText() : title);
        }
        assertEquals(Arrays.asList(expected), shown);
    }

    /** A finger down and up on the tile, dispatched to the list as the screen would. */
    private static void tap(RecyclerView tiles, int position) {
        View tile = row(tiles, position);
        // The centre of the tile in list coordinates; getLeft and getTop are relative to the list
        // once row() has laid it out.
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, and the 50 ms gap keeps the gesture a tap rather than a
        // long press.
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The address the picture is loaded from (the image loader's pending request). */
    private static String pictureUrl(ImageView picture) throws Exception {
        // Reflection on a private field named "model" of the view's tag, so this depends on the
        // image loader keeping its request in that tag.
        Field model = picture.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(picture.getTag()));
    }

    /** Waits until an alert with this message shows (the progress dialog is an AlertDialog too). */
    private static AlertDialog waitForDialog(String message) {
        // Type, showing state and exact message are checked on each poll, because the latest
        // dialog may still be the progress dialog or an earlier alert.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing()
                && message.equals(String.valueOf(shadowOf((AlertDialog) latestDialog()).getMessage())));
        return (AlertDialog) latestDialog();
    }

    /**
     * Builds a dashboard row by hand. The type is the request type that picks the icon, e.g. type
     * 4 maps to drawable index 3.
     */
    private static Detail detail(String name, int count, int type) {
        Detail d = new Detail();
        d.setRequestName(name);
        d.setCount(count);
        d.setRequestType(type);
        return d;
    }
}
