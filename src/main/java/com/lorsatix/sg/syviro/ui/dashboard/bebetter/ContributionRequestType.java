package com.lorsatix.sg.syviro.ui.dashboard.bebetter;

/**
 * The kinds of GiveBetter contributions a web page asks for (its payload's requestType), each
 * with the event name its answer is dispatched under.
 */
public enum ContributionRequestType {
    GIVEBETTER_ALL_CONTRIBUTIONS("getTotalContributions"),
    GIVEBETTER_CHARITY_CONTRIBUTIONS("getGiveBetterCharityContributions"),
    GIVEBETTER_CAMPAIGN_CONTRIBUTIONS("getGiveBetterCampaignContributions"),
    GIVEBETTER_CONTRIBUTIONS_HISTORY("getTotalGiveBetterContributionsHistory");

    private final String requestMethod;

    ContributionRequestType(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestMethod() {
        return requestMethod;
    }
}
