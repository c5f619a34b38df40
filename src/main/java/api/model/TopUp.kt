/*
 * Holds the state of a top-up flow as Gson maps it: fetch and widget loading flags, PayLah top-up
 * details with their error text, review and success page details, a general error, and flags for
 * retaining PayLah, opening from the dashboard and unmounting the top-up.
 */
package api.model

import com.google.gson.annotations.SerializedName

/**
 * Each field carries an explicit JSON name; fromDashboard is read from the key "fromDasboard", so
 * that spelling has to stay in the annotation to match the payload.
 */
data class TopUp(

    // Generic states
    @SerializedName("isFetchingTopupEnquiry")
    private var isFetchingTopupEnquiry: Boolean,
    @SerializedName("isFetchedTopupEnquiry")
    private var isFetchedTopupEnquiry: Boolean,
    @SerializedName("widgetLoading")
    private var widgetLoading: Boolean,
    @SerializedName("widgetLoaded")
    private var widgetLoaded: Boolean,
    @SerializedName("topPaylahDetails")
    private var topPaylahDetails: TopPaylahDetails,
    @SerializedName("topPaylahDetailsError")
    private var topPaylahDetailsError: String,
    @SerializedName("reviewPageDetails")
    private var reviewPageDetails: ReviewPageDetails,
    @SerializedName("error")
    private var error: String,
    @SerializedName("retainPaylah")
    private var retainPaylah: Boolean,
    @SerializedName("successPageDetails")
    private var successPageDetails: SuccessPageDetails,
    @SerializedName("fromDasboard")
    private var fromDashboard: Boolean,
    @SerializedName("successPageError")
    private var successPageError: String,
    @SerializedName("unmountTopup")
    private var unmountTopup: Boolean
)
