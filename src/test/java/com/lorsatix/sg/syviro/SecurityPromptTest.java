package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import webview.bridge.JsBridge;

/** The bank's security prompt that grace's login shows before her dashboard. */
@RunWith(BankRunner.class)
public class SecurityPromptTest {

    @Test
    public void promptClosedByItsPageOpensTheDashboard() throws Exception {
        LoginTest.logIn("grace", "445566");
        assertEquals(SecurityPromptWebViewActivity.class, Device.current().getClass());
        // Back does not leave the prompt: only its page does.
        Device.step("back");
        assertEquals(SecurityPromptWebViewActivity.class, Device.current().getClass());
        WebView page = (WebView) Device.find("activity_main_webview");
        // The prompt is the bank's internet-banking page at the address the code names.
        assertEquals("https://www.bank.example/personal/ibanking/postlogin/ib/index.html",
                shadowOf(page).getLastLoadedUrl());
        // The page's script closes the prompt through the bridge the screen gave it ("android").
        ((JsBridge) shadowOf(page).getJavascriptInterface("android")).closeWebview("close");
        Device.settle();
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertTrue(BankServer.running.sessions.containsValue(BankServer.running.customers.get("grace")));
        // grace's dashboard, with the balance the bank holds for her.
        assertEquals("640.00", LoginTest.text("home_total_balance"));
    }
}
