package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.fingerprint.FingerprintSetupStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The fingerprint login's set-up that frank's login offers before his dashboard. */
@RunWith(BankRunner.class)
public class FingerprintSetupTest {

    @Test
    public void setupOnADeviceWithoutFingerprintGoesOnToTheDashboard() throws Exception {
        LoginTest.logIn("frank", "778899");
        assertEquals(FingerprintSetupStartActivity.class, Device.current().getClass());
        Device.step("tap:start_button");
        // The test device has no enrolled fingerprint: the set-up fails, and the login goes on.
        assertEquals("false", MBApplication.getSettings().get("GalraDexFpVerificationStatus"));
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }
}
