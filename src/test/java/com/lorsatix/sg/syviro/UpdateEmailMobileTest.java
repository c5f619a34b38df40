package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import bankserver.BankServer;
import bankserver.LoginChallengeService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The update of e-mail and mobile after onboarding: a login whose answer has showPendingPage
 * (lena's contact update is pending on the server) reviews the pending details once the digital
 * token is set up, then goes on to the dashboard.
 */
@RunWith(BankRunner.class)
public class UpdateEmailMobileTest {

    @Test
    public void thePendingContactDetailsAreReviewedAfterTheTokenSetUp() throws Exception {
        LoginTest.logIn("lena", "246802");
        Device.step("tap:btn_setup_token");
        for (char digit : LoginChallengeService.of(BankServer.running).tokenCode("lena").toCharArray()) {
            Device.step("tap:" + digit);
        }
        Device.settle();
        Device.step("tap:btn_use_singpass_fv");
        Device.step("tap:btn_fv_continue");
        Device.settle();
        Device.step("tap:btn_kht_complete_home");
        assertEquals(OnboardingUpdateEmailMobileActivity.class, Device.current().getClass());
        assertEquals("lena.goh@mail.example", LoginTest.text("review_email"));
        assertEquals("+65 9876 1234", LoginTest.text("review_mobile"));
        Device.step("tap:btn_review_done");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }
}
