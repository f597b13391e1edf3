package obdedor.econnect.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;

import obdedor.econnect.app.R;
import obdedor.econnect.app.activity.approversActivity.LoginActivity;

/**
 * Static dialog helpers only; each takes the activity it shows on.
 */
public class CustomDialog {

    /**
     * Session-expired prompt (response code 103). Its button clears the stored token and opens
     * the login screen; the stored user and remember-me state are kept, as on logout, so the
     * login screen offers the remembered user.
     */
    public static void userExpiresConfirmationDialog(final Activity activity, String message) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
        // The title resource may hold HTML markup, which fromHtml renders.
        alertbox.setTitle(Html.fromHtml(activity.getString(R.string.dialog_title)));
        alertbox.setMessage(message);
        // The dialog cannot be cancelled, so leaving it always goes through the button and clears
        // the token.
        alertbox.setCancelable(false);
        alertbox.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CommonUtil.getPreferencesInstance(activity).setValue("auth_token", "");
                // The expired screen finishes first so back from login cannot return to it.
                // startActivity still works afterwards.
                activity.finish();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });
        alertbox.show();
    }
}
