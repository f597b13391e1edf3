package obdedor.econnect.app.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.widget.EditText;

import obdedor.econnect.app.R;

public class ValidationsUtil {

    /**
     * Refuses an empty (or blank) field: shows a Snackbar on the screen's CoordinatorLayout and
     * returns false.
     */
    public static boolean hasText(EditText editText, CoordinatorLayout coordinatorLayout, Context ctx) {
        // trim makes a field of only spaces count as empty. Focus moves to the field so the user
        // lands on it.
        if (editText.getText().toString().trim().length() == 0) {
            editText.requestFocus();
            // Anchored on the CoordinatorLayout so the Snackbar can be swiped away.
            Snackbar.make(coordinatorLayout, ctx.getString(R.string.err_empty_field), Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
