/*
 * Shows the splash layout, asks the server to check this app build, and moves on to another screen
 * only after a success answer. onCreate runs initialize before checkAppVersion because the request
 * needs httpRequest, and the later routing needs the handler and the preference manager. A success
 * answer calls process, which waits IConstant.SPLASH_TIMEOUT and then chooses the login or
 * dashboard screen from the stored auth token. A non-success server code opens a store dialog
 * instead. An HTTP status outside the success range, an empty body or a transport failure is only
 * logged, so the splash stays open.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.CheckAppVersionRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.CheckAppVersionResponse;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.webservice.HttpAPI;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    Handler splashHandler;
    Context splashCtx;
    PreferenceManager preferenceManager;
    /**
     * Holds the parsed body of the latest version check; it is written inside the response
     * callback and read only there.
     */
    CheckAppVersionResponse CheckAppVersionData;
    HttpAPI httpRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initialize();
        checkAppVersion();
    }

    /**
     * The token is read when the runnable fires, not when it is posted, so a token saved during
     * the delay still counts. A missing token (default "") or a blank one such as "   " trims to
     * length 0 and leads to LoginActivity. Any other token leads to DashboardActivity.
     */
    private void process() {
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String AuthToken = preferenceManager.getValue("auth_token", "");
                Intent pushIntent;
                if (AuthToken.trim().length() < 1) {
                    pushIntent = new Intent(SplashActivity.this, LoginActivity.class);

                } else {

                    pushIntent = new Intent(SplashActivity.this, DashboardActivity.class);
                    // Passes on the "activity" extra from the intent that launched the splash, so
                    // the dashboard can see it; when the launch intent had none, the extra is
                    // null.
                    pushIntent.putExtra("activity", getIntent().getStringExtra("activity"));

                }
                // The splash finishes before the next screen starts, so pressing back on that
                // screen does not return here.
                finish();
                startActivity(pushIntent);
            }
        }, IConstant.SPLASH_TIMEOUT);
    }

    /**
     * Closing the splash during the delay drops the pending route, so a closed splash opens nothing.
     */
    @Override
    protected void onDestroy() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initialize() {

        // A Handler built with no looper binds to the looper of the thread that creates it, here
        // the main thread, so the posted runnable runs on the UI thread.
        splashHandler = new Handler();
        splashCtx = this;
        preferenceManager= CommonUtil.getPreferencesInstance(splashCtx);
        httpRequest=HttpAPI.getInstance();
    }

    private void checkAppVersion() {
        try {

            final CheckAppVersionRequest eConnectCheckAppVersionRequest=new CheckAppVersionRequest("ANDROID","ANDROID_V4");

            Call<CheckAppVersionResponse> eConnectCheckAppversionCall = httpRequest.getEConnectAPIService().getAppVersion(eConnectCheckAppVersionRequest);
            // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread, which is why the handler post and the dialog can be done directly
            // in them.
            eConnectCheckAppversionCall.enqueue(new retrofit2.Callback<CheckAppVersionResponse>() {
                @Override
                public void onResponse(Call<CheckAppVersionResponse> call, Response<CheckAppVersionResponse> response) {

                    try {
                        Log.d("Code", ""+response.code());
                        int resCode = response.code();
                        // The HTTP status must fall in a half-open range: SUCCESS_START counts and
                        // SUCCESS_END does not. Any other status ends the callback with no routing
                        // and no dialog.
                        if((resCode>=IConstant.SUCCESS_START) && (resCode<IConstant.SUCCESS_END))
                        {
                            CheckAppVersionData= response.body();
                            if(CheckAppVersionData!=null)
                            {
                                int responseCode = CheckAppVersionData.getResponseCode();
                                // Server-level success is checked separately from HTTP success;
                                // only both together reach process().
                                if(responseCode== IConstant.ResponseCode.SUCCESS.getValue())
                                {
                                    // The JSON conversion is used only for the log line below and
                                    // has no effect on routing.
                                    String conJSON = httpRequest.setObjectToJSON(CheckAppVersionData, null);
                                    Log.d("CheckAppVersionData","CheckAppVersionData: "+conJSON);
                                    process();
                                }
                                else
                                {
                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + CheckAppVersionData.getResponseMessage());
                                    // Every non-success server code shows the update dialog with
                                    // the server's message as its text, whatever that code is.
                                    showDialog(CheckAppVersionData.getResponseMessage());
                                }
                            }
                        }

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CheckAppVersionResponse> call, Throwable t) {

                    // Both branches only log, so after a failed call the splash neither routes nor
                    // shows a dialog.
                    if (t instanceof IOException)
                    {
                        Log.d("Error", "Network Error");
                    } else
                    {
                        t.printStackTrace();
                    }
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Builds the dialog on splashCtx. It is cancelable, so back or a tap outside closes it without
     * opening the store.
     */
    public void showDialog(String message)
    {
// Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(splashCtx);
        builder.setTitle("Update Available");
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(
                "GOTO PlayStore",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                        try {
                            // The market: URI goes to an installed store app. When no activity can
                            // handle it, ActivityNotFoundException falls through to the web store
                            // page below.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe)
                        {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=obdedor.econnect.app&hl=en")));
                        }

                        // Closing the dialog leaves the splash open; no route was posted on this
                        // path.
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }
}
