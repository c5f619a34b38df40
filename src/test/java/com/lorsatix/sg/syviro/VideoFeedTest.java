/*
 * Opens the video feed by deep link and inspects its WebView through Robolectric's shadow. The
 * checks cover the URL it last loaded, the extra headers sent with that URL, and the JavaScript
 * run when a page finishes loading, all for alice.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorsatix.sg.solvaza.ui.dashboard.more.videofeed.PersonalisedVideoFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.LoginService;

/**
 * The personalised video feed: the page is loaded from the bank's own host (its port kept), for
 * the logged-in customer.
 */
@RunWith(BankRunner.class)
public class VideoFeedTest {

    @Test
    public void feedPageLoadsFromTheBankForTheCustomer() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlpvsasginapp");
        assertEquals(PersonalisedVideoFeedActivity.class, Device.current().getClass());
        WebView page = (WebView) Device.find("contactrm_web_view");
        // The expected URL is built from the running server's url(), so the check holds whatever
        // port the test server took.
        assertEquals(BankServer.running.url() + "pvsa/", shadowOf(page).getLastLoadedUrl());
        // The header value must equal the id LoginService.sysgenId gives for alice, the customer
        // the page is opened for.
        assertEquals(LoginService.sysgenId(BankServer.running.customers.get("alice")),
                shadowOf(page).getLastAdditionalHttpHeaders().get("X-dbs-cust-sysgen-id"));
    }

    @Test
    public void pageOfAnotherHostIsNotGivenTheCustomersHeaders() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlpvsasginapp");
        WebView page = (WebView) Device.find("contactrm_web_view");
        // The test calls the client's onPageFinished directly. A foreign URL must lead to no
        // evaluated JavaScript, and the bank's own URL must then inject alice's id, so the host
        // alone decides.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://videos.example/pvsa/");
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        shadowOf(page).getWebViewClient().onPageFinished(page, BankServer.running.url() + "pvsa/");
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains(
                LoginService.sysgenId(BankServer.running.customers.get("alice"))));
    }
}
