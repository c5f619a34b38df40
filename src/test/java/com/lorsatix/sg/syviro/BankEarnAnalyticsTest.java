package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Multiplier bank-earn screen's page views reach the app's analytics (its page views to Adobe
 * Edge) through the app's TrackerAnalyticsHandler, which the app's graph hands the screens'
 * analytics as the app starts.
 */
@RunWith(BankRunner.class)
public class BankEarnAnalyticsTest {

    static int pageViews(String pageName) {
        int views = 0;
        for (ExperienceEvent event : Edge.getSentEvents()) {
            if (String.valueOf(event.getXdmSchema().get("web")).contains("name=" + pageName + "}")) views++;
        }
        return views;
    }

    @Test
    public void pageViewsReachTheAppsAnalytics() throws Exception {
        LoginTest.onboardedStart();
        int thisMonth = pageViews("multiplier:bank_earn:this_month");
        int pastMonth = pageViews("multiplier:bank_earn:past_month");
        Device.start(new Intent().setClassName(ApplicationProvider.getApplicationContext(),
                "com.lorsatix.multiplier_bankearn.sg.syviro.ui.activities.MultiplierBEActivity"));
        assertEquals(thisMonth + 1, pageViews("multiplier:bank_earn:this_month"));
        Device.step("tap:Past Month");
        assertEquals(pastMonth + 1, pageViews("multiplier:bank_earn:past_month"));
    }
}
