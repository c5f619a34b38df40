/*
 * Checks the pre-login notification inbox against the stub bank's PreLoginNotificationService. The
 * test finds that service among the running bank's services and starts the app as an onboarded
 * device that is not logged in. It then opens the bell, reads one message and deletes it, and
 * compares the server's inbox with the list's item count.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import bankserver.BankServer;
import bankserver.PreLoginNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The pre-login bell: the device's messages on the bank's server, one opened and deleted. */
@RunWith(BankRunner.class)
public class PreLoginNotificationsTest {

    @Test
    public void deletingAMessageRemovesItOnTheServer() throws Exception {
        PreLoginNotificationService inbox = null;
        // The loop keeps the last PreLoginNotificationService it meets among the running services.
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PreLoginNotificationService) inbox = (PreLoginNotificationService) service;
        }
        LoginTest.onboardedStart();
        Device.step("tap:toolbar_item_notification");
        assertEquals(3, ((RecyclerView) Device.find("rv_notifications")).getAdapter().getItemCount());
        // A row's title and date are joined by a newline in the searched text.
        Device.step("tap:Scheduled maintenance\n08 Dec 2026");
        assertEquals("Some services will be unavailable on 20 Dec 2026 from 2am to 4am.", LoginTest.text("sub_title_tv"));
        Device.step("tap:right_icon_iv");
        // Three messages become two, both on the server and in the list; the deleted title is gone
        // while another message remains.
        assertEquals(2, inbox.inbox.size());
        assertEquals(2, ((RecyclerView) Device.find("rv_notifications")).getAdapter().getItemCount());
        assertNull(Device.find("Scheduled maintenance\n08 Dec 2026"));
        assertNotNull(Device.find("Beware of phishing messages\n01 Dec 2026"));
    }
}
