package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        assertTrue(Device.current().getIntent().getBundleExtra("bundle_info") != null);
    }

    @Test
    public void unknownLinkOpensNothing() throws Exception {
        LoginTest.onboardedStart();
        Device.step("link:" + APP + "nosuchlink");
        assertEquals(PreLoginActivity.class, Device.current().getClass());
    }

    @Test
    public void loggedInLinkOpensItsDashboardTab() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + APP + "qlinvesthome");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        TabLayout tabs = (TabLayout) Device.find("dashboard_tabs");
        assertEquals("Invest", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }
}
