/*
 * Drives the digital-token set-up that a customer without a token reaches after logging in,
 * through the simulated device and the in-process bank server. Each test logs in, picks e-mail OTP
 * or registration code on the intermediate screen, submits, and checks which screen it lands on
 * and what the soft-token service recorded. softTokens finds that service on the running server
 * for every check. assertTokenIsTheBanks then compares the app's V-Tap delegate with the token the
 * bank stored: its serial and the codes it generates.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.FeatureFlagService;
import bankserver.SoftTokenService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The digital token's set-up that the login of a customer without one asks for (erin). */
@RunWith(BankRunner.class)
public class DigitalTokenTest {

    /**
     * Scans the running server's services in order and returns the first SoftTokenService. With
     * none registered it throws IllegalStateException, so a test fails at once instead of on a
     * null later.
     */
    static SoftTokenService softTokens() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof SoftTokenService) {
                return (SoftTokenService) service;
            }
        }
        throw new IllegalStateException();
    }

    /** The app's settings outlive the test's application: the set-up's marks are dropped. */
    @After
    public void forgetTheSetUp() {
        MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
    }

    @Test
    public void emailOtpSetsTheTokenUpAndOpensTheDashboard() throws Exception {
        LoginTest.logIn("erin", "112233");
        assertEquals(MelvaVoIntermediateActivity.class, Device.current().getClass());
        Device.step("tap:btn_setup_email");
        // The bank records the OTP it sent under the user id, prefixed by the channel it used.
        String sent = softTokens().sent.get("erin");
        assertTrue(sent.startsWith("EMAIL:"));
        // "EMAIL:" is six characters long, so substring(6) types only the code; for example
        // "EMAIL:123456" gives "123456".
        Device.step("type:et_kht_otp=" + sent.substring(6));
        Device.step("tap:btn_kht_otp_submit");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        // The provisioned map holds the bank's side of the set-up, and the call below checks the
        // device's side.
        assertTrue(softTokens().provisioned.containsKey("erin"));
        assertTokenIsTheBanks("erin");
    }

    @Test
    public void registrationCodeLoadsTheBanksTokenIntoVTap() throws Exception {
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        // This is the registration code the bank accepts for this customer; the refusal test below
        // types a code it does not.
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertTokenIsTheBanks("erin");
    }

    /** The e-mail OTP left by back while its resend timer runs: the set-up goes on by another way. */
    @Test
    public void emailOtpLeftByBackLetsTheRegistrationCodeSetTheTokenUp() throws Exception {
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_email");
        // Back must return to the intermediate screen, or the registration-code button in the next
        // step could not be tapped.
        Device.step("back");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    /** With the uplift dashboard on, the set-up reaches it through the bank's force-2FA service. */
    @Test
    public void upliftSetUpOpensItsDashboardThroughForce2FA() throws Exception {
        // Puts the pilot flag on every FeatureFlagService found. If there is none, the flag is
        // never set and the activity check below fails.
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof FeatureFlagService) {
                ((FeatureFlagService) service).pilots.put("erin", java.util.Map.of("isDashboardUplift", "true"));
            }
        }
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        assertEquals(DashboardReactActivity.class, Device.current().getClass());
        // The server-side setting holds the string "true", which shows the app went through the
        // bank's force-2FA service on the way to the dashboard.
        assertEquals("true", BankServer.running.customers.get("erin").settings.get("force2FA"));
    }

    /** V-Tap holds the token the bank made for the customer: its serial, and the codes it makes. */
    static void assertTokenIsTheBanks(String userId) {
        app.vkey.VKeyDelegate vKey = app.vkey.VKeyDelegate.getInstance();
        assertTrue(vKey.isProvisioningDone());
        // The serial V-Tap reports must be the one the bank stored for this user.
        assertEquals(softTokens().tokens.get(userId).serial, vKey.getTokenSerial());
        // now is read before generateOTP runs, so the app may already have moved into the next
        // window. For that reason a match at now + 30 000 ms is also accepted. The failure message
        // shows the code expected at now.
        long now = System.currentTimeMillis();
        String code = vKey.generateOTP(2);
        assertTrue(code + " is not " + softTokens().totp(userId, 2, now),
                code.equals(softTokens().totp(userId, 2, now)) || code.equals(softTokens().totp(userId, 2, now + 30_000)));
    }

    @Test
    public void wrongRegistrationCodeIsRefused() throws Exception {
        LoginTest.logIn("erin", "112233");
        // The serial is read before the wrong code is submitted, so the final check can show that
        // a refused code leaves the V-Tap token untouched.
        String serial = app.vkey.VKeyDelegate.getInstance().getTokenSerial();
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ZZ99ZZ99");
        Device.step("tap:btn_kht_otp_submit");
        assertEquals(MelvaVoIntermediateActivity.class, Device.current().getClass());
        assertEquals("The code you entered is incorrect. Please try again.", ShadowToast.getTextOfLatestToast());
        // The bank must not mark the customer provisioned after a refused code.
        assertFalse(softTokens().provisioned.containsKey("erin"));
        assertEquals(serial, app.vkey.VKeyDelegate.getInstance().getTokenSerial());
    }
}
