/*
 * Drives step-up elevation of a logged-in session and tells the view when it has finished.
 * checkElevation either completes at once, takes the auto-elevate path through generateTotp, or
 * calls fetchPayload. generateTotp retries OTP generation on a half-second Timer and then calls
 * submitElevation, even after repeated failures. submitElevation reads the OTP that generateTotp
 * put in the session map and sends it through one of two elevation calls, chosen by a dashboard
 * flag. State is shared through the session map keys totp and totpCallCount, the retryCount and
 * timer fields, and the app-data map. dashboardProvider must be assigned before an OTP is
 * submitted.
 */
package app.melvavo.elevation

import android.app.Activity
import android.content.DialogInterface
import app.api2.ApiDelegate
import app.support.AlertDialogs
import app.support.FeatureFlags2
import app.notice.HeaderUtils
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.MelvaVoAutoElevateRequest
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse
import com.lorsatix.sg.syviro.models.userelevation.base.response.TwoFAElevationResponse
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter
import com.lorsatix.sg.syviro.ui.login.cra.reqs.MessageIdParam
import com.lorsatix.sg.syviro.ui.login.cra.resps.CraGetPayloadResponse
import cp0.MelvaVoUtil
import strings.StringRes
import common.TokenStore
import logging.Logger
import dashboard.DashboardProvider
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmField

class MelvaVoElevationPresenterImpl(baseRepository: ApiDelegate) : AppBasePresenter<MelvaVoElevationView>() , MelvaVoElevationPresenter<MelvaVoElevationView>{

    init {
        this.baseRepository = baseRepository
    }

    /**
     * Only delegates to ErrorConsumer, and it serves as the error path of elevateWithHeaders.
     */
    class MelvaVoErrorHandler(view: MelvaVoElevationView?): ErrorConsumer(view) {
        override fun handleException(throwable: Throwable?) {
            super.handleException(throwable)
        }
    }

    @JvmField
    var featureFlags: FeatureFlags2? = null

    lateinit var dashboardProvider: DashboardProvider

    var activity: Activity? = null

    /**
     * Holds at most one pending retry. It is set to null after each cancel because a cancelled
     * Timer cannot schedule again.
     */
    private var timer: Timer? = null

    /**
     * Counts retries across calls. Its value is written to totpCallCount with each submission.
     */
    private var retryCount = 0

    override fun checkElevation(){
        try {
            // Both comparisons ignore case, so any spelling of "true" for isMVPTElevated counts as
            // already elevated.
            if (FeatureFlags2.isUserElevated() || "true".equals(MBApplication.getAppData().get("isMVPTElevated").toString(), true)) {
                view?.onElevationComplete()
            } else {
                val loginResponse: LoginResponse =
                    MBApplication.getAppData().get("appDataLoginResponse") as LoginResponse
                // Takes the OTP path only when customerInfo exists and its autoElevateCustomer
                // flag reads "true" in any case; otherwise it falls back to fetchPayload.
                if (loginResponse.customerInfo != null && "true".equals(loginResponse.customerInfo?.autoElevateCustomer, true)) {
                    generateTotp()
                } else {
                    fetchPayload()
                }
            }
        } catch (exception:Exception){
            Logger.logger.e(exception)
        }
    }

    /**
     * Used as the OK action of the fetchPayload error dialog. It clears the banner flag and logs
     * out only if a view is still attached.
     */
    val onClickListener = DialogInterface.OnClickListener { dialogInterface, i ->
        dialogInterface.dismiss()
        MBApplication.getAppData()["isBannerAvailable"] = false

        val view = view ?: return@OnClickListener
        view.navigateToLogOut()
    }

    /**
     * This method is used to fetch payload from server
     */
    fun fetchPayload() {

        val header: MutableMap<String, String> = HeaderUtils.craMvp2GetPayloadHeaders()
        header["actionId"] = "getPayload"

        val messageIdParam = MessageIdParam()
        // The messageId stored in app data identifies the payload being requested.
        messageIdParam.messageId = MBApplication.getAppData()["messageId"]?.toString()

        addDisposable(
            baseRepository.getCraPayload(header, messageIdParam)
                .subscribe(object : BaseResponseConsumer<CraGetPayloadResponse>(true, view) {
                    override fun process(response: CraGetPayloadResponse) {

                        // On success the response body is not read, and elevation is reported as
                        // complete.
                        view?.onElevationComplete()
                    }
                }, object : ErrorConsumer(view) {
                    override fun handleException(throwable: Throwable) {
                        try {
                            view?.hideProgress()
                            // The dialog is shown on the app's current activity, which is also
                            // saved in the activity field.
                            activity = MBApplication.getInstance().currentActivity
                            val bodyMsg = activity?.getString(StringRes.str_this_service_not_available)
                            val title = activity?.getString(StringRes.dialog_alert)
                            val button = activity?.getString(StringRes.OK)

                            AlertDialogs.showPositiveAlert(bodyMsg, title, button, onClickListener, activity)

                        } catch (ex: Exception) {
                            Logger.logger.e(ex)
                        }
                    }
                })
        )
    }

