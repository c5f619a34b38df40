/*
 * Runs the fingerprint enrollment step that comes after login. The throttled start button asks
 * FingerprintHelper to encrypt. Each encryption outcome writes a status string into the shared
 * MBApplication app-data map and then passes the stored login response back to the presenter. The
 * presenter's view callbacks then send the user on to a dashboard, waiting room, onboarding,
 * settings or security prompt screen. The map's "appDataLoginResponse" entry must already hold a
 * LoginResponse before any encryption callback fires, and setUpActivityUI must run before the
 * button can be tapped.
 */
package com.lorsatix.sg.syviro.ui.login.fingerprint

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.fingerprint2.FingerprintHelper
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity
import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity
import com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity
import com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity
import com.lorsatix.sg.syviro.R
import daas.DaasInvocationListener
import dashboard.DashboardProvider
import app.binding.FingerprintSetupStartBinding
import fingerprint.FingerprintCallback
import logging.Logger
import app.login.LoginMvpView
import app.login.LoginView
import app.syviro.util.AppPreferences
import daas.DaasProvider
import app.throttle.ThrottledClickListener
import views.ViewUtils
import daas2.DaasLauncher
import javax.inject.Inject

/**
 * Initial screen of the Fingerprint Setup Flow where user is shown with a "Start Setup" button.
 * On click, Native FP UX is shown and after user performs FP, BAU GalraDex invocation is done.
 */
