/*
 * Logs in customers whose login needs a second factor and reads the expected codes straight from
 * the server's LoginChallengeService. Carol's six-digit SMS OTP is keyed by her mobile number, and
 * dave's token code comes from tokenCode. A server session for the customer appears only after the
 * right code.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.LoginChallengeService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Login of customers the server asks for a second factor: an SMS OTP or a token code. */
@RunWith(BankRunner.class)
public class TwoFactorLoginTest {

    static LoginChallengeService challenges() {
        return LoginChallengeService.of(BankServer.running);
    }

    @Test
    public void smsOtpTheServerSentOpensTheDashboard() throws Exception {
        LoginTest.logIn("carol", "246810");
        // The PIN alone leaves carol on LoginActivity, waiting for the OTP.
        assertEquals(LoginActivity.class, Device.current().getClass());
        String otp = challenges().sms.get("+6591234567");
        assertEquals(6, otp.length());
        Device.step("type:passcode_sms_Otp=" + otp);
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertTrue(BankServer.running.sessions.containsValue(BankServer.running.customers.get("carol")));
    }

    @Test
    public void wrongOtpIsRefusedWithTheServersMessage() throws Exception {
        LoginTest.logIn("carol", "246810");
        String otp = challenges().sms.get("+6591234567");
        // Adds one modulo 1,000,000 and zero-pads, so the typed OTP is six digits and never the
        // right one.
        Device.step("type:passcode_sms_Otp=" + String.format("%06d", (Integer.parseInt(otp) + 1) % 1_000_000));
        assertEquals(LoginActivity.class, Device.current().getClass());
        assertEquals("The OTP you entered is incorrect. Please try again.", LoginTest.text("message"));
        assertTrue(!BankServer.running.sessions.containsValue(BankServer.running.customers.get("carol")));
    }

    @Test
    public void tokenCodeOpensTheDashboard() throws Exception {
        LoginTest.logIn("dave", "135790");
        Device.step("type:passcode_token_tp=" + challenges().tokenCode("dave"));
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertTrue(BankServer.running.sessions.containsValue(BankServer.running.customers.get("dave")));
    }
}