    fun generateTotp() {
        try {
            // Retry trace for the two listed codes: retryCount 0 schedules a retry, 1 resets the
            // vKey and schedules again, 2 schedules again, and 3 gives up. That makes four
            // generation attempts in all.
            val totp: String = vKeyDelegate.generateOTP(2)
            // These result codes mean the OTP could not be generated; retry a few times first
            if (!"41010".equals(totp, true) && !"41013".equals(totp, true)) {
                val sessionMap = MBApplication.getSessionMap()
                sessionMap["totp"] = String.format("%s", totp)
                val sessionMapCallCount = MBApplication.getSessionMap()
                sessionMapCallCount["totpCallCount"] = String.format("%s", retryCount)
                submitElevation()
            } else {
                if (retryCount < 3) {
                    if (retryCount == 1) vKeyDelegate.resetVKey()
                    scheduleTimer()
                } else {
                    // After the last retry the failing code is still stored as the OTP and
                    // submitted, so the server receives it.
                    MelvaVoUtil.logFirebaseEvent("OTP_Failure", totp)
                    val sessionMap: MutableMap<String, Any> = MBApplication.getSessionMap()
                    sessionMap["totp"] = String.format("%s", totp)
                    val sessionMapCallCount: MutableMap<String, Any> = MBApplication.getSessionMap()
                    sessionMapCallCount["totpCallCount"] = String.format("%s", retryCount)
                    submitElevation()
                }
            }
        } catch (exp:Exception) {
            Logger.logger.e(exp)

            // Any exception stores the fixed code 49999 as the OTP, sends a troubleshooting log
            // and submits anyway.
            val sessionMap: MutableMap<String, Any> =
                MBApplication.getSessionMap()
            sessionMap["totp"] = String.format("%s", "49999")

            val sessionMapCallCount: MutableMap<String, Any> =
                MBApplication.getSessionMap()
            sessionMapCallCount["totpCallCount"] = String.format("%s", retryCount)
            val utils = MelvaVoUtil()
            utils.sendVkeyTroubleshootLog()
            submitElevation()
        }
    }

    private fun scheduleTimer() {
        try {

            // The task runs on the Timer's background thread. It cancels and clears the timer
            // first, so the next scheduleTimer call creates a fresh Timer.
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    cancelTimer()
                    retryCount++
                    generateTotp()
                }
            }
            if (timer == null) {
                timer = Timer("SOFT_TOKEN_TIMER")
            }
            // Waits 500 ms before the next generateTotp attempt.
            timer!!.schedule(timerTask, 500)

        } catch (exp:Exception) {
            cancelTimer()
        }
    }

    private fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun submitElevation() {
        val melvaVoElevateRequest = MelvaVoAutoElevateRequest()
        // Reads the totp value that generateTotp wrote to the session map just before calling this
        // method.
        melvaVoElevateRequest.settOtp(MBApplication.getSessionMap()["totp"].toString())
        melvaVoElevateRequest.setKhtFailRsn("")
        melvaVoElevateRequest.setvKeyStatusCode("")
        melvaVoElevateRequest.setvKeyStatusDesc("")
        // With vKey enabled, the OTP is also sent in headers built from it and melvavoUtil values;
        // otherwise only the request body carries it.
        if(dashboardProvider.isVKeyEnabled()) {
            elevateWithHeaders(melvaVoElevateRequest)
        } else {
            elevateSimple(melvaVoElevateRequest)
        }
    }

    fun elevateWithHeaders(melvaVoAutoElevateRequest:MelvaVoAutoElevateRequest) {
        addDisposable(
            baseRepository.elevateMelvaVo(melvaVoAutoElevateRequest, HeaderUtils.galneLiaAuthSoftHeaders(melvaVoAutoElevateRequest.gettOtp(),melvavoUtil.getTidValue(),melvavoUtil.getDFPHash()))
                .subscribe(object : BaseResponseConsumer<TwoFAElevationResponse>(true, view) {
                    override fun process(response: TwoFAElevationResponse) {
                        // The token is stored before the view is told, so code reacting to
                        // completion can use it.
                        TokenStore.getInstance().setTokenId(response.tokenId)
                        view?.onElevationComplete()
                        // Starts two timing traces and records their start times once elevation
                        // succeeds.
                        FeatureFlags2.startTrace("SG2FACompleteToReactDaaSComplete_Uplift")
                        FeatureFlags2.trackAsyncTimestamp(
                            baseContext,
                            "SG2FACompleteToReactDaaSComplete_Uplift_StartTime"
                        )
                        FeatureFlags2.startTrace("SG2FACompleteToReactDashboardComplete_Uplift")
                        FeatureFlags2.trackAsyncTimestamp(
                            baseContext,
                            "SG2FACompleteToReactDashboardComplete_Uplift_StartTime"
                        )
                    }
                }, MelvaVoErrorHandler(view))
        )
    }

    fun elevateSimple(melvaVoAutoElevateRequest:MelvaVoAutoElevateRequest?) {
        addDisposable(
            baseRepository.autoElevateMelvaVo(melvaVoAutoElevateRequest)
                .subscribe(object : BaseResponseConsumer<MelvaVoAutoElevateResponse>(true, view) {
                    override fun process(autoElevateresponse: MelvaVoAutoElevateResponse) {
                        TokenStore.getInstance().setTokenId(autoElevateresponse.getTokenId())
                        view?.onElevationComplete()
                    }
                }, object : ErrorConsumer(view) {
                    // Runs the base error handling first and then hides the progress indicator.
                    override fun handleException(throwable: Throwable?) {
                        super.handleException(throwable)
                        view?.hideProgress()
                    }
                })
        )
    }
}
