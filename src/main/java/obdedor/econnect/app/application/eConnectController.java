/*
 * Holds the app-wide state that starts with the process: ACRA crash reporting and a static
 * application context. Android calls attachBaseContext before onCreate, so ACRA is ready before
 * any of this class's own setup runs. onCreate then stores the application context in the static
 * field that getAppContext returns. getUserObject rebuilds the signed-in user from the JSON saved
 * in the supplied preferences, parsing it through the shared HttpAPI instance.
 */
package obdedor.econnect.app.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLoginResponse;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * The crash dialog's prompt, toast, body and title all come from string resources, so changing
 * that text means editing the resources, not this annotation.
 */
@ReportsCrashes(mode = ReportingInteractionMode.DIALOG,
        resDialogCommentPrompt = R.string.label_crash_comment, resDialogOkToast = R.string.message_crash_report_sending, resDialogText = R.string.message_crash_text, resDialogTitle = R.string.title_crash_dialog)
public class eConnectController extends Application {

    /**
     * Null until onCreate has run, so anything that reads it earlier, such as code run from
     * attachBaseContext, sees null.
     */
    public static Context ctx;
    private static eConnectController eController;

    /**
     * The application context.
     */
    public static Context getAppContext() {
        return ctx;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // ACRA reads @ReportsCrashes and takes over uncaught exceptions from here on.
        ACRA.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before process so that anything added there can rely on ctx already being set.
        init();
        process();
    }

    private void process() {
    }

    private void init() {
        ctx = getApplicationContext();
    }

    /**
     * Reads the login response stored as JSON under "user_obj". If nothing is stored, the empty
     * default parses to null, and null is returned.
     */
    public UserInfo getUserObject(PreferenceManager pm){
        String prefName = "user_obj";
        String jsonFromPref = pm.getValue(prefName, "");
        Log.d("RevJSON", "Data: loaded stored user object");
        // The cast assumes getObjectFromJSON returns an instance of the class passed to it; the
        // null check below covers the empty-string case.
        UserLoginResponse loginResponse = (UserLoginResponse) HttpAPI.getInstance().getObjectFromJSON(jsonFromPref, UserLoginResponse.class);
        return loginResponse != null ? loginResponse.getUserInfo() : null;
    }


}
