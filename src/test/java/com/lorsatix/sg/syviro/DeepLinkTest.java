package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Links resolved through the manifest into DeepLinkActivity and routed by its code. */
@RunWith(BankRunner.class)
public class DeepLinkTest {

    public static final String APP = "mainapp://com.example.mainapp/";

    @Test
    public void loggedOutLinkGoesThroughPreLoginWithTheLink() throws Exception {
        LoginTest.onboardedStart();
        Device.step("link:" + APP + "qlcuratedfor?id=7");
        assertEquals(PreLoginActivity.class, Device.current().getClass());
        // Pre-login holds the link, to open its page (not as a web journey).
        Bundle link = Device.current().getIntent().getBundleExtra("bundle_info");
        assertEquals("mainapp://com.example.mainapp/qlcuratedfor?id=7", link.getString("url"));
        assertFalse(link.getBoolean("pweb"));
    }

    @Test
    public void unknownLinkOpensNothing() throws Exception {
        LoginTest.onboardedStart();
        android.app.Activity before = Device.current();
        Device.step("link:" + APP + "nosuchlink");
        // The same pre-login screen: nothing was opened for the link.
        assertSame(before, Device.current());
    }

    @Test
    public void loggedInLinkOpensItsDashboardTab() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + APP + "qlinvesthome");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        TabLayout tabs = (TabLayout) Device.find("dashboard_tabs");
        assertEquals("Invest", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The tab's portfolio summary: the net assets the bank holds for alice.
        Device.step("tap:invest_portfolio_summary");
        assertNotNull(Device.find("SGD 112,000.00"));
    }
}
