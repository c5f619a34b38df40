package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsatix.sg.oip.ui.wmastp.w8ben.SubmitW8BenWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import bankserver.BankServer;
import bankserver.WmaService;

/**
 * Opening a wealth management account: from a trade on an alert, a customer with no wealth
 * account applies with the details the bank holds, and the application waits for the W-8BEN form.
 */
@RunWith(BankRunner.class)
public class WmaApplicationTest {

    static WmaService wma() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof WmaService) {
                return (WmaService) service;
            }
        }
        throw new IllegalStateException("no WMA service");
    }

    @Test
    public void applicationIsStoredAndWaitsForTheW8ben() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("link:" + DeepLinkTest.APP + "wealth/qliwnotification");
        Device.step("tap:Price alert: Lumen Bank Group (D05)");
        Device.step("tap:btnOpenWMAAccount");
        Device.step("tap:btn_overview_apply");
        assertEquals("S8523456E", LoginTest.text("nric_passport"));
        assertNotNull(Device.find("Everyday Savings 003-555123-4"));
        Device.step("tap:btn_applywma_accept");
        Device.step("tap:btn_accept");
        Device.step("tap:btn_apply_now");
        assertEquals(1, wma().applications.size());
        WmaService.Application application = wma().applications.get(0);
        assertEquals("bob", application.userId);
        assertEquals("0035551234", application.accountId);
        assertEquals("Pending-eW8Ben", application.status);
        assertEquals("Reference no. " + application.caseId, LoginTest.text("tv_completion_reference"));

        // the form opens with the client id the bank gives the case
        Device.step("tap:btn_completion_action");
        assertEquals(SubmitW8BenWebViewActivity.class, Device.current().getClass());
        String page = Shadows.shadowOf((WebView) Device.find("w8ben_web_view")).getLastLoadedUrl();
        assertTrue(CookieManager.getInstance().getCookie(page).contains("X-dbs-ew8-cust-sysgen-id=bob-" + application.caseId));

        // applying again while the case waits for the form is refused
        Device.step("link:" + DeepLinkTest.APP + "wealth/qliwnotification");
        Device.step("tap:Price alert: Lumen Bank Group (D05)");
        Device.step("tap:btnOpenWMAAccount");
        assertEquals("Please submit your W-8BEN declaration to complete your application.",
                ((TextView) Device.showingDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, wma().applications.size());
    }

    /**
     * The Treasures upgrade page's "apply" asks for the customer's step-up (the SMS OTP the bank
     * sent), after which the same application opens.
     */
    @Test
    public void treasuresUpgradeApplyOpensTheApplication() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("link:" + DeepLinkTest.APP + "QL_TreasureUpgrade");
        DaasPagesTest.page("daas/treasures-upgrade").handleMessage("{\"action\":\"invLandingApplyNow\"}");
        Device.settle();
        // the step-up shows on the dashboard, below the page
        Device.step("back");
        Device.step("type:passcode_sms_Otp={sms}");
        Device.step("tap:btn_overview_apply");
        Device.step("tap:btn_applywma_accept");
        Device.step("tap:btn_accept");
        Device.step("tap:btn_apply_now");
        WmaService.Application application = wma().applications.get(0);
        assertEquals("bob", application.userId);
        assertEquals("Pending-eW8Ben", application.status);
    }
}
