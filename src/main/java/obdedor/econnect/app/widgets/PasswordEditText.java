package obdedor.econnect.app.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The login screen's password field. The masking comes from the layout's inputType
 * (textPassword); the screen only uses the EditText behaviour.
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * There is no behaviour of its own; the constructors only pass through.
     */
    public PasswordEditText(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls, so the class can be named in XML.
     */
    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
