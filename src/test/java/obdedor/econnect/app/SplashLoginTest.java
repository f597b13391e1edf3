package obdedor.econnect.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obdedor.econnect.app.activity.approversActivity.DashboardActivity;
import obdedor.econnect.app.activity.approversActivity.LoginActivity;
import obdedor.econnect.app.activity.approversActivity.SplashActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest extends AppTestBase {

    @Test
    public void acceptedVersionLeadsToLoginWithoutSession() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        Intent next = waitForNextActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void goodCredentialsOpenTheDashboard() {
        Intent next = login("manager", "manager@123");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
