package obdedor.econnect.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import approvalserver.ApprovalServer;
import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.LoginActivity;
import obdedor.econnect.app.databinding.DashboardChildBinding;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stand-in approval server for each test and points the app at it; helpers run the
 * main looper until the server's answer has been handled.
 */
public abstract class AppTestBase {

    /**
     * Replaced before every test, so no test sees another's approvals or tokens.
     */
    protected ApprovalServer server;

    @Before
    public void startServer() {
        server = ApprovalServer.start();
        // HttpAPI reads this per request, so the shared client reaches this test's server.
        System.setProperty(HttpAPI.API_BASE_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Lets posted work finish, e.g. ButterKnife re-enabling clicks after the last click.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared before the server stops, so later calls go back to API_BASE_URL.
        System.clearProperty(HttpAPI.API_BASE_PROPERTY);
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds, or fails after 10 s. */
    protected static void waitFor(Callable<Boolean> condition) {
        // A wall-clock deadline, kept apart from the looper's clock, which each round advances by
        // 100 ms.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not reached");
                }
                // Advancing the clock lets delayed posts run. The sleep gives network threads time
                // to answer.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the main looper's delayed work run, e.g. the splash delay. */
    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Waits for the activity to start another one, and returns that intent. */
    protected static Intent waitForNextActivity(final Activity activity) {
        // An array, so the anonymous class can hand back the intent.
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // seen once.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Waits until a toast with this text is shown. */
    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs the activity through create, start, resume and visible.
        return controller.setup().get();
    }

    /** Logs in through the login screen, as a user would, and returns the screen it opens next. */
    protected static Intent login(String username, String password) {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.EditText_Username)).setText(username);
        ((EditText) activity.findViewById(R.id.EditText_Password)).setText(password);
        activity.findViewById(R.id.btn_Login).performClick();
        return waitForNextActivity(activity);
    }

    /** The view of a list row, after laying the list out as the screen would. */
    protected static View row(RecyclerView list, int position) {
        // Rows that do not fit in 1080 x 4000 px are not laid out. The holder lookup then gives
        // null and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog shown last (support and framework dialogs alike). */
    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A click, then the main looper runs so the debounced click handlers take the next one. */
    protected static void click(View view) {
        // performClick is true only when a click listener ran, so an unwired view fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean remarksDialogShowing() {
        Dialog dialog = latestDialog();
        // Only the remarks dialog has edit_remarks. This tells it apart from alerts and the
        // progress dialog.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.edit_remarks) != null;
    }

    protected static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Types into the remarks dialog shown last and presses one of its buttons; the dialog closes. */
    protected static void answerRemarks(String remarks, int button) {
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_remarks)).setText(remarks);
        dialog.findViewById(button).performClick();
        // The pressed button must close the dialog itself.
        assertFalse(dialog.isShowing());
    }

    /** The count on a module's tile of the dashboard this intent opens. */
    protected static String tileCount(Intent toDashboard, String module) {
        DashboardActivity dashboard = start(DashboardActivity.class, toDashboard);
        final RecyclerView tiles = dashboard.findViewById(R.id.dashboard_recycler);
        // The adapter is set only once the server's answer is handled.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            DashboardChildBinding tile = DataBindingUtil.getBinding(row(tiles, i));
            if (module.equals(tile.dashboardTitle.getText().toString())) {
                return tile.notificationCount.getText().toString();
            }
        }
        throw new AssertionError("no " + module + " tile");
    }

    /** Binds the first row's holder to the item at a position, as the list does when it reuses a row on scrolling. */
    @SuppressWarnings("unchecked")
    protected static View rebindFirstRow(RecyclerView list, int position) {
        // Row 0's holder is rebound to another item, as recycling does. Stale contents left from
        // row 0 would show up in the returned view.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Opens a list screen, then finishes and destroys it as Android does, and sends the answer its
     * request actions broadcast, naming one of its rows: a screen that let go of its receiver keeps
     * the row.
     */
    protected static void assertFinishedListLetsGoOfActionAnswers(Class<? extends Activity> type, int listId,
            IConstant.BroadcastRequestId answer, int requestId) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, new Intent()).setup();
        final RecyclerView list = screen.get().findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();
        // Finish first, then pause, stop and destroy, the order Android uses, so the receiver is
        // dropped where the screen drops it.
        screen.get().finish();
        screen.pause().stop().destroy();
        // sendBroadcastSync delivers at once, so the count below sees any effect without running
        // the looper.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(
                new Intent(String.valueOf(answer.getValue())).putExtra(IConstant.BROADCAST_INTENT_VAR, requestId));
        // The same row count shows the destroyed screen did not act on the answer.
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** A server that gives every call the same answer. */
    protected static HttpServer answering(String json) throws Exception {
        // Port 0 picks a free port. Backlog 0 means the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            // The length is in bytes, not chars, so non-ASCII text is framed correctly.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        return http;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
