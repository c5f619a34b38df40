/*
 * Checks that the personal loan and cash line deep links make a logged-in customer pass a second
 * factor first. The soft token service's elevated map records whose session was stepped up, and
 * the @After method drops the token set-up mark that the cash line test writes.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.LoginChallengeService;

/**
 * The pages that wait for the customer's step-up (the personal loan, the cash line): the bank asks
 * for a second factor, and the page opens once its code is accepted.
 */
@RunWith(BankRunner.class)
public class StepUpPagesTest {

    /** The app's settings outlive the test's application: the token set-up's mark is dropped. */
    @After
    public void forgetTheSetUp() {
        MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
    }

    @Test
    public void smsCodeOpensThePersonalLoanPage() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "QLPLApply");
        Device.step("type:passcode_sms_Otp={sms}");
        DaasPagesTest.page("digi-web/apply-personal-loan/");
        assertTrue(DigitalTokenTest.softTokens().elevated.containsValue("alice"));
    }

    @Test
    public void tokenCodeOpensTheCashLinePage() throws Exception {
        LoginTest.logIn("erin", "112233");
        // Erin sets up her digital token first, so the cash line page then asks for a token code
        // instead of an SMS code.
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        Device.step("link:" + DeepLinkTest.APP + "QLCLApply");
        // The code comes from the test's soft token service for erin at the current time.
        Device.step("type:passcode_token_tp=" + DigitalTokenTest.softTokens().totp("erin", 2, System.currentTimeMillis()));
        DaasPagesTest.page("digi-web/apply-pelvetia/");
        assertTrue(DigitalTokenTest.softTokens().elevated.containsValue("erin"));
    }

    @Test
    public void wrongCodeIsRefusedAndThePageStaysClosed() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "QLCLApply");
        String otp = LoginChallengeService.of(BankServer.running).sms.get("+6590001111");
        // Adds one modulo 1,000,000 and pads to six digits, so the typed code keeps its length but
        // is always wrong: "999999" becomes "000000", and "012345" becomes "012346".
        Device.step("type:passcode_sms_Otp=" + String.format("%06d", (Integer.parseInt(otp) + 1) % 1_000_000));
        assertEquals("The OTP you entered is incorrect. Please try again.", LoginTest.text("message"));
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertNull(Device.find("webview_frame"));
        assertFalse(DigitalTokenTest.softTokens().elevated.containsValue("alice"));
    }
}
