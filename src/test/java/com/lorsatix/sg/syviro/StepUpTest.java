package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bankserver.SoftTokenService;

import com.lorsatix.daas.ui.DaasWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A customer whose digital token is set up steps her session up with its code (the CRA screen's elevation). */
@RunWith(BankRunner.class)
public class StepUpTest {

    /** The app's settings outlive the test's application: the set-up's marks are dropped. */
    @After
    public void forgetTheSetUp() {
        MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
        MBApplication.getSettings().remove("isMVPTElevated");
    }

    @Test
    public void theDigitalTokensCodeStepsTheSessionUp() throws Exception {
        // erin sets up her digital token, then logs in again: the bank now elevates her by its code.
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        Device.step("tap:logout_icon");
        Device.step("tap:btn_close");
        Device.step("tap:goTologinLL");
        Device.step("type:edit_user_id=erin");
        Device.step("type:edit_user_pin=112233");
        Device.step("tap:login_button");
        Device.step("link:" + DeepLinkTest.APP + "cramvp2");
        // Stepped up, the CRA screen opens its page.
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        SoftTokenService tokens = DigitalTokenTest.softTokens();
        assertEquals("erin", tokens.elevated.get(common.TokenStore.getInstance().getSessionToken()));
        assertEquals(true, MBApplication.getSettings().get("isMVPTElevated"));
    }

    @Test
    public void aStaleOrWrongCodeIsRefused() {
        SoftTokenService tokens = DigitalTokenTest.softTokens();
        tokens.tokens.put("alice", new SoftTokenService.Token("VT00000009", new byte[20], new byte[20]));
        long now = System.currentTimeMillis();
        assertFalse(tokens.elevate("s1", "alice", tokens.totp("alice", 2, now - 120_000L)));
        assertFalse(tokens.elevate("s1", "bob", tokens.totp("alice", 2, now)));
        assertTrue(tokens.elevated.isEmpty());
        assertTrue(tokens.elevate("s1", "alice", tokens.totp("alice", 2, now)));
        assertEquals("alice", tokens.elevated.get("s1"));
    }
}
