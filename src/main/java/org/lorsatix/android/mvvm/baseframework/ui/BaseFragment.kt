/*
 * Provides a generic base fragment that wires Dagger injection, creates a typed session-timeout
 * view model and routes the Android lifecycle into overridable hook methods, most wrapped in
 * try/catch so that hook failures are logged instead of thrown. Attach injects the fields and
 * creates the view model. Create injects again, captures the arguments and the host activity's
 * intent, and initialises the view model. View creation inflates the subclass layout when the
 * inflate check allows it, and view-created merges the arguments into the intent before calling
 * setUpFragmentUI. Error callbacks mostly just log, while string and response errors end in
 * showDialog, which builds a centred alert that cannot be cancelled.
 */
package org.lorsatix.android.mvvm.baseframework.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import util.Preconditions
import utils.StringUtils

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.ui.common.AnalyticsTracker
import com.lorsatix.android.framework.ui.common.BaseActivity2
import com.lorsatix.android.framework.ui.common.FrameworkFragment
import com.lorsatix.android.framework.ui.common.InflateChecker
import com.lorsatix.android.framework.util.ApplicationException
import com.lorsatix.ui.components.DBSButton

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import views.ViewUtils

import analytics.Analytics

import logging.Logger

import dagger.android.HasAndroidInjector as InjectorOwner

import com.lorsatix.sg.syviro.R

import locale.ErrorCodeChecker
import app.session3.SessionTimeoutViewModel
import app.viewmodel3.ViewModelFactory

/**
 * V must extend SessionTimeoutViewModel, and the host activity must be a BaseActivity: onAttach
 * checks this, and getProgressDialog casts to it.
 */
