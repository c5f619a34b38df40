/*
 * Connects the app to the logout-survey web page. It supplies the model the page starts with, acts
 * on the actions the page sends back, and drives the logout that follows. constructReactModel
 * assembles that model from stored preferences, session settings and customer records through
 * buildSubmitPayload and buildCustomerInfo. handleCtaActions writes the feedback count and the
 * store-click dates back to the same preferences, so the next survey's payload carries the earlier
 * answers. On submit it can run the in-app review flow first, then waits three seconds and logs
 * out only while the launcher activity is still alive. The activity field is refreshed on each
 * action and read by the back-press handler.
 */
package app.model6

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import api.model.CustomerSessionManager
import app.daas.DaasCallbackHandler
import app.syviro.util.SyviroUtils
import app.model3.CallToAction
import app.pdf.ApiHeaderUtils
import app.support.DateUtils
import app.support.FeatureFlags2
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import common.TokenStore
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.reflect.TypeToken
import daas.bridge.DaasClient
import flags.FeatureFlagProvider

/**
 * DAAS callback handler for the logout survey.
 *
 * Handles communication between the native Android app and the React-based logout-survey
 * MFE running inside a WebView. Overrides methods from [DaasCallbackHandler] to provide
 * feature-specific behaviour for:
 *
 *  - **Session data forwarding** — assembles [buildSubmitPayload] with the feedback count,
 *    product codes, Play Store click dates and data from [CustomerSessionManager].
 *  - **CTA routing** — routes all 4 CTA actions from React:
 *      - `clickSubmit` → stores the feedback count and, unless the rating pop-up is shown,
 *                         triggers the review flow if eligible, then force-logs out
 *      - `redirectToStore` → records the Play-Store-Yes date, finishes the DAAS activity, opens store
 *      - `redirectToPreLogin` → records the Play-Store-No date, force-logs out
 *      - `navigateToPreLogin` → force-logs out directly
 *  - **Back-press** — dismisses the DAAS screen and force-logs out.
 *  - **Feature flag** — gated behind `isLogoutOffloadEnabled`.
 */
