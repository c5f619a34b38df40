package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.faq.InfoAndFaqActivity;
import com.lorsatix.sg.syviro.ui.privacypolicy.PrivacyPolicyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.Map;

/** Info and FAQ from pre-login: its pages, and back to pre-login. */
@RunWith(BankRunner.class)
public class InfoFaqTest {

    @Test
    public void privacyPolicyOpensInTheAppsWebView() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:Info and FAQ");
        assertEquals(InfoAndFaqActivity.class, Device.current().getClass());
        assertEquals("Info and FAQ", LoginTest.text("text"));
        Device.step("tap:view_privacy_policy");
        assertEquals(PrivacyPolicyWebViewActivity.class, Device.current().getClass());
        // The bank's privacy policy, on its web site at the address the code names.
        assertEquals("https://www.bank.example/privacy/index.html#/",
                shadowOf((WebView) Device.find("webview")).getLastLoadedUrl());
        Device.step("back");
        Device.step("back");
        assertEquals(PreLoginActivity.class, Device.current().getClass());
    }

    @Test
    public void aLinkWithinThePrivacyPolicysSiteLoadsInTheWebView() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:Info and FAQ");
        Device.step("tap:view_privacy_policy");
        WebView webView = (WebView) Device.find("webview");
        // The page's link to another page of the bank's site, as the web view asks its client.
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://www.bank.example/privacy/cookies.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
    }
}
