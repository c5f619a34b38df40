package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.BraleRaService;
import bankserver.PreLoginService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A login to internet banking waiting for the digital token's approval: the pre-login digital
 * token tile pulls it, and the customer approves it with her token's code or rejects it.
 */
@RunWith(BankRunner.class)
public class WebLoginApprovalTest {

    /** The app's settings outlive the test's application: the set-up's marks are dropped. */
    @After
    public void forgetTheSetUp() {
        MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
        MBApplication.getSettings().remove("pulledMsgDetails");
    }

    @Test
    public void theDigitalTokensCodeApprovesAWebLoginAndAnotherIsRejected() throws Exception {
        // erin sets up her digital token by her registration code, then logs out.
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        Device.step("tap:logout_icon");
        Device.step("tap:btn_close");
        // She logs in to internet banking (as -Dbank.weblogin=erin does at the start).
        BraleRaService approvals = BraleRaService.of(BankServer.running);
        String approved = approvals.webLogin(BankServer.running, "erin", System.currentTimeMillis());
        Device.step("tap:galneLiaLL");
        Device.step("wait");
        assertEquals("You are logging in to internet banking. ", LoginTest.text("txt_braleRa_others"));
        Device.step("tap:btn_braleRa_authenticate");
        Device.settle();
        assertEquals("APPROVED", approvals.approvals.get(approved).status);

        String rejected = approvals.webLogin(BankServer.running, "erin", System.currentTimeMillis());
        LoginTest.onboardedStart();
        Device.step("tap:galneLiaLL");
        Device.step("wait");
        Device.step("tap:btn_braleRa_reject");
        assertEquals("REJECTED", approvals.approvals.get(rejected).status);
        assertFalse(preLoginService().pendingMessages.containsKey("erin"));
        assertNotNull(Device.find("You have rejected this authentication request."));
    }

    @Test
    public void aStaleTokenCodeIsRefused() {
        BankServer bank = BankServer.running;
        bankserver.SoftTokenService tokens = DigitalTokenTest.softTokens();
        BraleRaService approvals = BraleRaService.of(bank);
        // A token for erin, as her set-up makes one.
        tokens.tokens.put("erin", new bankserver.SoftTokenService.Token("VT00000001", new byte[20], new byte[20]));
        long now = System.currentTimeMillis();
        assertFalse(approvals.tokenCodeValid(bank, "erin", tokens.totp("erin", 2, now - 120_000L)));
        assertTrue(approvals.tokenCodeValid(bank, "erin", tokens.totp("erin", 2, now)));
    }

    static PreLoginService preLoginService() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PreLoginService) {
                return (PreLoginService) service;
            }
        }
        throw new IllegalStateException();
    }
}