class LogoutSurveyHandler(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider,
    private val customerInfoProvider: CustomerSessionManager,
) : DaasCallbackHandler<LogoutSurveyPayload>(iwProvider, flagProvider) {

    /**
     * Set from the launcher context on every CTA and null until the first one; an earlier back
     * press logs out through the page's own launcher context.
     */
    private var activity: AppBaseActivity<*>? = null

    /**
     * Builds the page path from the provider's web server URL and "/daas".
     */
    override fun returnReactPath(): String {
        return ApiHeaderUtils.getWebServersReactPath(iwProvider.getWebServerUrl(), "/daas")
    }

    override fun shouldShowDebugToastForAnyException(): Boolean = false

    /**
     * A null flag provider yields false, so the survey stays off.
     */
    override fun isFeatureEnabled(): Boolean = flagProvider?.isEnabled("isLogoutOffloadEnabled") ?: false

    override fun handleOnBackpressed(daas: DaasClient) {
        // Dismisses first. When neither the stored activity nor the client context is an
        // AppBaseActivity, the ?. call skips the logout and only the dismissal happens.
        daas.getSession().dismiss()
        (activity ?: daas.context as? AppBaseActivity<*>)?.invokeForceLogout()
    }

    override fun constructReactModel(): LogoutSurveySubmitModels {
        // mfe matches the "logout-survey" name the launcher passes to setReactApp. metadata is
        // rebuilt from preferences on every call, so it reflects dates written by earlier actions.
        return LogoutSurveySubmitModels(
            mfe = "logout-survey",
            metadata = buildSubmitPayload(),
            customer = buildCustomerInfo(),
            deviceInfo = ApiUrls.getDeviceInfo(),
        )
    }

    override fun shouldCallInitWebView(): Boolean = true

    /**
     * Returns a CtaTypeToken so Gson can read the payload's generic type at run time.
     */
    override fun getCtaTypeToken(): TypeToken<CallToAction<LogoutSurveyPayload>> =
        CtaTypeToken()

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<LogoutSurveyPayload>?,
    ) {
        // A context that is not an AppBaseActivity resets activity to null, even if an earlier
        // action had set it.
        activity = launcherActivityContext as? AppBaseActivity<*>

        // A null cta or an unknown action matches no branch and is ignored.
        when (cta?.action) {
            "clickSubmit" -> {
                // The text "true", in any case, gives true. A missing or other value gives false,
                // which leads to the logout path below.
                val rating = cta.payload?.showRatingPopup?.toBoolean() ?: false

                // For example, "7" stores 7. A missing or non-numeric value stores 0, overwriting
                // any earlier count.
                val counter = cta.payload?.feedbackCounter?.toIntOrNull() ?: 0
                FrameworkApplication.instance.preferences.putInt("user_submitted_feedback_count", counter)
                // When the page shows its own rating pop-up, the handler stops here and starts
                // neither a review flow nor a logout.
                if (!rating) {
                    // The review flow needs both an eligible rating and a real Activity for the
                    // review manager. Otherwise the logout is only delayed.
                    if (isReviewEligible(cta) && launcherActivityContext is Activity) {
                        requestReview(launcherActivityContext) {
                            // The 3 s delay starts once requestReview calls back, which happens
                            // whether the review succeeded or not.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // By the time the delay ends, the activity may be finishing or
                                // gone, which forceLogoutIfActive checks before acting.
                                forceLogoutIfActive(launcherActivityContext, daas)
                            }, 3_000L)
                        }
                    } else {
                        // Same 3 s delayed logout, without a review flow.
                        Handler(Looper.getMainLooper()).postDelayed({
                            forceLogoutIfActive(launcherActivityContext, daas)
                        }, 3_000L)
                    }
                }
            }
            "redirectToStore" -> {
                // The yes and no dates are kept exclusive. This branch clears the no date and
                // stamps the yes date, and redirectToPreLogin does the opposite, so after either
                // action only one holds a date.
                FrameworkApplication.instance.preferences.putString("play_store_no_clicked_date", "")
                FrameworkApplication.instance.preferences.putString(
                    "play_store_yes_clicked_date",
                    DateUtils.getCurrentDateCompact(),
                )
                // The survey's own activity is finished before the store opens. The cast requires
                // the launcher context to be an AppBaseActivity.
                daas.getSession().getActivity().finish()
                (launcherActivityContext as AppBaseActivity<*>).playStoreNavigation()
            }
            "redirectToPreLogin" -> {
                // Stamps the no date and clears the yes date, mirroring redirectToStore.
                FrameworkApplication.instance.preferences.putString(
                    "play_store_no_clicked_date",
                    DateUtils.getCurrentDateCompact(),
                )
                FrameworkApplication.instance.preferences.putString("play_store_yes_clicked_date", "")
                // Unlike submit, dismissal and logout happen at once, with no delay or liveness
                // check.
                daas.getSession().dismiss()
                (launcherActivityContext as AppBaseActivity<*>).invokeForceLogout()
            }
            "navigateToPreLogin" -> {
                // Same as redirectToPreLogin, but both store-click dates are left untouched.
                daas.getSession().dismiss()
                (launcherActivityContext as AppBaseActivity<*>).invokeForceLogout()
            }
        }
    }

    // --- Data building & review logic ---

    private fun buildSubmitPayload(): Metadata {
        // Removes every "services/IWSGService1/" segment from the bootloader URL. A URL without
        // that segment passes through unchanged.
        val baseUrl =
            MBApplication.getInstance().getBootloader().config.url.toString()
                .replace("services/IWSGService1/", "")
        val sessionDetails = MBApplication.getSettings()["CUSTOMER_JOURNEY"]?.toString() ?: ""
        // One product code per CASA account. The list is empty when the CFO response, its assets
        // or the account list is missing.
        val productCode = customerInfoProvider.getCfoResponseOrNull()
            ?.customerAssets
            ?.allCasaAccounts
            ?.map { it.productCode } ?: emptyList()

        val clientId = "sg_mw_dev"
        val channelId = if (SyviroUtils.isSolvazaBrand()) "SG_MB_SOLVAZA_SYVIRO" else "SG_MB_SYVIRO"
        // Falls back to category code "01" when the profile or any step on the way to the code is
        // null.
        val segmentIndicator = customerInfoProvider.getSggCustomerProfileOrNull()
            ?.customerInformation
            ?.general
            ?.customerCategoryCode ?: "01"
        // Reads back the count that clickSubmit stored.
        val feedbackCounter =
            FrameworkApplication.instance.preferences.getInt("user_submitted_feedback_count").toString()
        // Empty when the date was never set or was cleared by the opposite store action.
        val playStoreYesClickedDt =
            FrameworkApplication.instance.preferences.getString("play_store_yes_clicked_date") ?: ""
        val playStoreNoClickedDt =
            FrameworkApplication.instance.preferences.getString("play_store_no_clicked_date") ?: ""
        val playStoreRatingIndicator =
            FrameworkApplication.instance.preferences.getString("appStoreRatingIndc") ?: ""
        val timeDelayForYes =
            FrameworkApplication.instance.preferences.getString("appStoreTimeDelay") ?: ""
        val timeDelayForNo =
            FrameworkApplication.instance.preferences.getString("appStoreTimeCancelDelay") ?: ""
        // Both dates are parsed with the "ddMMyyyy" pattern, so they must be stored in that form
        // for the day counts to be meaningful. The results are sent as strings.
        val daysDiffYes = FeatureFlags2.daysSinceDate(playStoreYesClickedDt, "ddMMyyyy").toString()
        val daysDiffNo = FeatureFlags2.daysSinceDate(playStoreNoClickedDt, "ddMMyyyy").toString()

        // Sent to the page as the session ID. It is empty when the setting is absent.
        val sessionId = MBApplication.getSettings()["LOGOUT_X_CORRELATION_ID"]?.toString() ?: ""

        return Metadata(
            baseURL = baseUrl,
            sessionDetails = sessionDetails,
            sessionID = sessionId,
            clientId = clientId,
            productCode = productCode,
            channel = channelId,
            segment = segmentIndicator,
            feedbackCount = feedbackCounter,
            yesClickedDate = playStoreYesClickedDt,
            noClickedDate = playStoreNoClickedDt,
            playStoreRatingIndicator = playStoreRatingIndicator,
            playStoreTimeDelayForYes = timeDelayForYes,
            playStoreTimeDelayForNo = timeDelayForNo,
            daysDiffYes = daysDiffYes,
            daysDiffNo = daysDiffNo,
        )
    }

    private fun buildCustomerInfo(): Customer {
        // An absent setting becomes an empty sysGenId.
        val custSysGenID = MBApplication.getSettings()["custSysGenID"]?.toString() ?: ""
        val bdmToken = TokenStore.getInstance().getToken()
        val custSegmentIndc = MfeRequestHelper.getClientSegment()
        return Customer(
            sysGenId = custSysGenID,
            token = bdmToken,
            segment = custSegmentIndc,
        )
    }

    private fun isReviewEligible(cta: CallToAction<LogoutSurveyPayload>?): Boolean {
        // A payload without a rating never qualifies for review.
        val rating = cta?.payload?.rating ?: return false

        // The all-ratings flag admits any rating. Otherwise the high-ratings flag needs at least
        // 4: 5 qualifies, 3 does not. With both flags off, nothing qualifies.
        return FeatureFlags2.isInAppReviewForAllRatings() ||
            (FeatureFlags2.isInAppReviewForHighRatings() && rating.toInt() >= 4)
    }

    private fun requestReview(activity: Activity, onComplete: () -> Unit) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // onComplete is reached once on each path: after a failed request, after null review info,
        // or after the launched flow completes. This lets the caller schedule its logout whatever
        // the review outcome.
        reviewManager.requestReviewFlow().addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                val reviewInfo = requestTask.result
                if (reviewInfo != null) {
                    reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                        onComplete()
                    }
                } else {
                    onComplete()
                }
            } else {
                onComplete()
            }
        }
    }

    /**
     * A named subclass keeps the full generic type available to Gson despite erasure.
     */
    private class CtaTypeToken : TypeToken<CallToAction<LogoutSurveyPayload>>()

    companion object {
        /**
         * Takes the context and client as parameters instead of reading activity, so the delayed
         * call acts on the context captured when the action arrived.
         */
        private fun forceLogoutIfActive(context: Context?, daas: DaasClient) {
            val activity = context as? AppBaseActivity<*> ?: return
            // The delay can outlive the activity. A finishing or destroyed one is left alone, and
            // neither the dismissal nor the logout runs.
            if (!activity.isFinishing && !activity.isDestroyed) {
                daas.getSession().dismiss()
                activity.invokeForceLogout()
            }
        }
    }
}
