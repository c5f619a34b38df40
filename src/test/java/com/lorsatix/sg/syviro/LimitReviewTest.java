package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The credit limit review link ("QLCreditLimitReview") opens the review with the customer's credit lines. */
@RunWith(BankRunner.class)
public class LimitReviewTest {

    @Test
    public void limitReviewLinkShowsTheCreditLinesAndTheirLimits() throws Exception {
        DeepLinkServicesTest.openLink("QLCreditLimitReview");
        assertEquals(PelveTiaLimitLauncherActivity.class, Device.current().getClass());
        String suffix = String.valueOf(Math.abs("alice".hashCode() % 100));
        assertNotNull(Device.find("Credit Card 4119110056" + suffix + ": limit SGD 8000, available SGD 8000"));
        assertNotNull(Device.find("Cash Line 5401000012" + suffix + ": limit SGD 10000, available SGD 10000"));
    }

    /** On the uplift dashboard the link goes through its deep-link navigator to the same review. */
    @Test
    public void upliftDashboardOpensTheReviewThroughItsNavigator() throws Exception {
        DeepLinkServicesTest.openLinkAs("jane", "975310", "QLCreditLimitReview");
        assertEquals(PelveTiaLimitLauncherActivity.class, Device.current().getClass());
        String suffix = String.valueOf(Math.abs("jane".hashCode() % 100));
        assertNotNull(Device.find("Cash Line 5401000012" + suffix + ": limit SGD 10000, available SGD 10000"));
        // The navigator's subscriber hands the review its record as JSON too.
        ReviewsMenuResponse response = Device.current().getIntent().getParcelableExtra(
                "com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.apply.review.menu.response");
        assertTrue(response.getInitTransDet().getPoiRmRecString().contains("5401000012" + suffix));
    }
}
