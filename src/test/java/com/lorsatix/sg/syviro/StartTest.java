/*
 * Checks that launching through the manifest's launcher on an onboarded device copies
 * configuration values from the bank server into the app's settings.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The program's start: the manifest's launcher on an onboarded device takes the server's configurations. */
@RunWith(BankRunner.class)
public class StartTest {

    /**
     * getLaunchIntentForPackage returns null when the package declares no launcher activity.
     */
    public static Intent launcher() {
        Context app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void preLoginTakesTheServersConfigurations() throws Exception {
        // The values are set on the server before the start, so the settings checked below can
        // only have come from it.
        RandomNumberTest.configurations().fccaEnabled = "false";
        RandomNumberTest.configurations().waitingRoomTimer = "7";
        LoginTest.onboardedStart();
        assertEquals(PreLoginActivity.class, Device.current().getClass());
        assertEquals("false", MBApplication.getSettings().get("APP_REMIT_FCCA_ENABLE"));
        assertEquals("7", MBApplication.getSettings().get("waitingRoomTimer"));
    }
}
