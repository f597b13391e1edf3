/*
 * Runs the app once from its launcher intent against a freshly started approval server, advances
 * the main looper until the launcher starts another activity or 15 seconds pass, then starts that
 * screen and prints its visible texts. The server's base URL is passed through a system property,
 * which the finally block clears, stopping the server, even if a step throws.
 */
package obdedor.econnect.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import approvalserver.ApprovalServer;
import obdedor.econnect.app.webservice.HttpAPI;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would (`mvn test -Dtest=StartApp`): the stand-in approval server,
 * then the launcher activity; runs the main looper until the next screen is started, starts it,
 * and prints that screen and the texts shown on it. Not a test (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApprovalServer server = ApprovalServer.start();
        System.setProperty(HttpAPI.API_BASE_PROPERTY, server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity launcher = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Intent next = null;
            // A 15-second wall-clock limit; each pass idles the looper for 100 ms of scheduler
            // time and sleeps 20 ms of real time so server threads can answer.
            for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(launcher).getNextStartedActivity();
            }
            // If nothing was started in time, the launcher itself is printed instead.
            Activity screen = next == null ? launcher : launch(next);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            System.clearProperty(HttpAPI.API_BASE_PROPERTY);
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, so the intent must be explicit.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // isShown also needs every ancestor visible, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets; with neither, the view prints
            // nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
