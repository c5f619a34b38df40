/*
 * Runs the pre-login research subscription against the stub ResearchService, which research()
 * finds among the server's services. checkEmail starts an onboarded app, opens the subscription
 * and submits an email; callers then either choose topics or unsubscribe. The first test
 * subscribes to two topics, checks the stored subscriber, then returns with the same email to
 * unsubscribe. The second shows that submitting no topic leaves the subscriber unsubscribed.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import bankserver.BankServer;
import bankserver.ResearchService;

/**
 * The research subscription before login: the reader's email is checked by the server, the topics
 * chosen are stored for it, and the subscription can be ended.
 */
@RunWith(BankRunner.class)
public class ResearchSubscriptionTest {

    /**
     * Returns the first ResearchService registered on the server and throws if there is none.
     */
    static ResearchService research() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof ResearchService) {
                return (ResearchService) service;
            }
        }
        throw new IllegalStateException("no ResearchService");
    }

    /**
     * Each call restarts from onboardedStart, so the second call in the first test begins again at
     * the pre-login screen.
     */
    static void checkEmail(String email) throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:goToSubscriptionLL");
        Device.step("type:enter_email=" + email);
        Device.step("tap:next_btn");
    }

    @Test
    public void subscribesToTheTopicsChosenThenUnsubscribes() throws Exception {
        checkEmail("amy@example.com");
        Device.step("tap:choose_topics_btn");
        Device.step("tap:Equities");
        Device.step("tap:Currencies");
        Device.step("tap:next_btn");
        assertNotNull(Device.find("You are subscribed to 2 topics. Research will be sent to amy@example.com."));
        // The final check reads this same object, so it passes only if the server changes this
        // subscriber in place.
        ResearchService.Subscriber amy = research().subscribers.get("amy@example.com");
        assertTrue(amy.subscribed);
        // List.equals depends on order: the topics are stored as codes with FX before EQ, although
        // Equities was tapped first.
        assertEquals(Arrays.asList("FX", "EQ"), amy.topics);

        Device.step("tap:done_btn");
        checkEmail("amy@example.com");
        Device.step("tap:unsubscribe_btn");
        assertNotNull(Device.find("You have unsubscribed. No more research will be sent to amy@example.com."));
        assertFalse(amy.subscribed);
    }

    @Test
    public void noTopicChosenIsRefused() throws Exception {
        checkEmail("amy@example.com");
        Device.step("tap:choose_topics_btn");
        Device.step("tap:next_btn");
        assertNotNull(Device.find("Please select at least one topic."));
        // This relies on the email check alone having stored the subscriber with the flag off;
        // otherwise get would give null.
        assertFalse(research().subscribers.get("amy@example.com").subscribed);
    }
}
