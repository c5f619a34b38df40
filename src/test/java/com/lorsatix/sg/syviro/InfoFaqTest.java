package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.faq.InfoAndFaqActivity;
import com.lorsatix.sg.syviro.ui.privacypolicy.PrivacyPolicyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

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
}
