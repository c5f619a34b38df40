/*
 * Opens the top-up home by deep link, goes to cheques and demand drafts and taps iB cheque, which
 * starts the DAAS web activity. The test checks the launch config in the starting intent, then
 * sends the page's back message through its script bridge and expects the top-up screen again.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bankserver.BankServer;

import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig;
import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity;

import daas.bridge.DaasJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The top-up home's cheques row opens the cheques and demand drafts (IBChequeCoDDFragment); its
 * iB cheque opens the EDP web module at that entry point, whose back closes it.
 */
@RunWith(BankRunner.class)
public class ChequesDemandDraftTest {

    @Test
    public void ibChequeOpensTheEdpPageAtItsEntryPoint() throws Exception {
        DeepLinkServicesTest.openLink("QLTopUp");
        Device.step("tap:topup_cheques");
        assertNotNull(Device.find("Cheque and Demand Draft"));
        Device.step("tap:ibCheque");
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        // The launch config arrives as the LAUNCH_CONFIG parcelable extra of the intent that
        // started the web activity.
        DaasLaunchConfig config = Device.current().getIntent().getParcelableExtra("LAUNCH_CONFIG");
        // The service URL is the bridge path on the running stub server.
        assertEquals(BankServer.running.url() + "digi-web/bridge/", config.getServiceUrl());
        // The params carry the entry point as a JSON string, so the module opens directly at the
        // iB cheque journey.
        assertEquals("{\"entryPoint\":\"Send an iB Cheque(SGD)\"}", config.getParamsAsString());
        WebView view = (WebView) Device.find("webview_frame");
        // Robolectric's WebView runs no script, so the test calls the interface registered as
        // "android" just as the page would.
        DaasJsBridge bridge = (DaasJsBridge) shadowOf(view).getJavascriptInterface("android");
        bridge.handleMessage("{\"action\":\"BACK_BUTTON_CTA_EVENT\"}");
        // Lets queued main-thread work, such as closing the web activity, run before the checks.
        Device.settle();
        assertEquals(TopupActivity.class, Device.current().getClass());
        // The cheques screen is still showing, so the back message closed only the web screen.
        assertNotNull(Device.find("Cheque and Demand Draft"));
    }
}
