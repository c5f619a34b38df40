/*
 * Logs in, opens the dashboard's help sheet and follows its "Get help" entry to the web help
 * screen. It then checks which URL that screen's WebView was asked to load.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.HelpAndSupportWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The dashboard's Help & Support sheet: its "Get help" opens the help page of the dashboard. */
@RunWith(BankRunner.class)
public class ChatbotTest {

    @Test
    public void getHelpOpensTheDashboardsHelpPage() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:help_icon");
        assertNotNull(Device.find("Your Relationship Manager"));
        Device.step("tap:Get help");
        assertEquals(HelpAndSupportWebViewActivity.class, Device.current().getClass());
        assertEquals("Help & Support", LoginTest.text("text"));
        // Robolectric's WebView loads nothing, so the shadow's last loaded URL is the only record
        // of what the screen requested.
        String url = shadowOf((WebView) Device.find("web_view")).getLastLoadedUrl();
        // The URL must point at the running stub server and name the dashboard page with preLogin
        // false, because help was opened after login.
        assertTrue(url, url.startsWith(BankServer.running.url()));
        assertTrue(url, url.endsWith("help?pageName=dashboard&preLogin=false"));
    }
}
