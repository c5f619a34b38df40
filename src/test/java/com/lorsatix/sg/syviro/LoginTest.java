package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.syviro.util.AppPreferences;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Login from the pre-login screen, and logout, against the stub bank server. */
@RunWith(BankRunner.class)
public class LoginTest {

    /** The device holds the onboarding marker, as after onboarding (-Donboarded=true). */
    public static void onboardedDevice() {
        AppPreferences.getDefaultPrefs(ApplicationProvider.getApplicationContext()).edit().putString("DBS_RED", "DBS_RED").commit();
    }

    /** The launcher on a device that holds the onboarding marker: pre-login. */
    public static void onboardedStart() throws Exception {
        onboardedDevice();
        Device.start(StartTest.launcher());
    }

    public static void logIn(String userId, String pin) throws Exception {
        onboardedStart();
        Device.step("tap:goTologinLL");
        Device.step("type:edit_user_id=" + userId);
        Device.step("type:edit_user_pin=" + pin);
        Device.step("tap:login_button");
    }

    public static String text(String id) {
        return ((TextView) Device.find(id)).getText().toString();
    }

    @Test
    public void rightPinOpensTheDashboardWithTheCustomersBalances() throws Exception {
        logIn("alice", "123456");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertEquals("6,030.50", text("home_total_balance"));
    }

    @Test
    public void logoutEndsTheServerSessionAndReturnsToPreLogin() throws Exception {
        logIn("bob", "654321");
        int sessions = BankServer.running.sessions.size();
        Device.step("tap:logout_icon");
        // The log-out survey screen follows; closing it leads to pre-login.
        Device.step("tap:btn_close");
        assertEquals(PreLoginActivity.class, Device.current().getClass());
        assertEquals(sessions - 1, BankServer.running.sessions.size());
    }

    @Test
    public void wrongPinStaysOnLoginWithTheCodesMessage() throws Exception {
        logIn("alice", "111111");
        assertEquals(LoginActivity.class, Device.current().getClass());
        assertEquals("The user ID or PIN you entered is incorrect. Please try again.", text("message"));
    }
}
