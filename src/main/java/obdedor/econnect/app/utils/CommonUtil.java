package obdedor.econnect.app.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.generic.IConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public final class CommonUtil {
    private static final String DEVICE_TYPE = "ANDROID";
    /** Profile pictures are handed to their ImageView at this size (dp). */
    private static final int PROFILE_IMAGE_SIZE_DP = 100;
    /** Screens at most this wide (px) get the dashboard's fixed-size tiles. */
    private static final int SMALL_SCREEN_WIDTH_PX = 480;

    private static ProgressDialog progressDialog;
    /**
     * The screen that showed the dialog, compared by identity. Every ctx passed in must be an
     * Activity, or the cast below fails.
     */
    private static Context progressContext;
    private static HashMap<String, Typeface> typefaces = new HashMap<>();

    private CommonUtil() {
    }

    /**
     * A new wrapper on each call. It holds the application context, so no activity is kept alive.
     */
    public static PreferenceManager getPreferencesInstance(Context ctx) {
        return new PreferenceManager(ctx.getApplicationContext());
    }

    /**
     * Shows (true) or hides (false) the one shared progress dialog. A second show on the same
     * screen keeps the dialog already shown; a show on another screen replaces it, closing the old
     * one while its finishing screen still has a window. Only the screen that showed the dialog
     * hides it, so a finished screen's late answer leaves the next screen's dialog up.
     */
    public static void ShowProcessDialog(Context ctx, boolean isShow) {
        if (isShow) {
            if (progressDialog == null || progressContext != ctx) {
                // A destroyed screen's dialog is dropped without dismiss, since its window is
                // already gone.
                if (progressDialog != null && !((Activity) progressContext).isDestroyed()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(ctx);
                // Back cannot close it; only a hide from the owning screen does.
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressContext = ctx;
            }
        } else if (progressDialog != null && progressContext == ctx) {
            progressDialog.dismiss();
            progressDialog = null;
            progressContext = null;
        }
    }

    public static void showLongToast(Context ctx, String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
    }

    public static void hideKeyPad(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // ctx must be an Activity. The keyboard is hidden for the window that owns this decor
        // view's token.
        imm.hideSoftInputFromWindow(((Activity) ctx).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Back from a list screen: opens the dashboard and finishes the calling activity.
     */
    public static void pushToDashboard(Context ctx) {
        ctx.startActivity(new Intent(ctx, DashboardActivity.class));
        ((Activity) ctx).finish();
    }

    public static String getDeviceType(Context ctx) {
        // ctx is ignored; the result is always "ANDROID".
        return DEVICE_TYPE;
    }

    public static String getDeviceUDID(Context ctx) {
        // ANDROID_ID is per device, and since Android 8 it is also per app signing key and per
        // user.
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Re-formats a date string from inputFormat to outputFormat. A value that does not match
     * inputFormat is returned unchanged.
     */
    public static String DateFormatter(String inputFormat, String outputFormat, String value) {
        try {
            // Both formats are built on every call, with the default locale. parse reads only a
            // leading match, so trailing text is ignored. A null value throws
            // NullPointerException, which is not caught here.
            return new SimpleDateFormat(outputFormat).format(new SimpleDateFormat(inputFormat).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    /**
     * Font from the assets by path, loaded once per path. A null path gives null (the default
     * font).
     */
    public static Typeface getTypeface(String fontPath) {
        if (fontPath == null) {
            return null;
        }
        // The first call for a path needs eConnectController.ctx to be set already. Each font file
        // is then read once per process.
        Typeface typeface = typefaces.get(fontPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(eConnectController.ctx.getAssets(), fontPath);
            typefaces.put(fontPath, typeface);
        }
        return typeface;
    }

    public static Typeface getRobotoRegular(Context ctx) {
        return getTypeface(IConstant.FONT_ROBOTO_REGULAR);
    }

    /**
     * True on small screens, where the dashboard uses fixed-size tiles.
     */
    public static boolean isSmallScreen(Context ctx) {
        // Raw pixels, not dp: 480 px wide counts as small, 481 does not.
        return ctx.getResources().getDisplayMetrics().widthPixels <= SMALL_SCREEN_WIDTH_PX;
    }

    /**
     * Scales a (square, circle-cropped) profile picture to PROFILE_IMAGE_SIZE_DP for this screen's
     * density.
     */
    public static Bitmap scaleImage(Bitmap bitmap, Context ctx) {
        // For example, density 2.0 gives 200 px. The cast truncates, so 1.33125 gives 133.
        int size = (int) (PROFILE_IMAGE_SIZE_DP * ctx.getResources().getDisplayMetrics().density);
        // Both sides become size, so a non-square bitmap is stretched. Filtering smooths the
        // scaling.
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /**
     * Opens the dialer with the given number. There is no Context parameter, so the application
     * context starts it in a new task.
     */
    public static void CallUser(String mobileNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber));
        // Starting an activity from the application context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        eConnectController.ctx.startActivity(intent);
    }
}