abstract class BaseFragment<V : SessionTimeoutViewModel> :
    FrameworkFragment(),
    InjectorOwner,
    BaseActivity2, AnalyticsTracker {

    /**
     * Returned from androidInjector, so child fragments of this fragment are injected through this
     * injector.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Set by AndroidSupportInjection.inject, which runs before createViewModel in both onAttach
     * and onCreate, so a createViewModel implementation can read it.
     */
    @Inject
    lateinit var dbsDaggerViewModelFactory: ViewModelFactory

    /**
     * Assigned in onAttach, replaced in onCreate and cleared in onDetach, so callers use safe
     * calls; postResponseProcess does nothing once it is null.
     */
    protected var viewModel: V? = null

    private var layoutInflater: LayoutInflater? = null

    /**
     * Set only when onCreateView inflates layoutId(). If inflation was skipped, it keeps its
     * earlier value, and a null value makes initFragmentUI throw on its non-null assertion, which
     * onViewCreated catches and logs.
     */
    protected var rootView: View? = null

    /**
     * The host activity's intent, captured in onCreate; onViewCreated adds the fragment arguments
     * into it before it reaches setUpFragmentUI.
     */
    protected var intent: Intent? = null

    var bundleArgs: Bundle? = null

    private var context: Context? = null

    /**
     * The is-check also fails for null, so a missing context throws as well. In onAttach the throw
     * lands in the catch, which skips onFragmentAttached and view-model creation.
     */
    private fun checkActivityInstance(context: Context?) {
        if (context !is BaseActivity<*>)
            throw ApplicationException("calling activity should be subclass of BaseActivity")
    }

    /**
     * Called through initFragmentUI from onViewCreated, with the intent already holding the
     * fragment arguments and with the root view inflated in onCreateView.
     */
    abstract fun setUpFragmentUI(
        intent: Intent,
        savedInstanceState: Bundle?,
        rootView: View
    )

    //
    // Life Cycle
    //
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Subclass result handling goes through onDBSFragmentResult. Any exception is logged as a
        // new ApplicationException with a fixed message, so nothing propagates to the host.
        try {
            onDBSFragmentResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Logger.error(
                ApplicationException(
                    "Exception happened in onActivityResult in some Fragment! "
                )
            )
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {

            // Injection has to come first, so that injected fields such as the view-model factory
            // are set before createViewModel runs below.
            AndroidSupportInjection.inject(this)

            this.context = context
            // A non-BaseActivity host throws here, so neither the attach hook nor the view model
            // runs for it.
            checkActivityInstance(this.context)
            onFragmentAttached()

            viewModel = createViewModel()
            viewModel?.logTestCall()
        } catch (e: Exception) {
            Logger.error(e.localizedMessage)
        }
    }

    abstract fun createViewModel(): V

    override fun onBackButtonPressed(): Boolean {
        Logger.debug("onBackButtonPressed")
        return false
    }

    /**
     * onFragmentPreCreated is called before super.onCreate, so subclasses act before the fragment
     * restores its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            Logger.info("onCreate ")
            onFragmentPreCreated(savedInstanceState)
            super.onCreate(savedInstanceState)
            bundleArgs = arguments
            intent = activity?.intent
            // Injects a second time and builds a fresh view model, replacing the one created in
            // onAttach before initComponents runs on it.
            AndroidSupportInjection.inject(this)
            viewModel = createViewModel()
            // When the view model is null, initComponents and onFragmentCreated are both skipped.
            if (viewModel == null) {
                Logger.error("View model is not attached to the view.")
                return
            }

            // initializing components
            viewModel?.initComponents()
            onFragmentCreated(savedInstanceState)
        } catch (e: Exception) {
            Logger.error(e.localizedMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.debug("onCreateView")

        try {
            this.layoutInflater = inflater
            // When the inflate check says no, the method returns the superclass view at once.
            // rootView then keeps any earlier value, and onFragmentCreateView is not called. An
            // exception takes the same fallback.
            rootView = if (allowToInfalteView()) {
                inflater.inflate(layoutId(), container, false)
            } else {
                return super.onCreateView(inflater, container, savedInstanceState)
            }
            onFragmentCreateView(savedInstanceState)

        } catch (e: Exception) {
            Logger.error(e.localizedMessage)
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        return rootView
    }

    /**
     * Hook for activity results forwarded from onActivityResult; the default only logs.
     */
    protected open fun onDBSFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.debug("onDBSFragmentResult")
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            Logger.debug("onDestroy : %s", javaClass.simpleName)
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            Logger.debug("onDestroyView : %s", javaClass.simpleName)
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /**
     * Dropping the reference lets the view model go once the fragment is detached; a later attach
     * creates a new one in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        try {

            Logger.debug("onDetach : %s", javaClass.simpleName)
            // cleanup references
            if (viewModel != null) {
                viewModel = null
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /**
     * Layout resource that onCreateView inflates into rootView, without attaching it to the
     * container.
     */
    abstract fun layoutId(): Int

    /**
     * Defaults to InflateChecker.allowInflate; an override returning false makes onCreateView
     * return the superclass view instead.
     */
    protected open fun allowToInfalteView(): Boolean {
        return InflateChecker.allowInflate(this)
    }

    /**
     * Each hook only logs by default. Exceptions from onFragmentResume propagate to the caller,
     * whereas those from the other hooks are caught by their lifecycle method.
     */
    protected open fun onFragmentAttached() {
        Logger.debug("onFragmentAttached")
    }

    protected open fun onFragmentCreateView(savedInstanceState: Bundle?) {
        Logger.debug("onFragmentCreateView")
    }

    protected open fun onFragmentCreated(savedInstanceState: Bundle?) {
        Logger.debug("onFragmentCreated")
    }

    protected open fun onFragmentPaused() {
        Logger.debug("onFragmentPaused")
    }

    protected open fun onFragmentPreCreated(savedInstanceState: Bundle?) {
        Logger.debug("onFragmentPreCreated")
    }

    protected open fun onFragmentResume() {
        Logger.debug("onFragmentResume")
    }

    protected open fun onFragmentStart() {
        Logger.debug("onFragmentStart")
    }

    protected open fun onFragmentStop() {
        Logger.debug("onFragmentStop")
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("onPause : %s", javaClass.simpleName)
        try {
            onFragmentPaused()
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    /**
     * The hook runs before tracking and before super.onResume, so a subclass can put skipTagKey
     * into tagParams there to suppress the screen report. The screen is reported under the fully
     * qualified class name.
     */
    override fun onResume() {
        onFragmentResume()

        if (!tagParams.containsKey(skipTagKey)) {
            Analytics.instance().trackScreen(javaClass.name, tagParams)
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        Logger.debug("onStart : %s", javaClass.simpleName)
        try {
            onFragmentStart()
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    override fun onStop() {
        super.onStop()
        Logger.debug("onStop : %s", javaClass.simpleName)
        try {
            onFragmentStop()
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            // putExtras overwrites keys that already exist. For example, an activity extra "id"=1
            // and an argument "id"=2 reach setUpFragmentUI as 2. A null intent makes the next line
            // throw, which the catch logs, and then setUpFragmentUI is never called.
            if (bundleArgs != null && intent != null)
                intent!!.putExtras(bundleArgs!!)
            initFragmentUI(intent!!, savedInstanceState)

        } catch (e: Exception) {
            Logger.error(e.localizedMessage)
        }

    }

    /**
     * Key whose mere presence in tagParams stops onResume from calling trackScreen; its value is
     * never read.
     */
    val skipTagKey = "skip_tagging"

    /**
     * Parameters sent with the screen report in onResume; subclasses must fill the map before
     * super.onResume runs.
     */
    val tagParams = HashMap<String, Any>()

    /**
     * Throws if the fragment is detached or if the host is another kind of activity.
     */
    override fun getProgressDialog(): DialogFragment {
            Logger.debug("getProgressDialog")
            return (activity as BaseActivity<*>).progressDialog
        }

    /**
     * showDialog looks up tv_alert_body, tv_alert_server_title and btn_alert_okay in this view, so
     * an override must supply layouts with those ids.
     */
    protected open fun inflateAlertView(): View {
        return View.inflate(getContext(), R.layout.alert_dialog, null)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun showError(errorCode: Int) {
        Logger.debug("showError, Int")
    }

    /**
     * Passes no response, so showDialog displays errorMessage as given, with the standard title
     * and OK text.
     */
    override fun showError(errorMessage: String) {
        Logger.debug("showError, String")
        val title = getString(R.string.alert_title)
        val okButtonText = getString(R.string.OK)
        showDialog(null, "", errorMessage, title, okButtonText)
    }

    /**
     * Session-expired codes get a fixed message from resources. Every other status goes to the
     * subclass through handleBaseResponseError.
     */
    override fun showError(response: BaseResponse) {
        Logger.debug("showError, BaseResponse")
        if (ErrorCodeChecker.isSessionExpiredCode(response.statusCode)) {

            val errorBody = getString(R.string.oip_sna_error_body)
            val alertTitle = getString(R.string.alert_title)
            val okText = getString(R.string.oip_ok_button)
            showDialog(null, "", errorBody, alertTitle, okText)

        } else {
            handleBaseResponseError(response)
        }
    }

    override fun showError(throwable: Throwable) {
        Logger.debug("showError, Throwable")
    }

    /**
     * Behaves exactly like showError(response), including the session-expired branch.
     */
    override fun showMaskedError(response: BaseResponse) {
        Logger.debug("showMaskedError")
        showError(response)
    }

    override fun showOtpExpire(response: BaseResponse) {
        Logger.debug("showOtpExpire")
    }

    override fun showOtpFail(baseResponse: BaseResponse) {
        Logger.debug("onBackButtonPressed")
        try {
            if (activity != null && activity is BaseActivity<*>) {

            }
        } catch (e: Exception) {
            Logger.error(e.localizedMessage)
        }

    }

    override fun showProgress(message: String?) {
        Logger.debug("showProgress")
        showBaseProgress(message)
    }

    override fun hideProgress() {
        Logger.debug("hideProgress")
        hideBaseProgress()
    }

    /**
     * The non-null assertion on rootView fails when onCreateView did not inflate a layout.
     */
    override fun initFragmentUI(intent: Intent, savedInstanceState: Bundle?) {
        Logger.debug("initFragmentUI")
        setUpFragmentUI(intent, savedInstanceState, rootView!!)
    }

    override fun initUI(intent: Intent, savedInstanceState: Bundle?) {
        Logger.debug("initUI")
    }

    /**
     * This and the following response callbacks only log unless a subclass overrides them.
     * addressLineEmpty, rateChanged and invalidAppRandomNumber instead pass the response to
     * handleResponseError.
     */
    override fun duplicateTransaction(response: Any) {
        Logger.debug("duplicateTransaction")
    }

    override fun invalidTokenOtp(response: Any) {
        Logger.debug("invalidTokenOtp")
    }

    override fun placeSGDFDSubmitIBService(response: Any) {
        Logger.debug("placeSGDFDSubmitIBService")
    }

    override fun timeout(response: Any) {
        Logger.debug("timeout")

    }

    /**
     * handleResponseError casts the response, so a non-BaseResponse argument throws
     * ClassCastException here.
     */
    override fun addressLineEmpty(response: Any) {
        Logger.debug("addressLineEmpty")
        handleResponseError(response)
    }

    override fun alreadyRegistered(response: Any) {
        Logger.debug("alreadyRegistered")
    }

    override fun autoSign1Failed(response: Any) {
        Logger.debug("autoSign1Failed")
    }

    override fun common2043(response: Any) {
        Logger.debug("common2043")
    }

    override fun elevationTokenNotReg(response: Any) {
        Logger.debug("elevationTokenNotReg")
    }

    override fun excludeList(response: Any) {
        Logger.debug("excludeList")
    }

    override fun firstTimeUser(response: Any) {
        Logger.debug("firstTimeUser")
    }

    override fun hasRequestedTooManyOTPs(response: Any) {
        Logger.debug("hasRequestedTooManyOTPs")
    }

    override fun invalidCisEmail(response: Any) {
        Logger.debug("invalidCisEmail")
    }

    override fun invalidSmsOtp(response: Any) {
        Logger.debug("invalidSmsOtp")
    }

    override fun maxAttemptReached(response: Any) {
        Logger.debug("maxAttemptReached")
    }

    override fun maxAttemptsReachedSMS(response: Any) {
        Logger.debug("maxAttemptsReachedSMS")
    }

    override fun noMelvaVoAvilableToManage(response: Any) {
        Logger.debug("noMelvaVoAvilableToManage")
    }

    override fun rateChanged(response: Any) {
        Logger.debug("rateChanged")
        handleResponseError(response)
    }

    override fun sessionExpired(response: Any) {
        Logger.debug("sessionExpired")
    }

    override fun ssoError(response: Any) {
        Logger.debug("ssoError")
    }

    override fun tokenStatusRegistered(response: Any) {
        Logger.debug("tokenStatusRegistered")
    }

    override fun userInCoolingPeriod(response: Any) {
        Logger.debug("userInCoolingPeriod")
    }

    override fun verifyPINIBService(response: Any) {
        Logger.debug("verifyPINIBService")
    }

    override fun wealthCustomer(response: Any) {
        Logger.debug("wealthCustomer")
    }

    override fun invalidAppRandomNumber(response: Any) {
        Logger.debug("invalidAppRandomNumber")
        handleResponseError(response)
    }

    override fun alreadyReplaced(response: Any) {
        Logger.debug("alreadyReplaced")
    }

    override fun otpMaxAttemptReached(response: Any) {
        Logger.debug("otpMaxAttemptReached")
    }

    override fun otpExpired(response: Any) {
        Logger.debug("otpExpired")
    }

    override fun <T : BaseResponse> SGMBServerError(response: T?) {
        Logger.debug("SGMBServerError")

    }

    override fun commonError(response: Any) {
        Logger.debug("commonError")
    }

    override fun addressLineEmptyForBlock(response: Any) {
        Logger.debug("addressLineEmptyForBlock")
    }

    override fun invalidDigiTransitId(response: Any) {
        Logger.debug("showDigitalTransitId")
    }

    override fun showGalneLiaPopup(response: Any) {
        Logger.debug("showGalneLiaPopup")
    }

    /**
     * The transparent window background lets the inflated layout supply its own shape. Because the
     * dialog cannot be cancelled, back presses and outside taps do not close it, so only the
     * button listener dismisses it.
     */
    fun createAlertDialog(dialogViewBody: View): AlertDialog {
        val alertDialog = AlertDialog.Builder(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create()
        val window = alertDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogViewBody)

        return alertDialog
    }

    /**
     * Always throws after logging, whatever the intent.
     */
    override fun newIntentReceived(intent: Intent?) {
        Logger.debug("newIntentReceived  :: ")
        throw RuntimeException("This method should only be called in BaseActivity")
    }

    /**
     * Each processed response restarts the view model's session timer.
     */
    override fun <T : BaseResponse> postResponseProcess(response: T?) {
        Logger.debug("postResponseProcess")
        viewModel?.resetSessionTimer()

    }

    override fun <T : BaseResponse> requireEapi2FA(response: T?) {
        Logger.debug("requireEapi2FA")
    }

    override fun <T : BaseResponse> requireEapiTransactionSignIn(response: T?) {
        Logger.debug("requireEapiTransactionSignIn")
    }

    override fun <T : BaseResponse> require2FA(response: T?) {
        Logger.debug("require2FA")
    }

    override fun <T : BaseResponse> requireTransactionSignIn(response: T?) {
        Logger.debug("requireTransactionSignIn")
    }

    /**
     * Routes through showError(BaseResponse), so session-expired codes still get the fixed
     * message.
     */
    fun handleResponseError(response: Any) {
        showError(response as BaseResponse)
    }

    /**
     * Closes the dialog it was built for on every click.
     */
    private class DismissClickListener(private val buttonAction: String, private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            if ("dbs.error.mb.common.session.expired" == buttonAction) {

            }

            dialog.dismiss()
        }
    }

    /**
     * A non-null baseResponse that is not a BaseResponse returns without showing anything. A
     * BaseResponse with a non-empty statusMsg replaces errorMessage: with errorMessage "X",
     * statusMsg "Y" shows Y, while an empty statusMsg shows X.
     */
    fun showDialog(baseResponse: Any?, buttonAction: String, errorMessage: String, pErrorTitle: String, buttonText: String) {

        Preconditions.checkNotNull(buttonAction)
        var errorMessage = errorMessage
        if (baseResponse != null) {
            if (baseResponse is BaseResponse) {

                if (!TextUtils.isEmpty(baseResponse.statusMsg)) {
                    errorMessage = baseResponse.statusMsg
                }
            } else {
                Logger.debug("showDialog response is not a Base Response instance! ")
                return
            }
        }

        /**
         * now we can create title and description
         */


        Logger.debug("showDialog")
        val alertDialogBody = inflateAlertView()
        val alertDialog = createAlertDialog(alertDialogBody)


        // The message is parsed as HTML. API 24 and above pass the legacy mode flag; older
        // versions use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            alertDialogBody.findViewById<AppCompatTextView>(R.id.tv_alert_body).setText(Html.fromHtml(errorMessage, Html.FROM_HTML_MODE_LEGACY))
        } else {
            alertDialogBody.findViewById<AppCompatTextView>(R.id.tv_alert_body).setText(Html.fromHtml(errorMessage))
        }

        // Empty title or button text fall back to the alert_head and OK resources.
        if (StringUtils.isNotEmpty(pErrorTitle)) {
            alertDialogBody.findViewById<AppCompatTextView>(R.id.tv_alert_server_title).setText(pErrorTitle)
        } else {
            alertDialogBody.findViewById<AppCompatTextView>(R.id.tv_alert_server_title).setText(getString(R.string.alert_head))
        }


        if (StringUtils.isNotEmpty(buttonText)) {
            alertDialogBody.findViewById<DBSButton>(R.id.btn_alert_okay).setText(buttonText)
        } else {
            alertDialogBody.findViewById<DBSButton>(R.id.btn_alert_okay).setText(getString(R.string.OK))
        }

        ViewUtils.setOnClick(alertDialogBody.findViewById<DBSButton>(R.id.btn_alert_okay),
                DismissClickListener(buttonAction, alertDialog)
        )

        // The dialog is built either way but shown only while the fragment is added; otherwise it
        // is just logged and dropped.
        if (isAdded) {
            Logger.debug("showDialog  !isFinishing")

            val window = alertDialog.window!!
            val wlp = window.attributes

            wlp.gravity = Gravity.CENTER
            // Clears only the dim bit and keeps the other window flags, so the screen behind the
            // alert is not darkened.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            window.attributes = wlp
            Logger.debug("showDialog  ready to show")
            alertDialog.show()
        } else
            Logger.debug("alertDialog ERROR MESSAGE")
    }

    /**
     * Receives every response error from showError(BaseResponse) that is not a session-expired
     * code.
     */
    protected abstract fun handleBaseResponseError(baseResponse: BaseResponse)
}
