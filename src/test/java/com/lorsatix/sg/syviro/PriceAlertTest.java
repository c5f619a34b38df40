/*
 * Tests the price alert flow from the invest home: each test begins with pickLumen, which opens
 * the invest link as a given user, searches for the security and picks it, reaching the
 * target-price input. alerts() fetches the stub server's alert service so a test can read the
 * alerts stored under each user id. The tests cover storing and listing an alert, returning to the
 * uplift dashboard, keeping a single alert when the screen is recreated, refusing a target equal
 * to the last traded price, and deletion.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.solvaza.ui.price.alerts.input.PriceAlertInputActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.PriceAlertService;

/**
 * A price alert: a security found by the search, its target price set, the alert stored by the
 * server and listed on the Invest tab.
 */
@RunWith(BankRunner.class)
public class PriceAlertTest {

    /**
     * Searches the server's registered services in order and returns the first PriceAlertService;
     * if there is none, the test fails here instead of later on a null.
     */
    static PriceAlertService alerts() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PriceAlertService) {
                return (PriceAlertService) service;
            }
        }
        throw new IllegalStateException("no price alert service");
    }

    /**
     * The default user for most tests; the uplift test passes its own user and pin.
     */
    static void pickLumen() throws Exception {
        pickLumen("alice", "123456");
    }

    static void pickLumen(String userId, String pin) throws Exception {
        DeepLinkServicesTest.openLinkAs(userId, pin, "qlinvesthome");
        Device.step("tap:invest_price_alert");
        Device.step("type:editText_search=lumen");
        // the search runs when typing pauses
        Device.step("tap:editText_search");
        Device.step("tap:Lumen Bank Group");
    }

    @Test
    public void alertIsStoredAndListedOnTheInvestTab() throws Exception {
        pickLumen();
        assertEquals(PriceAlertInputActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Last Traded Price: SGD 35.00"));
        Device.step("type:et_target_price=38.50");
        Device.step("tap:btn_set_price_alert");
        // 38.50 against the last traded 35.00 gives (38.50 − 35.00) / 35.00 = 0.10, shown as
        // +10.00%.
        assertNotNull(Device.find("Target Price: SGD 38.50 (+10.00%)"));
        // toPlainString keeps the scale, so this also checks that the stored target keeps its two
        // decimals.
        assertEquals("38.50", alerts().alerts.get("alice").get(0).target.toPlainString());
        Device.step("tap:btn_price_alert_done");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Lumen Bank Group (D05)"));
        assertNotNull(Device.find("SGD 38.50 (+10.00%)"));
    }

    /** On the uplift dashboard Done returns to it, not to the native one. */
    @Test
    public void doneReturnsToTheUpliftDashboard() throws Exception {
        // This user's Done leads to the React dashboard, as the class check below requires.
        pickLumen("jane", "975310");
        Device.step("type:et_target_price=38.50");
        Device.step("tap:btn_set_price_alert");
        Device.step("tap:btn_price_alert_done");
        assertEquals(DashboardReactActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SGD 38.50 (+10.00%)"));
    }

    @Test
    public void aTurnedScreenKeepsTheOneAlertStored() throws Exception {
        pickLumen();
        Device.step("type:et_target_price=38.50");
        Device.step("tap:btn_set_price_alert");
        // recreate rebuilds the activity as a screen rotation would, and settle lets it finish;
        // the count of 1 then shows the alert was not sent again.
        Device.controller.recreate();
        Device.settle();
        assertEquals(1, alerts().alerts.get("alice").size());
        assertNotNull(Device.find("Target Price: SGD 38.50 (+10.00%)"));
    }

    @Test
    public void targetAtTheLastTradedPriceIsNotTaken() throws Exception {
        pickLumen();
        // 35 equals the last traded 35.00 in value, so the change is zero and the screen stays on
        // the input.
        Device.step("type:et_target_price=35");
        Device.step("tap:btn_set_price_alert");
        assertEquals(PriceAlertInputActivity.class, Device.current().getClass());
        // getOrDefault is used because with no alert stored the user may have no list at all.
        assertTrue(alerts().alerts.getOrDefault("alice", new java.util.ArrayList<>()).isEmpty());
    }

    @Test
    public void deletedAlertLeavesTheServerAndTheList() throws Exception {
        pickLumen();
        Device.step("type:et_target_price=30");
        Device.step("tap:btn_set_price_alert");
        Device.step("tap:btn_price_alert_done");
        // 30 against 35.00 gives (30 − 35) / 35 = −0.142857…, shown as −14.29%; the target keeps
        // the text as typed, "30".
        assertNotNull(Device.find("SGD 30 (-14.29%)"));
        Device.step("tap:btn_price_alert_delete");
        assertTrue(alerts().alerts.get("alice").isEmpty());
        // find gives null once the row has left the list.
        assertEquals(null, Device.find("Lumen Bank Group (D05)"));
    }
}
