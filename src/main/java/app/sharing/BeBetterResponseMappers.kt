/*
 * Converts the two network response types into their React-facing counterparts by building a fresh
 * target with its no-argument constructor and assigning properties by name.
 */
package app.sharing

import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetReactResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.BeBetterContributionReactResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse

/**
 * Only history, contribution detail, monthly offset detail and GST rate are set, and any other
 * property of the result keeps its constructor default.
 */
fun BeBetterCarbonOffsetResponse.toCarbonOffsetReactResponse(): BeBetterCarbonOffsetReactResponse {
    return BeBetterCarbonOffsetReactResponse().also {
        it.carbonOffsetContributionsHistory = carbonOffsetContributionsHistory
        it.carbonOffsetContributionDetail = carbonOffsetContributionDetail
        it.customerMonthlyOffsetDetail = customerMonthlyOffsetDetail
        it.carbonOffsetGstRate = carbonOffsetGstRate
    }
}

/**
 * A property added to both classes is only carried over once it is assigned here as well.
 */
fun BeBetterContributionResponse.toContributionReactResponse(): BeBetterContributionReactResponse {
    return BeBetterContributionReactResponse().also {
        it.totalContributions = totalContributions
        it.giveBetterCharityContributions = giveBetterCharityContributions
        it.giveBetterCampaignContributions = giveBetterCampaignContributions
        it. totalGiveBetterContributionsHistory = totalGiveBetterContributionsHistory
    }
}
