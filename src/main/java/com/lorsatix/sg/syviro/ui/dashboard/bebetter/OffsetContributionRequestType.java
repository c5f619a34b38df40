package com.lorsatix.sg.syviro.ui.dashboard.bebetter;

/**
 * The kinds of carbon offset details a web page asks for (its payload's requestType), each with
 * the event name its answer is dispatched under.
 */
public enum OffsetContributionRequestType {
    CARBON_OFFSET_CONTRIBUTIONS_HISTORY("getCarbonOffsetContributionsHistory"),
    CARBON_OFFSET_CONTRIBUTION_DETAIL("getCarbonOffsetContributionDetail"),
    CUSTOMER_MONTHLY_OFFSET_DETAIL("getCustomerMonthlyOffsetDetail");

    private final String requestMethod;

    OffsetContributionRequestType(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestMethod() {
        return requestMethod;
    }
}
