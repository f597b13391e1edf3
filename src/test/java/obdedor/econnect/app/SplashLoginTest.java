/*
 * Covers the splash screen's routing, the login screen, the session values kept in preferences,
 * the remembered-user shortcut, crash reporting through ACRA, and the error handler's mapping of
 * statuses and response codes to messages. Each test starts an activity, drives its views, then
 * reads the next started intent, toasts, snackbars, dialogs or preferences to see what the app
 * did. The approval server from the base class answers the version, login and device-token calls,
 * and one test points the app at a stopped server through the API base system property.
 */
package obdedor.econnect.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.acra.dialog.CrashReportDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import approvalserver.ApprovalServer;
import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.LoginActivity;
import obdedor.econnect.app.activity.approversActivity.SplashActivity;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityLoginBinding;
import obdedor.econnect.app.exceptions.ErrorHandler;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest extends AppTestBase {

    /**
     * Display name the remembered-user panel must show for the manager account.
     */
    private static final String MANAGER_NAME = "Anita Desai";   // approval-data.json

    @Test
    public void acceptedVersionRoutesToLoginOrDashboardAfterTheDelay() {
        // Uptime is taken before the splash starts, so the elapsed time covers the splash's whole
        // delay.
        long started = SystemClock.uptimeMillis();
        Intent next = waitForNextActivity(start(SplashActivity.class, new Intent()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // At least 3000 ms must pass before the login screen is started.
        assertTrue(SystemClock.uptimeMillis() - started >= 3000);

        login("manager", "manager@123");
        // With a session stored, the splash goes to the dashboard and passes its "activity" extra
        // through unchanged.
        next = waitForNextActivity(start(SplashActivity.class, new Intent().putExtra("activity", "Leave")));
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Leave", next.getStringExtra("activity"));
    }

    @Test
    public void otherVersionShowsUpdateDialogWithServerMessage() {
        // Publishing another release version makes the splash show the update dialog instead of
        // routing.
        server.releaseVersion("ANDROID", "ANDROID_V5");
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> latestDialog() != null);
        // The support-library AlertDialog, whose title view is found by R.id.alertTitle.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) latestDialog();
        assertEquals("Update Available", text(dialog.getWindow().getDecorView(), R.id.alertTitle));
        assertEquals("A new version of eConnect is available. Please update the app to continue.",
                text(dialog.getWindow().getDecorView(), android.R.id.message));
        // Five seconds of idling, beyond the 3000 ms routing delay, with no activity started shows
        // the dialog holds the app on the splash.
        idleFor(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndUnreachableServer() {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        // An empty username is refused on the device with the empty-field snackbar.
        type(activity, "", "manager@123");
        activity.findViewById(R.id.btn_Login).performClick();
        assertEquals(string(R.string.err_empty_field), snackbarText(activity));
        // A fresh activity is started for the empty-password case so the first snackbar cannot
        // satisfy the second check.
        activity = start(LoginActivity.class, new Intent());
        type(activity, "manager", "");
        activity.findViewById(R.id.btn_Login).performClick();
        assertEquals(string(R.string.err_empty_field), snackbarText(activity));
        assertNull(latestDialog());                        // no progress dialog: nothing was sent
        // No toast either, so neither empty case reached the server.
        assertEquals(0, ShadowToast.shownToastCount());

        // A wrong password is rejected by the server, whose message is shown as a toast.
        type(activity, "manager", "wrong");
        activity.findViewById(R.id.btn_Login).performClick();
        waitForToast("Invalid username or password");

        // A server started and stopped at once yields a base URL nothing listens on; setting the
        // property makes the next login call fail with the network error.
        ApprovalServer stopped = ApprovalServer.start();
        stopped.stop();
        System.setProperty(HttpAPI.API_BASE_PROPERTY, stopped.baseUrl());
        type(activity, "manager", "manager@123");
        activity.findViewById(R.id.btn_Login).performClick();
        waitForToast(string(R.string.err_network));
        // After the failure no next screen is started and no auth token is stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", prefs().getValue("auth_token", ""));
    }

    @Test
    public void goodCredentialsStoreSessionRegisterPushTokenAndOpenDashboard() {
        // The base class's login returns the intent the login screen started.
        Intent next = login("manager", "manager@123");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        PreferenceManager prefs = prefs();
        // The token must be longer than one character, so the empty default fails this check.
        assertTrue(prefs.getValue("auth_token", "").length() > 1);
        assertEquals("manager", prefs.getValue("username", ""));
        assertEquals("manager@123", prefs.getValue("password", ""));
        assertTrue(prefs.getBooleanValue("remember_me", false));
        // The stored user object is text that includes the token, checked by substring.
        assertTrue(prefs.getValue("user_obj", "").contains(prefs.getValue("auth_token", "")));
        // saveUserToken(EmpId): the app logs the server's answer only when it is a success
        waitFor(() -> !ShadowLog.getLogsForTag("SaveUserToken").isEmpty());
        // Only the first log entry under that tag is checked.
        assertTrue(ShadowLog.getLogsForTag("SaveUserToken").get(0).msg.contains("Device token saved"));
    }

    @Test
    public void rememberedUserLogsInByPictureAndNewLoginClearsIt() {
        login("manager", "manager@123");
        // The first token is kept so the picture login can be shown to obtain a new one.
        String firstToken = prefs().getValue("auth_token", "");

        LoginActivity activity = start(LoginActivity.class, new Intent());
        // With a remembered user the form is hidden and the picture panel is shown with the stored
        // name.
        assertEquals(View.GONE, activity.findViewById(R.id.LoginContent).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RememberMe).getVisibility());
        assertEquals(MANAGER_NAME, text(activity.findViewById(android.R.id.content), R.id.user_info_message));
        // The binding is reached through the coordinator layout it is attached to; its user's
        // profile URL comes from the stored user.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.coordinatorLayout));
        assertEquals("1001.png", binding.getUser().getProfileUrl());
        RelativeLayout ripple = activity.findViewById(R.id.rippleContent);
        assertEquals(View.VISIBLE, ripple.getChildAt(0).getVisibility());   // the ripple circle, shown on start

        // Tapping the picture logs in again with the stored credentials and the server issues a
        // different token.
        activity.findViewById(R.id.profile_pics).performClick();
        Intent next = waitForNextActivity(activity);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(firstToken, prefs().getValue("auth_token", ""));

        prefs().setValue("fcmtoken", "device-token");   // as the push service stores it
        activity = start(LoginActivity.class, new Intent());
        // New login clears the token, the remember flag and the stored user, and shows the form
        // again, while the push token must survive.
        activity.findViewById(R.id.btn_new_login).performClick();
        idleFor(0);   // lets ButterKnife's click debouncer re-enable clicks, as the app's looper would
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LoginContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.RememberMe).getVisibility());
        assertEquals("", prefs().getValue("auth_token", ""));
        assertFalse(prefs().getBooleanValue("remember_me", false));
        assertEquals("", prefs().getValue("user_obj", ""));
        assertEquals("device-token", prefs().getValue("fcmtoken", ""));
    }

    /**
     * ACRA keeps its reporter in statics, set by the first ACRA.init of the process. Robolectric
     * shares one class loader between tests, so this test asks for a sandbox of its own (a fresh
     * process, whose application inits ACRA) by instrumenting org.acra.
     */
    @Test
    @Config(instrumentedPackages = "org.acra")
    public void uncaughtExceptionOpensAcraDialogWithAppTexts() {
        // ACRA.init (eConnectController.attachBaseContext) puts its ErrorReporter in as the default
        // uncaught-exception handler. Its uncaughtException ends the process (System.exit), so the
        // report is handed to the same ErrorReporter through handleException, which takes the same
        // path up to the dialog without ending the application.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
        // The reporter is the same instance as the default handler, so handleException takes the
        // path an uncaught exception would.
        assertTrue(ACRA.getErrorReporter() == Thread.getDefaultUncaughtExceptionHandler());
        ACRA.getErrorReporter().handleException(new IllegalStateException("crash"));

        // The crash dialog's start is read as the next intent started on the application.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashReportDialog.class.getName(), next.getComponent().getClassName());
        // A non-null resolveActivity means the dialog activity is declared in the manifest
        // Robolectric loaded.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) != null);
        // Building the activity creates the AlertDialog it shows, read back as the latest dialog.
        Robolectric.buildActivity(CrashReportDialog.class, next).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.title_crash_dialog), shadowOf(dialog).getTitle().toString());
        // The message can sit anywhere in the dialog's view tree, so shows() searches it.
        assertTrue(shows(dialog.getWindow().getDecorView(), string(R.string.message_crash_text)));
    }

    @Test
    public void errorHandlerMapsStatusesAndResponseCodes() {
        Activity activity = start(LoginActivity.class, new Intent());
        // Parallel arrays: status i must produce message i, so 0 gives the network error, 401
        // unauthenticated, 404 client, 503 server and 302 unexpected.
        int[] statuses = {0, 401, 404, 503, 302};
        int[] messages = {R.string.err_network, R.string.err_Unauthentication, R.string.err_client,
                R.string.err_server, R.string.err_unexpected};
        for (int i = 0; i < statuses.length; i++) {
            // Each call replaces the latest toast, so checking right after it ties the message to
            // that status.
            ErrorHandler.ConnectionErrorHandler(activity, new ErrObject(statuses[i], "raw"));
            assertEquals(string(messages[i]), ShadowToast.getTextOfLatestToast());
        }

        // Response code 101 shows the server's own message as a toast, while 103 shows it in an
        // alert dialog instead.
        ErrorHandler.ResponseErrorHandler(activity, new ErrObject(101, "Server says no"));
        assertEquals("Server says no", ShadowToast.getTextOfLatestToast());
        ErrorHandler.ResponseErrorHandler(activity, new ErrObject(103, "Your session has expired"));
        AlertDialog expired = (AlertDialog) latestDialog();
        assertTrue(expired.isShowing());
        assertEquals("Your session has expired", shadowOf(expired).getMessage().toString());
    }

    /**
     * Fills both fields before a click; an empty string leaves a field blank for the refusal
     * cases.
     */
    private static void type(Activity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.EditText_Username)).setText(username);
        ((EditText) activity.findViewById(R.id.EditText_Password)).setText(password);
    }

    private static String snackbarText(Activity activity) {
        // Idles 100 ms so the snackbar is shown before its text view is looked up by the
        // snackbar_text id.
        idleFor(100);
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** Whether a TextView in this view tree shows the text. */
    private static boolean shows(View view, String text) {
        // A TextView is judged on its own text only; groups are searched depth-first, stopping at
        // the first match.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PreferenceManager prefs() {
        // Preferences are read through the app's own accessor, so the tests see the same values
        // the app stored.
        return CommonUtil.getPreferencesInstance(RuntimeEnvironment.getApplication());
    }
}
