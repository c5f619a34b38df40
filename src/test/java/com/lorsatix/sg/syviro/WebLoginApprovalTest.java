package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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

    static PreLoginService preLoginService() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PreLoginService) {
                return (PreLoginService) service;
            }
        }
        throw new IllegalStateException();
    }
}
