package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.LoginChallengeService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The digital token's set-up with the physical token's code (the token challenge), then the face
 * verification, which the login of a customer holding a physical token asks for (kate).
 */
@RunWith(BankRunner.class)
public class FaceVerificationTest {

    @Test
    public void tokenCodeThenFaceVerificationSetsTheTokenUp() throws Exception {
        LoginTest.logIn("kate", "556677");
        Device.step("tap:btn_setup_token");
        // The challenge's own keypad types the token's code.
        for (char digit : LoginChallengeService.of(BankServer.running).tokenCode("kate").toCharArray()) {
            Device.step("tap:" + digit);
        }
        Device.settle();
        assertNotNull(Device.find("btn_use_singpass_fv"));
        assertFalse(DigitalTokenTest.softTokens().provisioned.containsKey("kate"));
        Device.step("tap:btn_use_singpass_fv");
        Device.step("tap:btn_fv_continue");
        Device.settle();
        assertTrue(DigitalTokenTest.softTokens().provisioned.containsKey("kate"));
        Device.step("tap:btn_kht_complete_home");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void wrongTokenCodeIsRefused() throws Exception {
        LoginTest.logIn("kate", "556677");
        Device.step("tap:btn_setup_token");
        String right = LoginChallengeService.of(BankServer.running).tokenCode("kate");
        for (char digit : String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000).toCharArray()) {
            Device.step("tap:" + digit);
        }
        Device.settle();
        assertNotNull(Device.find("The code you entered is incorrect. Please try again."));
        assertTrue(DigitalTokenTest.softTokens().tokenVerified.isEmpty());
        assertFalse(DigitalTokenTest.softTokens().provisioned.containsKey("kate"));
        // The keypad types the right code into the cleared field.
        Device.step("tap:OK");
        for (char digit : right.toCharArray()) {
            Device.step("tap:" + digit);
        }
        Device.settle();
        assertNotNull(Device.find("btn_use_singpass_fv"));
    }

    @Test
    public void doneAfterTheAutoSubmitDoesNotSendTheCodeAgain() throws Exception {
        LoginTest.logIn("kate", "556677");
        Device.step("tap:btn_setup_token");
        String right = LoginChallengeService.of(BankServer.running).tokenCode("kate");
        String wrong = String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000);
        for (char digit : wrong.substring(0, 5).toCharArray()) {
            Device.step("tap:" + digit);
        }
        // The sixth digit sends the code; Done follows it before the bank answers.
        Device.find(wrong.substring(5)).performClick();
        Device.step("tap:\u2713");
        assertEquals("[1]", DigitalTokenTest.softTokens().wrong.values().toString());
    }
}
