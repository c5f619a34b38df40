/*
 * Describes one JSON message as a flat, Gson-mapped value that is also a NavigationAction, so a
 * parsed payload can be passed wherever that type is expected. Its fields cover page
 * identification, transaction details, charity and campaign lists, feature visibility flags,
 * tutorial progress, clipboard text and analytics event data, each tied to a JSON key by its
 * SerializedName. Nested objects such as the monthly breakdown, the story map and the fund list
 * stay null when absent, while the scalar fields fall back to empty strings, zero or false.
 */
package app.galradex

import app.model3.NavigationAction
import app.util.lists.CollectionUtils
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.carbonfootprint.MonthlyBreakdown
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.GetFundDetailsModel
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.ReactViewStoryData
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also generates a no-argument
 * constructor, which Gson uses; any key missing from the JSON then leaves that property at its
 * default. For example, a payload carrying only pageName yields empty strings for the other text
 * fields, 0 for transactionAmount and tutorialCounter, 0.0 for totalContributions and false for
 * every flag. Each property name matches its JSON key except allStoriesData, which reads the
 * storyView key, so renaming a property leaves the wire format unchanged while editing a
 * SerializedName changes it.
 */
data class GalraDexDaasWebViewPayload(
    @SerializedName("pageType")
    val pageType: String = "",
    @SerializedName("pageName")
    val pageName: String = "",
    @SerializedName("pageTitle")
    val pageTitle: String = "",
    @SerializedName("subCategory1")
    val subCategory1: String = "",
    @SerializedName("subCategory2")
    val subCategory2: String = "",
    @SerializedName("buttonName")
    val buttonName: String = "",
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("charityIds")
    val charityIds: MutableList<String> = CollectionUtils.emptyList(),
    @SerializedName("campaignIds")
    val campaignIds: MutableList<String> = CollectionUtils.emptyList(),
    @SerializedName("transactionAmount")
    val transactionAmount: Int = 0,
    @SerializedName("transactionDateTime")
    val transactionDateTime: String = "",
    @SerializedName("transactionReferenceNumber")
    val transactionReferenceNumber: String = "",
    @SerializedName("transferDescription")
    val transferDescription: String = "",
    @SerializedName("transactionCurrency")
    val transactionCurrency: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("customText")
    val customText: String = "",
    @SerializedName("totalSupporters")
    val totalSupporters: Int = 0,
    @SerializedName("feature")
    val feature: String = "",
    @SerializedName("totalContributions")
    val totalContributions: Double = 0.0,
    @SerializedName("isEligible")
    val isEligible: Boolean = false,
    @SerializedName("monthlyBreakdown")
    val monthlyBreakdown: MonthlyBreakdown? = null,
    @SerializedName("storyView")
    val allStoriesData: Map<String, ReactViewStoryData>? = null,
    @SerializedName("statusCode")
    val statusCode: String = "",
    @SerializedName("messageCode")
    val messageCode: String = "",
    @SerializedName("investBetterGreenFunds")
    val investBetterGreenFunds: List<GetFundDetailsModel>? = null,
    @SerializedName("isGalraDexTutorialShown")
    val isGalraDexTutorialShown: Boolean = false,
    @SerializedName("isGalraDexTutorialShowing")
    val isGalraDexTutorialShowing: Boolean = false,
    @SerializedName("isOffsetCarbonFootprintShowing")
    val isOffsetCarbonFootprintShowing: Boolean = false,
    @SerializedName("isOffsetNumpadShowing")
    val isOffsetNumpadShowing: Boolean = false,
    @SerializedName("isTransactionHistoryShowing")
    val isTransactionHistoryShowing: Boolean = false,
    @SerializedName("isSpendBetterTutorialShowing")
    val isSpendBetterTutorialShowing: Boolean = false,
    @SerializedName("isPromoCodeReminderShowing")
    val isPromoCodeReminderShowing: Boolean = false,
    @SerializedName("tutorialCounter")
    val tutorialCounter: Int = 0,
    @SerializedName("isTutorialShown")
    val isTutorialShown: Boolean = false,
    @SerializedName("lastTxGiveBetter")
    val lastTxGiveBetter: String = "",
    @SerializedName("lastTxOffsetBetter")
    val lastTxOffsetBetter: String = "",
    @SerializedName("giveBetterOrgName")
    val giveBetterOrgName: String = "",
    @SerializedName("isSpendBetterTutorialShown")
    val isSpendBetterTutorialShown: Boolean = false,
    @SerializedName("hasGivenTrackBetterFeedback")
    val hasGivenTrackBetterFeedback: Boolean = false,
    // Disables the Android hardware back button
    @SerializedName("disableAndroidPhysicalBackButton")
    val disableAndroidPhysicalBackButton: Boolean = false,
    @SerializedName("clipboardData")
    val clipboardData: String = "",
    @SerializedName("analyticPlatform")
    val analyticPlatform: String = "",
    @SerializedName("eventName")
    val eventName: String = ""
) : NavigationAction()
