package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity;

import daas.bridge.DaasJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The security hub link ("jalvivia") opens the hub's page through the DAAS engine
 * (JalviViaDaasLauncher); the services its menu names open from the More tab.
 */
@RunWith(BankRunner.class)
public class SecurityHubTest {

    @Test
    public void securityHubLinkOpensItsPageWhoseMenuOpensManageNotifications() throws Exception {
        DeepLinkServicesTest.openLink("jalvivia");
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        WebView view = (WebView) Device.find("webview_frame");
        DaasJsBridge bridge = DaasPagesTest.page("digi-web/daas/");
        String setup = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(setup, setup.startsWith("window.initiateWebView(") && setup.contains("\"mfe\":\"jalvivia\""));
        // A call row whose link is no phone number dials nothing: the page stays.
        bridge.handleMessage("{\"action\":\"OPEN_DIALER\",\"payload\":{\"redirectionCta\":{\"ctaLink\":\"www.bank.example\"}}}");
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        bridge.handleMessage("{\"action\":\"MANAGE_ALERTS\"}");
        Device.settle();
        assertEquals(MNPreferenceActivity.class, Device.current().getClass());
    }
}
