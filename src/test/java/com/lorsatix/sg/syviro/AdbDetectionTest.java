package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** V-Guard's scan warns a device with USB debugging on; a clean device goes on to login. */
@RunWith(BankRunner.class)
public class AdbDetectionTest {

    static final String WARNING = "For your security, turn off USB debugging in Developer options to continue.";

    @Test
    public void aDeviceWithUsbDebuggingOnIsWarned() throws Exception {
        Settings.Global.putInt(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        LoginTest.onboardedStart();
        // V-Guard's scan, as pre-login resumed, reported the setting to the app's guard.
        assertEquals(Collections.singletonList("adb"), MBApplication.getInstance().guardHandler.threats);
        assertNotNull(Device.find(WARNING));
    }

    @Test
    public void aCleanDeviceGoesOnToLogin() throws Exception {
        LoginTest.logIn("alice", "123456");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertEquals("6,030.50", LoginTest.text("home_total_balance"));
        assertTrue(MBApplication.getInstance().guardHandler.threats.isEmpty());
        assertNull(Device.find(WARNING));
    }
}
