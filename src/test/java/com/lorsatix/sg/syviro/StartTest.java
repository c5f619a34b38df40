package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.syviro.util.AppPreferences;

import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The program's start: the manifest's launcher on the real application, and its two routes. */
@RunWith(BankRunner.class)
public class StartTest {

    public static Intent launcher() {
        Context app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherIsSplashOnTheRealApplication() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof MBApplication);
        assertEquals(SplashActivity.class.getName(), launcher().getComponent().getClassName());
    }

    @Test
    public void firstStartRoutesToOnboarding() throws Exception {
        AppPreferences.getDefaultPrefs(ApplicationProvider.getApplicationContext()).edit().remove("DBS_RED").commit();
        Activity shown = Device.start(launcher());
        assertEquals(VBOnboardingMFEPreLoginActivity.class, shown.getClass());
    }

    @Test
    public void onboardedDeviceRoutesToPreLogin() throws Exception {
        AppPreferences.getDefaultPrefs(ApplicationProvider.getApplicationContext()).edit().putString("DBS_RED", "DBS_RED").commit();
        Activity shown = Device.start(launcher());
        assertEquals(PreLoginActivity.class, shown.getClass());
    }
}
