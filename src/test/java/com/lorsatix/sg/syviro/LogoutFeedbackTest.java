/*
 * Drives the log-out survey end to end: each test logs a customer in, taps the logout icon, and
 * then either submits or closes the survey. It then checks the screen reached and the feedback
 * list held by the survey service on the running server. The feedback count is read just before
 * the action, so the checks hold even if earlier tests in the run left entries in that shared
 * list. rate gives the star tap the submitting test needs before it picks a reason.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import bankserver.BankServer;
import bankserver.LogoutSurveyService;

import com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The log-out survey: rated and answered after logout, stored by the stub bank server. */
@RunWith(BankRunner.class)
public class LogoutFeedbackTest {

    /**
     * Scans the running server's services and returns the first LogoutSurveyService; if there is
     * none, the test fails with an AssertionError rather than getting null.
     */
    static LogoutSurveyService survey() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof LogoutSurveyService) return (LogoutSurveyService) service;
        }
        throw new AssertionError("no survey service");
    }

    /** Lifts a finger over the given star of the rating, as a tap on it does. */
    static void rate(int star) throws Exception {
        View stars = Device.find("view_star_rating");
        View target = Device.find("star" + star);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP goes to the rating view, not to the star, at y = 1 and one pixel
        // right of the star's left edge, so the star is chosen by x alone; for star 2 that is
        // star2.getX() + 1.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, target.getX() + 1, 1, 0));
        Device.settle();
    }

    @Test
    public void lowRatingWithAReasonIsStoredAndEndsOnPreLogin() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:logout_icon");
        assertEquals(LogoutFeedbackActivity.class, Device.current().getClass());
        assertEquals("You've logged out. Rate your experience today", LoginTest.text("tv_title"));

        rate(2);
        assertEquals("Fair", LoginTest.text("tv_star"));
        Device.step("tap:Technical issues");
        Device.step("type:et_feedback=Transfers are slow!");
        // The size before submitting is also the index the new entry must take, which is read back
        // below.
        int stored = survey().feedback.size();
        Device.step("tap:btn_submit");
        Device.settle();

        assertEquals(PreLoginActivity.class, Device.current().getClass());
        assertEquals(stored + 1, survey().feedback.size());
        LogoutSurveyService.Feedback feedback = survey().feedback.get(stored);
        assertEquals("alice", feedback.userId);
        assertEquals(2, feedback.rating);
        assertEquals("Q1,Q2", feedback.questionId);
        assertEquals("Technical issues", feedback.selection);
        // The message is the stored comment, so a failure shows what was kept; only the ending is
        // compared, and without the typed '!'.
        assertTrue(feedback.comments, feedback.comments.endsWith("Transfers are slow"));
    }

    @Test
    public void closingTheSurveyStoresNothingAndEndsOnPreLogin() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("tap:logout_icon");
        // Counted once the survey is showing; closing it must leave this count unchanged.
        int stored = survey().feedback.size();
        Device.step("tap:btn_close");
        assertEquals(PreLoginActivity.class, Device.current().getClass());
        assertEquals(stored, survey().feedback.size());
    }
}
