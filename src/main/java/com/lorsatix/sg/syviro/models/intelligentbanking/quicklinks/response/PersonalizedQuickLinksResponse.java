package com.lorsatix.sg.syviro.models.intelligentbanking.quicklinks.response;

/**
 * A user's personalised quick links, kept per user in secure preferences as JSON.
 */
public class PersonalizedQuickLinksResponse {
}
