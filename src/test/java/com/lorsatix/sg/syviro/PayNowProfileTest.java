/*
 * Opens alice's registered mobile PayNow profile, opts it out of overseas PayNow and links it to
 * another account. Each change is checked on the server's registration as well as on screen.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.PayNowService;

/** A registered PayNow profile (PayNowDisplayProfileFragment), opened from the PayNow profiles: opting out of overseas PayNow and linking another account. */
@RunWith(BankRunner.class)
public class PayNowProfileTest {

    @Test
    public void registeredMobileNumberIsOptedOutAndLinkedToAnotherAccount() throws Exception {
        PayNowTest.openPayNowAs("alice", "123456");
        Device.step("tap:Mobile number\nRegistered");
        assertNotNull(Device.find("+6591234567"));
        assertNotNull(Device.find("Receiving account 0011234567"));

        Device.step("tap:Opt out of overseas PayNow");
        // The loop keeps the last PayNowService among the running services; if there is none,
        // payNow stays null and the lookup below throws.
        PayNowService payNow = null;
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PayNowService) {
                payNow = (PayNowService) service;
            }
        }
        // mobile is the server's own proxy object, so the later account change can be read from
        // this same reference.
        PayNowService.Proxy mobile = payNow.registrations.get("alice").mobile;
        assertTrue(mobile.optedOut);
        assertNotNull(Device.find("Overseas PayNow: opted out"));

        // Choosing the other account links it and returns to the PayNow dashboard, where the
        // mobile number still shows as registered.
        Device.step("tap:Receive to 0029876543");
        assertEquals("0029876543", mobile.linkedAccount);
        assertEquals(PayNowDashBoardActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Mobile number\nRegistered"));
    }
}
