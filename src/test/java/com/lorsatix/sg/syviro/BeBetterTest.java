package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity;

import daas.bridge.DaasJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Be Better links open the Be Better page on the DAAS engine; the page's request for the
 * customer's GiveBetter contributions is answered from the bank's record of their gifts.
 */
@RunWith(BankRunner.class)
public class BeBetterTest {

    @Test
    public void giveBetterLinkShowsTheContributions() throws Exception {
        DeepLinkServicesTest.openLink("QLGiveBetter");
        assertEquals(BeBetterWebViewActivity.class, Device.current().getClass());
        WebView view = (WebView) Device.find("webview_frame");
        DaasJsBridge bridge = DaasPagesTest.page("daas/galradex");
        // The page is set up on the GiveBetter page, for the session's customer.
        String setup = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(setup, setup.contains("\"landingPage\":\"givebetter\""));
        // The page's "My GiveBetter contributions" row: 50.00 + 25.50 + 30.00.
        bridge.handleMessage("{\"action\":\"getTotalContributions\",\"payload\":{\"requestType\":\"GIVEBETTER_ALL_CONTRIBUTIONS\"}}");
        Device.settle();
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("new CustomEvent('getTotalContributions', { detail: {\"totalContributions\":\"105.50\"}"));
        // By charity: Community Chest twice.
        bridge.handleMessage("{\"action\":\"getGiveBetterCharityContributions\",\"payload\":{\"requestType\":\"GIVEBETTER_CHARITY_CONTRIBUTIONS\"}}");
        Device.settle();
        answer = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("{\"charityName\":\"Community Chest\",\"totalAmount\":\"80.00\"},{\"charityName\":\"SPCA\",\"totalAmount\":\"25.50\"}"));
    }

    @Test
    public void unknownContributionRequestIsRefused() throws Exception {
        DeepLinkServicesTest.openLink("QLGalraDex");
        WebView view = (WebView) Device.find("webview_frame");
        DaasJsBridge bridge = DaasPagesTest.page("daas/galradex");
        String setup = shadowOf(view).getLastEvaluatedJavascript();
        bridge.handleMessage("{\"action\":\"getTotalContributions\",\"payload\":{\"requestType\":\"GIVEBETTER_EVERYTHING\"}}");
        Device.settle();
        // The bank refuses it: the page gets no answer, and the screen stays.
        assertEquals(setup, shadowOf(view).getLastEvaluatedJavascript());
        assertEquals(BeBetterWebViewActivity.class, Device.current().getClass());
    }
}
