/*
 * Opens wealth notifications by deep link and walks the list. Scrolling brings in later pages,
 * tapping an alert marks it read on the server, the filter narrows the list to statements, and
 * mark-all-read clears every alert. alerts() reads the server's own list, so the read flags are
 * checked there rather than on screen.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import bankserver.BankServer;
import bankserver.WealthAlertService;

/**
 * Wealth notifications: the customer's alerts, a page at a time, filtered by service type, and
 * read on the server.
 */
@RunWith(BankRunner.class)
public class WealthNotificationsTest {

    /**
     * Returns alice's list from the first WealthAlertService among the running server's services.
     * A missing service fails with IllegalStateException, and Map.get gives null if alice has no
     * entry.
     */
    static List<WealthAlertService.Alert> alerts() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof WealthAlertService) {
                return ((WealthAlertService) service).alerts.get("alice");
            }
        }
        throw new IllegalStateException("no alert service");
    }

    @Test
    public void alertIsReadOnTheServerAndFilterPicksItsType() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qliwnotification");
        assertEquals(GarsaRaActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Price alert: Strait Telecom (Z74)"));
        // The statement is not on the first page, so only the scroll below can bring it in.
        assertNull(Device.find("Your November statement is ready"));
        Device.step("scroll:rv_notifications");
        assertNotNull(Device.find("Your November statement is ready"));
        assertNull(Device.find("Rights issue: Strait Telecom (Z74)"));
        // the list's end asks for the next page
        Device.step("scroll:rv_notifications");
        assertNotNull(Device.find("Rights issue: Strait Telecom (Z74)"));
        Device.step("tap:Rights issue: Strait Telecom (Z74)");
        // The tapped rights-issue alert sits at index 4 of the server's list. Index 0 staying
        // unread shows that only the tapped alert changed.
        assertTrue(alerts().get(4).read);
        assertFalse(alerts().get(0).read);
        Device.step("tap:btn_filter_other_alerts");
        Device.step("tap:Statements");
        assertNotNull(Device.find("Your November statement is ready"));
        assertNull(Device.find("Price alert: Strait Telecom (Z74)"));
        // marks every alert, whatever the filter
        Device.step("tap:btn_mark_all_read");
        for (WealthAlertService.Alert alert : alerts()) {
            assertTrue(alert.read);
        }
        // Once everything is read, no item keeps its New badge.
        assertNull(Device.find("New"));
    }
}
