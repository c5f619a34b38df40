package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import bankserver.BankServer;
import bankserver.BraleRaService;
import bankserver.PreLoginService;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A login to internet banking waiting for the digital token's approval: the pre-login digital
 * token tile pulls it and the customer rejects it.
 */
@RunWith(BankRunner.class)
public class WebLoginApprovalTest {

    @Test
    public void theDigitalTokenTileShowsAWaitingWebLoginThatTheCustomerRejects() throws Exception {
        // A device whose digital token is set up for alice, who logs in to internet banking.
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().putString("userid", "alice").commit();
        MBApplication.getSettings().put("isMelvaVoProvisionedUser", true);
        BraleRaService approvals = BraleRaService.of(BankServer.running);
        String messageId = approvals.webLogin(BankServer.running, "alice", System.currentTimeMillis());
        try {
            LoginTest.onboardedStart();
            // Through the app's own store, which an earlier test's application may have opened.
            MBApplication.getInstance().preferenceInterface.putString("userid", "alice");
            Device.step("tap:galneLiaLL");
            Device.step("wait");
            assertEquals("You are logging in to internet banking. ", LoginTest.text("txt_braleRa_others"));
            Device.step("tap:btn_braleRa_reject");
            assertEquals("REJECTED", approvals.approvals.get(messageId).status);
            assertFalse(preLoginService().pendingMessages.containsKey("alice"));
            assertNotNull(Device.find("You have rejected this authentication request."));
        } finally {
            MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
            MBApplication.getSettings().remove("pulledMsgDetails");
            context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().remove("userid").commit();
        }
    }

    @Test
    public void theDigitalTokensCodeApprovesAWebLoginAndAnotherIsRejected() throws Exception {
        // erin sets up her digital token by her registration code: V-Tap holds the bank's token.
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        Context context = ApplicationProvider.getApplicationContext();
        BraleRaService approvals = BraleRaService.of(BankServer.running);
        try {
            MBApplication.getSettings().put("isMelvaVoProvisionedUser", true);
            String approved = approvals.webLogin(BankServer.running, "erin", System.currentTimeMillis());
            LoginTest.onboardedStart();
            MBApplication.getInstance().preferenceInterface.putString("userid", "erin");
            Device.step("tap:galneLiaLL");
            Device.step("wait");
            Device.step("tap:btn_braleRa_authenticate");
            Device.settle();
            assertEquals("APPROVED", approvals.approvals.get(approved).status);

            String rejected = approvals.webLogin(BankServer.running, "erin", System.currentTimeMillis());
            LoginTest.onboardedStart();
            Device.step("tap:galneLiaLL");
            Device.step("wait");
            Device.step("tap:btn_braleRa_reject");
            assertEquals("REJECTED", approvals.approvals.get(rejected).status);
        } finally {
            MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
            MBApplication.getSettings().remove("pulledMsgDetails");
            context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().remove("userid").commit();
        }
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