class FingerprintSetupStartActivity : AppBaseActivity<LoginView<*>>(),
    LoginMvpView {
    /**
     * lateinit, so it must be injected before setUpActivityUI calls initialize on it, or that call
     * throws.
     */
    @Inject
    lateinit var daasProvider: DaasProvider

    /**
     * Used only by showWaitingRoom to launch the MFE.
     */
    @Inject
    lateinit var pellaZaDaasManager: DaasLauncher

    /**
     * Chooses which dashboard class to open, both in onElevationSuccess and in openDashboard.
     */
    @Inject
    lateinit var dashboardProvider: DashboardProvider

    /**
     * Assigned in setUpActivityUI before the start button's listener is attached; reading it
     * earlier throws.
     */
    private lateinit var binding: FingerprintSetupStartBinding

    /**
     * Reached through a method reference wrapped in ThrottledClickListener, so rapid repeat taps
     * do not start several encryption prompts; the view argument is unused.
     */
    private fun onStartSetupClicked(view: View) {
        BeBetterUtils.trackPrimaryButtonClick(
            "pre:login:setup_biometric:start_setup",
            "btnStartSetup_AndroidFingerprint"
        )
        // Three outcomes store "false" and continue: encryption failed, too many attempts and
        // cancel. Encryption success stores "true" and continues. So login always proceeds to
        // postVerificationBAUFlow whatever the result, and only the stored status differs. The
        // decrypt callbacks only log, since this screen only asks for encryption.
        FingerprintHelper.startEncryption(this, object : FingerprintCallback {
            override fun encryptPasswordFailed() {
                Logger.logger.log("FingerprintSetupVerificationActivity encryptPasswordFailed ")
                // The status is stored as the String "false", not a Boolean, so readers of the map
                // must compare text.
                MBApplication.getAppData()["GalraDexFpVerificationStatus"] = "false"
                postVerificationBAUFlow()
            }

            override fun decryptPasswordFailed() {
                Logger.logger.log("FingerprintSetupVerificationActivity decryptPasswordFailed ")
            }

            override fun encryptPasswordSuccess() {
                Logger.logger.log("FingerprintSetupVerificationActivity encryptPasswordSuccess")
                MBApplication.getAppData()["GalraDexFpVerificationStatus"] = "true"
                postVerificationBAUFlow()
            }

            override fun decryptPasswordSuccess(password: String) {
                Logger.logger.log(" FingerprintSetupVerificationActivity decryptPasswordSuccess ")
            }

            // Only marks the initial state; it does not call postVerificationBAUFlow, so a flow
            // ending here without another callback stays on this screen.
            override fun fingerPrintProcessFinish() {
                Logger.logger.log("FingerprintSetupVerificationActivity fingerPrintProcessFinish ")
                MBApplication.getAppData()["fingerPrintInitialState"] = "true"
            }

            override fun fingerPrintExceededNoOfTimes() {
                Logger.logger.log("FingerprintSetupVerificationActivity fingerPrintExceededNoOfTimes ")
                MBApplication.getAppData()["GalraDexFpVerificationStatus"] = "false"
                postVerificationBAUFlow()
            }

            override fun fingerPrintCancelled() {
                Logger.logger.log("FingerprintSetupVerificationActivity fingerPrintCancelled ")
                MBApplication.getAppData()["GalraDexFpVerificationStatus"] = "false"
                postVerificationBAUFlow()
            }
        })
    }

    /**
     * Called from the high-risk dialog's button; presenter is nullable, so nothing happens if it
     * is absent.
     */
    private fun onContinueClicked(view: View) {
        presenter?.proceed()
    }

    /**
     * Opens the security prompt and finishes, so back from there does not return to this screen.
     */
    override fun dismissDialog() {
        Logger.logger.log("FingerprintSetupStartActivity:: invokeSecurityPromptScreen")
        startActivity(Intent(this, SecurityPromptWebViewActivity::class.java))
        finish()
    }

    /**
     * The response argument is ignored; if starting the activity throws, the error is logged, the
     * screen stays open, and the trailing log line runs in both cases.
     */
    override fun showMelvaVoPostOnboard(response: LoginResponse?) {
        try {
            val intent =
                Intent(this, OnboardingUpdateEmailMobileActivity::class.java)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Logger.logger.e(e)
        }
        Logger.logger.log("FingerprintSetupStartActivity:: invokeHardTokenFlow")
    }

    /**
     * This does not finish, so leaving the waiting room comes back to this screen.
     */
    override fun showWaitingRoomTimer() {
        Logger.logger.log("FingerprintSetupStartActivity:: startWaitingRoomTimer")
        hideProgress()
        val intent = Intent(this, WaitingRoomActivity::class.java)
        startActivity(intent)
    }

    /**
     * Always returns null; this screen produces no login token.
     */
    override fun resolveLoginToken(
        publickeyIAM: String?,
        asRandomNumber: String?,
        usrDigipin: String?,
        loginRequest: LoginRequest?
    ): String? {
        return null
    }

    override fun onLoginFailure(throwable: Any) {
        Logger.logger.log("FingerprintSetupStartActivity:: onLoginFailed %s", throwable.toString())
    }

    override fun onSolvaZaRedirect() {
        Logger.logger.log("FingerprintSetupStartActivity:: invokeSolvaZaScreen")
    }

    /**
     * A full-screen dialog that cannot be cancelled by back or outside touch, so the continue
     * button is its only exit.
     */
    override fun showHighRiskAlert() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_high_risk_trans_alert)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The window can be null, and the safe calls then skip resizing. The attributes are
        // assigned back so the window applies the MATCH_PARENT size.
        val layoutParams = dialog.window?.attributes

        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams

        // The dialog is dismissed before the presenter proceeds, so it is not left over the next
        // screen.
        ViewUtils.setThrottledClickListener(
            dialog.findViewById<View>(R.id.btn_continue_app),
            View.OnClickListener { view: View ->
                dialog.dismiss()
                onContinueClicked(
                    view
                )
            })

        dialog.show()
    }

    override fun onFingerprintSetup() {
        Logger.logger.log("FingerprintSetupStartActivity invokeFingerprintSetupStartScreen do nothing")
    }

    /**
     * Routes to the update-contact-info prompt rather than a session-expired message, and finishes
     * this screen.
     */
    override fun showSessionExpired() {
        Logger.logger.log("FingerprintSetupStartActivity invokeUpdateContactInfoPrompt")
        val updateContactInfoIntent =
            Intent(this, UpdateContactInfoPromptActivity::class.java)
        startActivity(updateContactInfoIntent)
        finish()
    }

    override fun showVerifyCustomerSuccess(
        response: VerifyCustomerInitiateResponse?,
        serviceIndicator: String?
    ) {
        Logger.logger.log("FingerprintSetupStartActivity:: gotToOnboardingRegistrationPage")
    }

    override fun showVerifyCustomerFailure(
        response: VerifyCustomerInitiateResponse?,
        serviceIndicator: String?
    ) {
        Logger.logger.log("FingerprintSetupStartActivity:: gotToLantaLorPage")
    }

    /**
     * Order matters: analytics, then DaaS initialization with config from iwProvider, then inflate
     * and setContentView. The binding must exist before the start button gets its throttled
     * listener.
     */
    override fun setUpActivityUI(intent: Intent, bundle: Bundle?) {
        BeBetterUtils.trackBiometricSetupStart()
        daasProvider.initialize(this, iwProvider.getDaasConfig())
        binding = FingerprintSetupStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewUtils.setThrottledClickListener(
            binding.startButton,
            ThrottledClickListener(this::onStartSetupClicked)
        )
    }

    /**
     * super runs first. The uplift flag then picks the React or native dashboard, and this screen
     * finishes so back skips it.
     */
    override fun <E : BaseResponse?> onElevationSuccess(response: E) {
        super.onElevationSuccess(response)
        val intent =
            if (dashboardProvider.isUpliftEnabled()) Intent(
                this,
                DashboardReactActivity::class.java
            ) else Intent(
                this,
                DashboardActivity::class.java
            )
        startActivity(intent)
        finish()
    }

    /**
     * A null or empty isSrsCustomer is stored as "N", otherwise as given. For example "" becomes
     * "N" and "Y" stays "Y".
     */
    override fun openDashboard(loginResponseBundle: LoginResponse) {
        AppPreferences.setSrsCustomer(
            if (TextUtils.isEmpty(loginResponseBundle.isSrsCustomer)) "N" else loginResponseBundle.isSrsCustomer
        )

        Logger.logger.log("FingerprintSetupVerificationActivity 111 invoke1FADashboard ")
        // Same dashboard choice as onElevationSuccess, driven by isUpliftEnabled.
        val intent = if (dashboardProvider.isUpliftEnabled()) Intent(
            this,
            DashboardReactActivity::class.java
        ) else Intent(
            this,
            DashboardActivity::class.java
        )
        startActivity(intent)
        finish()
    }

    override fun onGoGalneLiaFailure() {
        Logger.logger.log("goGalneLiaInFullFailure do nothing")
    }

    /**
     * Settings receives flowType "login" and the onboarding info. This screen is not finished, so
     * back returns here.
     */
    override fun showOnboardingInfo(response: OnboardingInfo?) {
        try {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.putExtra("flowType", "login")
            intent.putExtra("onboardResponse", response)
            hideProgress()
            startActivity(intent)
        } catch (e: Exception) {
            Logger.logger.e(e)
        }
    }

    /**
     * The login response travels under "parcelable_login_response", and this screen finishes after
     * the launch. A launch exception is only logged.
     */
    override fun showMelvavoPrompt(loginResponse: LoginResponse?) {
        Logger.logger.log("FingerprintSetupStartActivity:: invokeKHTSetup")
        try {
            val intent =
                Intent(this, MelvaVoIntermediateActivity::class.java)
            intent.putExtra("parcelable_login_response", loginResponse)
            hideProgress()
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Logger.logger.e(e)
        }
    }


    override fun onKHTSetupComplete() {
        Logger.logger.log("FingerprintSetupStartActivity:: innvokeKHTSetupComplete ")
    }

    override fun showSplashResponse(response: com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse) {
        app.login.LoginViewUtils.showSplash(this, response)
    }

    /**
     * Delegates to showMelvavoPrompt, so a security prompt opens the same intermediate screen.
     */
    override fun showSecurityPrompt(loginResponse: LoginResponse?) {
        showMelvavoPrompt(loginResponse)
    }

    /**
     * The listener overrides nothing, so every invocation event gets DaasInvocationListener's
     * default handling.
     */
    override fun showWaitingRoom() {
        pellaZaDaasManager.launchMFE(this, object : DaasInvocationListener() {

        })
    }


    override fun layoutId(): Int {
        return R.layout.activity_fingerprint_setup_start
    }

    /**
     * Reads the login response saved earlier in app data. The cast throws if the entry is missing
     * or holds another type. The presenter then routes through this class's view callbacks.
     */
    fun postVerificationBAUFlow() {
        Logger.logger.log("FingerprintSetupStartActivity :: postVerificationBAUFlow")
        val loginResponse =
            MBApplication.getAppData()["appDataLoginResponse"] as LoginResponse
        presenter?.onLoginSuccess(loginResponse)
    }

    /**
     * Returns false after logging.
     */
    override fun onBackButtonPressed(): Boolean {
        Logger.logger.log("FingerprintSetupStartActivity :: onBackButtonPressed")
        return false
    }

    /**
     * super is not called, so the system back press does nothing on this screen.
     */
    override fun onBackPressed() {
        Logger.logger.log("FingerprintSetupStartActivity :: onBackPressed")
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; this screen reads its login data from app data
         * rather than from the intent.
         */
        fun createIntent(context: Context) =
            Intent(context, FingerprintSetupStartActivity::class.java)
    }
}
