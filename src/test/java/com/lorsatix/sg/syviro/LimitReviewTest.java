package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
}
