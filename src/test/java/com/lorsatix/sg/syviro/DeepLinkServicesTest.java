/*
 * Checks where a link sent by a logged-in customer lands. Each test logs in through
 * LoginTest.logIn, then hands the app the link through Device's link step, which opens the
 * manifest's activity for it above the current screen. The assertions read the activity Device
 * holds, the texts on screen, the app's settings and the stub bank's sessions. The rates test also
 * checks that the service named in the link's bundle is used up, so the dashboard opens it only
 * once.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import bankserver.BankServer;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.dorvavia.FxCalcActivity2;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Links of a logged-in customer name a service ("deeplink_services") that the dashboard opens once. */
@RunWith(BankRunner.class)
public class DeepLinkServicesTest {

    static void openLink(String path) throws Exception {
        // alice with PIN 123456 lands on the classic dashboard, as the flag test shows.
        openLinkAs("alice", "123456", path);
    }

    /** jane (PIN 975310) banks on the uplift dashboard: the bank's flags answer turns it on for her. */
    static void openLinkAs(String userId, String pin, String path) throws Exception {
        LoginTest.logIn(userId, pin);
        // Login must finish first. The link then arrives with a live session, and the screen it
        // opens is stacked above the dashboard, so back returns there.
        Device.step("link:" + DeepLinkTest.APP + path);
    }

    @Test
    public void openAccountLinkShowsTheProductsTheBankOffers() throws Exception {
        openLink("QLOpenAccount");
        assertEquals(ApplyActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Lorsatix Multiplier Account"));
        assertNull(Device.find("My Account"));
        // Opening the link does not end alice's session at the bank.
        assertTrue(BankServer.running.sessions.containsValue(BankServer.running.customers.get("alice")));
    }

    @Test
    public void upliftDashboardRoutesTheLinkThroughItsNavigator() throws Exception {
        openLinkAs("jane", "975310", "QLOpenAccount");
        assertEquals(ApplyActivity.class, Device.current().getClass());
        // Back finishes the apply screen, and Device brings back the stacked uplift dashboard
        // below it.
        Device.step("back");
        assertEquals(DashboardReactActivity.class, Device.current().getClass());
    }

    /** Each login opens the dashboard its flags answer names, also after another customer's on the device. */
    @Test
    public void theBanksFlagPicksTheDashboardAtEachLogin() throws Exception {
        LoginTest.logIn("jane", "975310");
        assertEquals(DashboardReactActivity.class, Device.current().getClass());
        // Logs jane out and returns to the login form, so alice's login runs on the same device
        // right after hers.
        Device.step("tap:logout_icon");
        Device.step("tap:btn_close");
        Device.step("tap:goTologinLL");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        // alice's flags answer picks the classic dashboard, even though jane's uplift one was the
        // last shown.
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void currencyLinkOpensTheCalculator() throws Exception {
        openLink("pweb_DORVAVIA");
        assertEquals(FxCalcActivity2.class, Device.current().getClass());
        assertEquals("740.74", LoginTest.text("fx_destination_amount"));
    }

    @Test
    public void transactionHistoryLinkOpensYourMoney() throws Exception {
        openLink("QLTransHistory");
        assertEquals(YourMoneyActivity.class, Device.current().getClass());
        assertEquals("Total SGD 267.90", LoginTest.text("money_month_total"));
    }

    @Test
    public void payNowProfileLinkShowsTheRegisteredProxies() throws Exception {
        // PayNowTest opens the PayNow profile screen as alice.
        PayNowTest.openPayNowAs("alice", "123456");
        assertNotNull(Device.find("Mobile number\nRegistered"));
    }

    @Test
    public void ratesLinkOpensTheRatesOnceOnly() throws Exception {
        openLink("QLEnquireRates");
        assertEquals(FxRatesAlertActivity.class, Device.current().getClass());
        Bundle left = (Bundle) MBApplication.getSettings().get("deeplink_class_bundle");
        // The stored bundle is either gone or no longer names the service, so a later dashboard
        // start does not open the rates again.
        assertTrue(left == null || !left.containsKey("deeplink_services"));
        Device.step("back");
        // Back leaves the rates for the dashboard, which shows the Invest tab selected.
        assertEquals(DashboardActivity.class, Device.current().getClass());
        TabLayout tabs = (TabLayout) Device.find("dashboard_tabs");
        assertEquals("Invest", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }
}
