package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** Web journeys on the DAAS engine: the log-out survey's page and the TPC upgrade's page. */
@RunWith(BankRunner.class)
public class DaasJourneysTest {

    /** henry's bank turns the web survey on: its submit keeps his survey count and the app leaves. */
    @Test
    public void webLogoutSurveySubmitKeepsTheCountAndEndsOnPreLogin() throws Exception {
        LoginTest.logIn("henry", "864200");
        Device.step("tap:logout_icon");
        daas.bridge.DaasJsBridge page = DaasPagesTest.page("digi-web/daas/");
        // While the page shows its rating pop-up the app stays; a count that is no number keeps 0.
        page.handleMessage("{\"action\":\"clickSubmit\",\"payload\":{\"showRatingPopup\":\"true\",\"feedbackCounter\":\"three\"}}");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        assertEquals(0, FrameworkApplication.instance.preferences.getInt("user_submitted_feedback_count"));
        page.handleMessage("{\"action\":\"clickSubmit\",\"payload\":{\"rating\":\"2\",\"showRatingPopup\":\"false\",\"feedbackCounter\":\"3\"}}");
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        assertEquals(3, FrameworkApplication.instance.preferences.getInt("user_submitted_feedback_count"));
        // The app leaves three seconds after the submit.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Device.settle();
        assertEquals(PreLoginActivity.class, Device.current().getClass());
    }

    /** The wealth brand's TPC upgrade link, as DeepLinkActivity hands it to the dashboard. */
    @Test
    public void tpcUpgradePageBackToDashboardClosesIt() throws Exception {
        LoginTest.logIn("alice", "123456");
        DashboardActivity.openDeeplinkService((DashboardActivity) Device.current(),
                new Intent().putExtra("deeplink_services", EnumManager.DeeplinkType.TPC_UPGRADE));
        Device.settle();
        daas.bridge.DaasJsBridge page = DaasPagesTest.page("daas/tpc-upgrade");
        page.handleMessage("{\"action\":\"noSuchAction\"}");
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        page.handleMessage("{\"action\":\"backToDashboard\"}");
        Device.settle();
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }
}
