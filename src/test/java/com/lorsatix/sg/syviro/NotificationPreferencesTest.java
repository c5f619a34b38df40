/*
 * Drives the Manage Notifications web page without a real browser. open logs alice in and reaches
 * the screen through the More search. openFromMore then calls the page-finished callback by hand
 * and takes the JavaScript interface registered as "android". Tests call that bridge as the page's
 * script would, then check the script run back into the page, the alert held by the server's
 * ManageAlertsService, any dialog, and where the toolbar buttons lead.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.alerts.WebBridge;

import bankserver.BankServer;
import bankserver.ManageAlertsService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Manage Notifications from the More menu: its web page reads and saves alice's preferences on
 * the server through the screen's bridge ("android").
 */
@RunWith(BankRunner.class)
public class NotificationPreferencesTest {

    /**
     * Each test starts here; openFromMore alone expects the dashboard to be showing already.
     */
    static WebBridge open() throws Exception {
        LoginTest.logIn("alice", "123456");
        return openFromMore();
    }

    /** Manage Notifications from the More menu of the dashboard showing, its page loaded. */
    static WebBridge openFromMore() throws Exception {
        Device.step("tap:menuMore");
        Device.step("tap:more_search");
        Device.step("type:search_edit_text=notif");
        Device.step("tap:Manage Notifications");
        assertEquals(MNPreferenceActivity.class, Device.current().getClass());
        WebView page = (WebView) Device.find("webView");
        // Only the prefix is compared, so anything after the alerts/manage-notifications path
        // still passes.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(BankServer.running.url() + "alerts/manage-notifications"));
        // The page has loaded (a device's WebView reports it; Robolectric's loads nothing).
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        Device.settle();
        // The cast assumes a WebBridge is registered under "android"; if the name is missing, the
        // result is null.
        return (WebBridge) shadowOf(page).getJavascriptInterface("android");
    }

    /** Alice's low-balance alert on her first account, as the server holds it (JSON). */
    static String lowBalanceAlert() {
        // Uses the first ManageAlertsService found and looks up alice's "accounts" alerts under
        // the account number plus ":LOW_BALANCE". String.valueOf makes a missing alert the text
        // "null", so the contains checks fail instead of throwing.
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof ManageAlertsService) {
                Object alert = ((ManageAlertsService) service).alerts(BankServer.running.customers.get("alice"), "accounts")
                        .get("0011234567:LOW_BALANCE");
                return String.valueOf(alert);
            }
        }
        throw new IllegalStateException("no ManageAlertsService");
    }

    @Test
    public void pageSavesALowBalanceAlert() throws Exception {
        WebBridge bridge = open();
        // The accounts category is loaded through the bridge before the update is sent.
        bridge.loadCategory("accounts");
        Device.settle();
        // The request sends threshold "250" with sms only; the server keeps it as "250.00", and
        // push reads true afterwards even though the request did not include it.
        bridge.updatePreferences("{\"category\":\"accounts\",\"alerts\":[{\"id\":\"0011234567:LOW_BALANCE\",\"threshold\":\"250\",\"sms\":true}]}");
        Device.settle();
        WebView page = (WebView) Device.find("webView");
        // The reply goes back into the page through window.loadUpdatedPreferences, and it carries
        // the reference MNP000001.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("window.loadUpdatedPreferences("));
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("MNP000001"));
        assertTrue(lowBalanceAlert().contains("\"threshold\":\"250.00\",\"push\":true,\"sms\":true"));
        Device.step("tap:mnp_tv_toolbar_right");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void backLeavesAPageTheServerFailed() throws Exception {
        open();
        WebView page = (WebView) Device.find("webView");
        String url = shadowOf(page).getLastLoadedUrl();
        // The page loads again and its server answers with an error; the page still finishes.
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        // No request object is given; only the 500 response matters here.
        shadowOf(page).getWebViewClient().onReceivedHttpError(page, null,
                new WebResourceResponse("text/html", "UTF-8", 500, "Internal Server Error", null, null));
        // The page is finished after the error, so the back button is tested on a page that failed
        // but completed loading.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        Device.settle();
        // The toolbar's left icon returns to the dashboard even after the failed load.
        Device.step("tap:mnp_iv_toolbar_left");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void negativeThresholdIsRefused() throws Exception {
        WebBridge bridge = open();
        bridge.updatePreferences("{\"category\":\"accounts\",\"alerts\":[{\"id\":\"0011234567:LOW_BALANCE\",\"threshold\":\"-5\"}]}");
        Device.settle();
        assertNotNull(Device.find("Please enter an amount from 0 to 999,999.99."));
        // The refused -5 leaves alice's stored threshold at its starting 100.00.
        assertTrue(lowBalanceAlert().contains("\"threshold\":\"100.00\""));
    }
}
