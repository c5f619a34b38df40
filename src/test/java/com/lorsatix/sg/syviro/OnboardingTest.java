/*
 * Drives the app on a device with no earlier session and checks the screens reached and the state
 * left behind: the stored brand marker, the server's device registration and the onboarding_info
 * preferences. Each test begins with firstStart. A successful login stores the marker, so a
 * relaunch then opens PreLoginActivity. A refused login stores none, so a relaunch shows the
 * welcome page again.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import app.syviro.util.AppPreferences;

import bankserver.BankServer;
import bankserver.DeviceRegistrationService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A first start on a new device: the welcome page, login, and the marker the login leaves. */
@RunWith(BankRunner.class)
public class OnboardingTest {

    /** The launcher on a device without the onboarding marker (no earlier session). */
    public static void firstStart() throws Exception {
        // The tests expect the welcome page here because no marker is stored yet; after a
        // successful login the same launcher opens PreLoginActivity instead.
        Device.start(StartTest.launcher());
    }

    @Test
    public void firstStartLogsInFromTheWelcomePageAndTheNextStartOpensPreLogin() throws Exception {
        firstStart();
        assertEquals(VBOnboardingMFEPreLoginActivity.class, Device.current().getClass());
        Device.step("tap:btn_welcome_login");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        // The dashboard balance shows the login went through before the marker and the
        // registration are checked.
        assertEquals("6,030.50", LoginTest.text("home_total_balance"));
        // The login answer's brand is the device's onboarding marker.
        assertEquals("DBS_RED", AppPreferences.getDbsRedOrEmpty());
        // The device's pre-login key is held by the server for alice.
        DeviceRegistrationService.Device device = DeviceRegistrationService.of(BankServer.running).devices
                .get(MBApplication.getInstance().getAppContract().getUserId());
        // The registrations are looked up by the user id the app holds after login; if the server
        // has no entry under it, device is null and this line throws instead of failing the
        // assertion.
        assertEquals("alice", device.customerId);

        // A relaunch with the marker stored skips the welcome page.
        Device.start(StartTest.launcher());
        assertEquals(PreLoginActivity.class, Device.current().getClass());
    }

    @Test
    public void aWrongPinFromTheWelcomePageLeavesTheDeviceWithoutMarker() throws Exception {
        firstStart();
        Device.step("tap:btn_welcome_login");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=111111");
        Device.step("tap:login_button");
        assertEquals("The user ID or PIN you entered is incorrect. Please try again.", LoginTest.text("message"));
        // The refused login stored no brand, so the getter gives an empty string and the relaunch
        // below is a first start again.
        assertEquals("", AppPreferences.getDbsRedOrEmpty());
        Device.start(StartTest.launcher());
        assertEquals(VBOnboardingMFEPreLoginActivity.class, Device.current().getClass());
    }

    @Test
    public void theIntroTourFromTheWelcomePageEndsOnPreLoginAndIsRemembered() throws Exception {
        firstStart();
        android.content.SharedPreferences info = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("onboarding_info", android.content.Context.MODE_PRIVATE);
        // Clearing onboarding_info makes the intro flag start unset, so a true value at the end
        // can only come from this tour; commit writes the change before returning.
        info.edit().clear().commit();
        Device.step("tap:btn_welcome_tour");
        // Two Next taps and then Let's go take the tour to its end.
        Device.step("tap:btn_next");
        Device.step("tap:btn_next");
        Device.step("tap:btn_lets_go");
        assertEquals(PreLoginActivity.class, Device.current().getClass());
        // The default of false is returned if the tour never wrote the flag.
        assertEquals(true, info.getBoolean("intro", false));
    }
}
