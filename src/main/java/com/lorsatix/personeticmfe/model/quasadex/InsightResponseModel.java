package com.lorsatix.personeticmfe.model.quasadex;

import java.util.List;

/**
 * The customer's insights, with the status of the call ("0000" when they came).
 */
public class InsightResponseModel {
    private String statusCode;
    private List<Insight> insights;

    public String getStatusCode() {
        return statusCode;
    }

    public List<Insight> getInsights() {
        return insights;
    }
}
