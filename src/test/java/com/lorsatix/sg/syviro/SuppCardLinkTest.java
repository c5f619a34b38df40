package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bankserver.BankServer;

import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;

import daas.bridge.DaasJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The supplementary card link opens the card's page (SuppCardWebViewActivity, through the DAAS
 * engine); the page's "redirectToMorePage" takes the customer to the dashboard's More tab.
 */
@RunWith(BankRunner.class)
public class SuppCardLinkTest {

    @Test
    public void suppCardLinkOpensItsPageAndGoesBackToMore() throws Exception {
        DeepLinkServicesTest.openLink("QLApplySuppCard");
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        WebView view = (WebView) Device.find("webview_frame");
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals(BankServer.running.url() + "daas/supplementary-card", url.replaceAll("\\?.*$", ""));
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        DaasJsBridge bridge = (DaasJsBridge) shadowOf(view).getJavascriptInterface("android");
        // An action the page's bridge doesn't know leaves the page open.
        bridge.handleMessage("{\"action\":\"noSuchAction\"}");
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        bridge.handleMessage("{\"action\":\"redirectToMorePage\"}");
        Device.settle();
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertEquals(DashboardTabs.tabPosition(DashboardTab.MORE),
                Device.current().getIntent().getIntExtra("tab", -1));
    }
}
