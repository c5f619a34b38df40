package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bankserver.BankServer;

import com.lorsatix.daas.ui.MfeWebView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;

import daas.bridge.DaasJsBridge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Web pages opened through the DAAS engine (DaasWebFragment): the stub bank serves each page, and
 * a tap on one of its rows reaches the app through the page's script bridge ("android"), which the
 * test calls as the page would (Robolectric's WebView runs no script).
 */
@RunWith(BankRunner.class)
public class DaasPagesTest {

    public List<BankServer.Account> accounts;
    public List<BigDecimal> balances = new ArrayList<>();

    @Before
    public void keepAccounts() {
        accounts = ApplyAccountTest.aliceAccounts(balances);
    }

    @After
    public void restoreAccounts() {
        ApplyAccountTest.restoreAlice(accounts, balances);
    }

    /** The page showing on the current screen, loaded, with its script bridge. */
    static DaasJsBridge page(String path) throws Exception {
        WebView page = (WebView) Device.find("webview_frame");
        assertTrue(page instanceof MfeWebView);
        assertEquals(BankServer.running.url() + path, shadowOf(page).getLastLoadedUrl().split("\\?")[0]);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        DaasJsBridge bridge = (DaasJsBridge) shadowOf(page).getJavascriptInterface("android");
        bridge.initiateWebView("started");
        Device.settle();
        return bridge;
    }

    @Test
    public void applyPageRowOpensTheFixedDeposit() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuApply");
        page("apply").handleMessage("{\"action\":\"QLOpenAccount\",\"payload\":\"fdma\"}");
        Device.settle();
        assertEquals("Fixed Deposit Account", LoginTest.text("benefit_title"));
        BankServer.Account deposit = applyAndConfirm();
        assertEquals("Fixed Deposit Account", deposit.name);
        assertEquals("1000.00", deposit.balance.toPlainString());
    }

    /** The Apply page's digiPortfolio row opens the DPS page, whose "open an account" opens one. */
    @Test
    public void digiPortfolioPageOpensAnAccount() throws Exception {
        digiPortfolioOf("alice", "123456").handleMessage("{\"action\":\"DPS_OPEN_ACCOUNT\"}");
        Device.settle();
        Device.step("tap:Lorsatix Multiplier Account");
        BankServer.Account opened = applyAndConfirm();
        assertEquals("Lorsatix Multiplier Account", opened.name);
        assertEquals("1000.00", opened.balance.toPlainString());
    }

    /** The DPS page's "transfer funds" returns jane to her dashboard's (the uplift one) Pay & Transfer tab. */
    @Test
    public void digiPortfolioTransferFundsOpensTheUpliftPayAndTransferTab() throws Exception {
        digiPortfolioOf("jane", "975310").handleMessage("{\"action\":\"DPS_TRANSFER_FUNDS\",\"redirectionData\":{\"toAccountNumber\":\"P-100302\"}}");
        Device.settle();
        assertEquals(com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity.class, Device.current().getClass());
        assertTrue(Device.find("Scheduled transfers").isShown());
    }

    /** The customer's DPS page, opened from the Apply page's digiPortfolio row. */
    static DaasJsBridge digiPortfolioOf(String userId, String pin) throws Exception {
        LoginTest.logIn(userId, pin);
        Device.step("tap:menuApply");
        page("apply").handleMessage("{\"action\":\"digiportfolio\"}");
        Device.settle();
        return page("digiportfolio");
    }

    /** Applies for the product shown and confirms: the account the bank then opened for alice. */
    static BankServer.Account applyAndConfirm() throws Exception {
        Device.step("tap:Apply now");
        Device.step("tap:I acknowledge");
        Device.step("tap:Confirm");
        BankServer.Customer alice = BankServer.running.customers.get("alice");
        return alice.accounts.get(alice.accounts.size() - 1);
    }

    @Test
    public void applyPageUnknownRowLeavesTheTab() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuApply");
        int held = BankServer.running.customers.get("alice").accounts.size();
        page("apply").handleMessage("{\"action\":\"QLNoSuchRow\"}");
        Device.settle();
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertEquals(held, BankServer.running.customers.get("alice").accounts.size());
    }

    /** A page's navigation and store read without data leave the page as it was. */
    @Test
    public void applyPageCallsWithoutDataLeaveTheTab() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuApply");
        DaasJsBridge bridge = page("apply");
        assertEquals("", bridge.nativeStoreRetrieve(null));
        bridge.navigateTo(null);
        Device.settle();
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void treasuresUpgradeLinkOpensItsPage() throws Exception {
        DeepLinkServicesTest.openLink("QL_TreasureUpgrade");
        assertEquals(com.lorsatix.daas.ui.DaasWebActivity.class, Device.current().getClass());
        WebView view = (WebView) Device.find("webview_frame");
        DaasJsBridge bridge = page("daas/treasures-upgrade");
        // The page, once started, is set up with the upgrade's model: the customer of the session.
        String setup = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(setup.startsWith("window.initiateWebView("));
        assertTrue(setup.contains("\"customerName\":\"Alice Tan\",\"customerId\":\"alice\""));
        assertTrue(setup.contains("\"entryFrom\":\"deeplink\""));
        // An action the page's handler doesn't know leaves the page open.
        bridge.handleMessage("{\"action\":\"noSuchAction\"}");
        Device.settle();
        assertEquals(com.lorsatix.daas.ui.DaasWebActivity.class, Device.current().getClass());
        bridge.handleMessage("{\"action\":\"onBackPressed\"}");
        Device.settle();
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    /**
     * The login keeps the bank's flags ("featureflags"): the RM exchange's is on, a flag the bank
     * doesn't hold is off. The RM exchange is the wealth brand's: another customer's link opens no page.
     */
    @Test
    public void loginKeepsTheBanksFlagsAndRmExchangeLinkOfAnotherBrandOpensNoPage() throws Exception {
        DeepLinkServicesTest.openLink("pn_RmExchange?task_id=T1");
        assertTrue(new flags.FeatureFlagProvider().isEnabled("isRMExchangeEnabled"));
        assertTrue(!new flags.FeatureFlagProvider().isEnabled("isSGSRevampEnabled"));
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }
}
