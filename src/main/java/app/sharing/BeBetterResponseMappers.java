/*
 * Turns the bank's Be Better contribution and carbon offset answers into the models the web pages
 * read. Each method makes a new model per call and sets its public fields one by one from the
 * answer's getters; nothing is converted or checked on the way.
 */
package app.sharing;

import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetReactResponse;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetResponse;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.BeBetterContributionReactResponse;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse;

/**
 * Copies the bank's Be Better answers into the models the web pages read.
 */
public final class BeBetterResponseMappers {

    private BeBetterResponseMappers() {
    }

    /**
     * Copies the total, the charity and campaign contributions and the contribution history; a
     * null response throws NullPointerException at the first getter.
     */
    public static BeBetterContributionReactResponse toContributionReactResponse(BeBetterContributionResponse response) {
        BeBetterContributionReactResponse reactResponse = new BeBetterContributionReactResponse();
        // Each field receives whatever its getter returns, with no copy made here, so the model
        // and the answer may hold the same objects.
        reactResponse.totalContributions = response.getTotalContributions();
        reactResponse.giveBetterCharityContributions = response.getGiveBetterCharityContributions();
        reactResponse.giveBetterCampaignContributions = response.getGiveBetterCampaignContributions();
        reactResponse.totalGiveBetterContributionsHistory = response.getTotalGiveBetterContributionsHistory();
        return reactResponse;
    }

    /**
     * Copies the contribution history and detail, the monthly offset detail and the GST rate; a
     * null response throws NullPointerException here too.
     */
    public static BeBetterCarbonOffsetReactResponse toCarbonOffsetReactResponse(BeBetterCarbonOffsetResponse response) {
        BeBetterCarbonOffsetReactResponse reactResponse = new BeBetterCarbonOffsetReactResponse();
        reactResponse.carbonOffsetContributionsHistory = response.getCarbonOffsetContributionsHistory();
        reactResponse.carbonOffsetContributionDetail = response.getCarbonOffsetContributionDetail();
        reactResponse.customerMonthlyOffsetDetail = response.getCustomerMonthlyOffsetDetail();
        reactResponse.carbonOffsetGstRate = response.getCarbonOffsetGstRate();
        return reactResponse;
    }
}
