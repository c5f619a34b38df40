/*
 * Base screen that ties an activity to a session-timeout view model. onCreate colours the status
 * bar, injects through Dagger, sets the layout and builds the view model with createViewModel. It
 * then hands the activity to the view model, starts its session timer, observes session expiry and
 * passes the launching intent to setUpActivityUI. The other lifecycle callbacks forward to open
 * onActivity… hooks, catching and logging exceptions, and onResume also sends an analytics track.
 * Most framework error callbacks go to handleErrorResponse, then showError, then either a fixed
 * SNA dialog or showResponseError, handleResponse, handleBaseResponse, showDialog and finally
 * showErrorDialog, and a screen can override any step of that chain.
 */
package org.lorsatix.android.mvvm.baseframework.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import util.Preconditions
import util.StringUtils

import com.adobe.marketing.mobile.MobileCore
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.ui.common.BaseActivity2
import com.lorsatix.android.framework.ui.common.FrameworkActivity
import com.lorsatix.android.framework.util.ApplicationException
import com.lorsatix.ui.components.DBSButton

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import views.ViewUtils

import analytics.Analytics
import color.ColorUtils
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import app.locale.LocaleManager
import locale.SnaErrorChecker
import logging.Logger
import app.session3.SessionTimeoutViewModel
import app.viewmodel3.ViewModelFactory
import com.lorsatix.sg.syviro.R
import resources2.StringResIds

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import org.lorsatix.android.mvvm.uicomps.DBSThemeProgressBar

/**
 * This is the base activity for a {@link SessionTimeoutViewModel}, the view model is created with
 * {@link #createViewModel()}
 */
abstract class BaseActivity<V : SessionTimeoutViewModel> : FrameworkActivity(), HasAndroidInjector, BaseActivity2 {

    /**
     * The ViewModelFactory that creates ViewModels
     */
    @Inject
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /**
     * Lateinit and filled by AndroidInjection.inject in onCreate, so androidInjector throws
     * UninitializedPropertyAccessException if it is reached before that call.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    /**
     * Null until onCreate stores createViewModel's result, and it stays null if that result is
     * null; every viewModel?. call below then does nothing.
     */
    @JvmField
    protected var viewModel: V? = null

    /**
     * Holds the last intent passed to processActivityIntent or processNewIntent; it is separate
     * from getIntent(), which onCreate reads and which processNewIntent does not change.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmField
    var intent: Intent = Intent()

    /**
     * Created in attachBaseContext, which runs before onCreate, and used again in
     * onConfigurationChanged.
     */
    private var contextHelper: LocaleManager? = null

    /**
     * Read on every onResume; the setter is private, so subclasses change the map's entries rather
     * than replacing the map, and an entry under skipTaggingKey stops the track call.
     */
    var taggingParams: HashMap<String, Any> = HashMap()
        private set
    private val skipTaggingKey: String = "skip_tagging"

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
     * window paint statusBarColor itself; onCreate calls this before super.onCreate.
     */
    private fun updateStatusBarcolor(@ColorRes colorResId: Int) {
        val window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorUtils.getColor(this, colorResId)
    }

    /**
     * Called during #onCreate(Bundle)
     *
     * @return The layout id that is set as the content view.
     */
    abstract fun layoutId(): Int

    /**
     * Logic for creating a ViewModel that is attached to the View; by default the one a screen's
     * own [getViewModel] gives
     *
     * @return A new ViewModel that is attached to the View
     */
    open fun createViewModel(): V? = getViewModel()

    /**
     * Called only through initUI, which catches any Exception (IOException included) and logs its
     * message, so a setup that fails partway leaves the screen open.
     */
    @Throws(IOException::class)
    abstract fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?)


    /**
     * Inflated without a parent; showErrorDialog looks up tv_alert_body and tv_alert_server_title
     * as AppCompatTextView and btn_alert_okay as DBSButton, so an override must keep those ids and
     * types or the casts throw.
     */
    open fun createAlertDialogView(): View {
        return View.inflate(this, R.layout.alert_dialog, null)
    }

    /**
     * Does nothing while viewModel is null; each call registers a new observer object, so calling
     * it twice would show the alert twice per emission.
     */
    fun observeSessionExpiry() {
        // The observer is bound to this activity's lifecycle, so emissions arrive while the
        // activity is started and it is removed at destroy. The value is never inspected: true,
        // false or null all show the alert.
        viewModel?.getSessionExpiredLiveData()?.observe(this, object: Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                showSessionExpiredAlert()
            }
        })
    }

    /**
     * The dialog is not cancelable, so the user must choose: "yes" restarts the session timer, and
     * "no" ends the session.
     */
    open fun showSessionExpiredAlert() {
        Logger.debug("Into showSessionExpiredAlert function");
        val builder = AlertDialog.Builder(this);
        builder.setTitle(getString(StringResIds.alert_title));
        builder.setMessage(getString(StringResIds.alert_idle_session_time_out_msg));
        builder.setPositiveButton(getString(StringResIds.alert_btn_test_yes),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    Logger.debug("YES Button pressed");
                    di.dismiss();
                    getViewModel()?.resetSessionTimer()
                }
            });
        builder.setNegativeButton(getString(StringResIds.alert_btn_test_no),
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    Logger.debug("NO Button pressed");
                    di.dismiss();
                    // Qualified this because inside the listener this is the listener object; this
                    // drops every observer owned by the activity, so no later emission reopens the
                    // alert before onSessionTimeout runs.
                    getViewModel()?.getSessionExpiredLiveData()?.removeObservers(this@BaseActivity)
                    getViewModel()?.onSessionTimeout()
                }
            })
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * @return The ViewModel that is attached to this activity
     */
    open fun getViewModel(): V? {
        return viewModel
    }

    /** The view model this screen was created with. */
    val viewModelInstance: V?
        get() = viewModel

    /**
     * @return The factory that creates this screen's ViewModels; it must have been injected
     */
    fun getViewModelFactory(): ViewModelFactory {
        // Throws NullPointerException if called before onCreate has injected the factory.
        return viewModelFactory!!
    }

    /**
     * Get the injected(non activity specific) dispatching android injector.
     *
     * @return AndroidInjector
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun createLoadingProgressBar(message: Array<String>?): DialogFragment {
        // Ignores the message argument and returns a new progress dialog on every call.
        return DBSThemeProgressBar.Companion.newInstance()
    }

    open fun showErrorDialog(
        baseResponse: Any?,
        buttonAction: String,
        errorMessage: String,
        pErrorTitle: String,
        buttonText: String
    ) {
        Preconditions.checkNotNull(buttonAction)
        var message = errorMessage
        // Picks the body text: a BaseResponse with a non-empty statusMsg wins, for example
        // statusMsg "Try later" with errorMessage "Failed" shows "Try later", and a null response
        // keeps errorMessage. Any other non-null type returns at once and no dialog is shown.
        if(baseResponse != null) {
            if(baseResponse is BaseResponse) {
                val response = baseResponse as BaseResponse
                if(!TextUtils.isEmpty(response.statusMsg)) {
                    message = response.statusMsg as String
                }
            } else {
                Logger.debug("showDialog response is not a Base Response instance! ")
                return
            }
        }

        Logger.debug("showDialog")
        val dialogViewBody = createAlertDialogView()
        val alertDialog = createErrorAlertDialog(dialogViewBody)
        // The body is parsed as HTML, so tags render and entities decode; API 24 and later pass
        // FROM_HTML_MODE_LEGACY to the two-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            (dialogViewBody.findViewById<View>(R.id.tv_alert_body) as AppCompatTextView)
                .setText(
                    Html.fromHtml(
                        message,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
        } else {
            (dialogViewBody.findViewById<View>(R.id.tv_alert_body) as AppCompatTextView)
                .setText(Html.fromHtml(message))
        }
        // An empty title falls back to alert_head, and an empty button text falls back to OK.
        if (StringUtils.isNotEmpty(pErrorTitle)) {
            (dialogViewBody.findViewById<View>(R.id.tv_alert_server_title) as AppCompatTextView)
                .setText(pErrorTitle)
        } else {
            (dialogViewBody.findViewById<View>(R.id.tv_alert_server_title) as AppCompatTextView)
                .setText(getString(StringResIds.alert_head))
        }
        if (StringUtils.isNotEmpty(buttonText)) {
            (dialogViewBody.findViewById<View>(R.id.btn_alert_okay) as DBSButton)
                .setText(buttonText)
        } else {
            (dialogViewBody.findViewById<View>(R.id.btn_alert_okay) as DBSButton)
                .setText(getString(StringResIds.OK))
        }

        // The OK button is the only way to close the dialog, because createErrorAlertDialog makes
        // it non-cancelable.
        ViewUtils.setOnClickListener(
            dialogViewBody.findViewById<View>(R.id.btn_alert_okay) as DBSButton,
            View.OnClickListener {
                alertDialog.dismiss()
            }
        )

        // Skips showing while the activity is finishing, so no dialog window is attached to an
        // activity that is going away.
        if (!isFinishing()) {
            Logger.debug("showDialog  !isFinishing")
            val window = alertDialog.window!!
            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            // Clears only the FLAG_DIM_BEHIND bit and keeps the other flags, so the screen behind
            // is not dimmed.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            window.attributes = wlp
            Logger.debug("showDialog  ready to show")
            alertDialog.show()
        } else {
            Logger.debug("alertDialog ERROR MESSAGE")
        }
    }

    /**
     * Like most callbacks below, this passes the response to handleErrorResponse(Any), which casts
     * it to BaseResponse, so any other type throws ClassCastException.
     */
    override fun addressLineEmpty(response: Any) {
        handleErrorResponse(response)
    }

    override fun addressLineEmptyForBlock(response: Any) {
        handleErrorResponse(response)
    }

    override fun alreadyRegistered(response: Any) {
        handleErrorResponse(response)
    }

    override fun alreadyReplaced(response: Any) {
        handleErrorResponse(response)
    }

    /**
     * Runs before onCreate; the activity is built on the context that LocaleManager resolves, so
     * its resources follow that context's configuration.
     */
    override fun attachBaseContext(base: Context) {
        contextHelper = LocaleManager(base)
        super.attachBaseContext(contextHelper!!.resolveStartupContext(base))
    }

    override fun autoSign1Failed(response: Any) {
        handleErrorResponse(response)
    }

    override fun common2043(response: Any) {
        handleErrorResponse(response)
    }

    override fun commonError(response: Any) {
        handleErrorResponse(response)
    }

    override fun duplicateTransaction(response: Any) {
        handleErrorResponse(response)
    }

    override fun elevationTokenNotReg(response: Any) {
        handleErrorResponse(response)
    }

    override fun excludeList(response: Any) {
        handleErrorResponse(response)
    }

    override fun firstTimeUser(response: Any) {
        handleErrorResponse(response)
    }

    /**
     * Exposes the progress dialog inherited from FrameworkActivity.
     */
    val loadingDialog: DialogFragment
        get() = mProgressDialog

    override fun getProgressDialog(): DialogFragment {
        return loadingDialog
    }

    /**
     * Only logs and shows no dialog, unlike the handleErrorResponse callbacks.
     */
    override fun hasRequestedTooManyOTPs(response: Any) {
        Logger.debug("hasRequestedTooManyOTPs")
    }

    override fun hideProgress() {
        hideBaseProgress()
    }

    /**
     * Catches every Exception from setUpActivityUI and logs only its localized message.
     */
    override fun initUI(intent: Intent, savedInstanceState: Bundle?) {
        try {
            setUpActivityUI(intent, savedInstanceState)
        } catch (e: Exception) {
            Logger.error("Exception initUI : " + e.getLocalizedMessage());
        }
    }

    override fun initFragmentUI(data: Intent, savedInstanceState: Bundle?) {

    }

    override fun invalidAppRandomNumber(response: Any) {
        handleErrorResponse(response)
    }

    override fun invalidCisEmail(response: Any) {
        handleErrorResponse(response)
    }

    override fun invalidDigiTransitId(response: Any) {
        Logger.debug("showDigitalTransitId")
    }

    override fun invalidSmsOtp(response: Any) {
        handleErrorResponse(response)
    }

    override fun invalidTokenOtp(response: Any) {
        handleErrorResponse(response)
    }

    fun getSkipTaggingKey(): String {
        return skipTaggingKey
    }

    override fun maxAttemptReached(response: Any) {
        handleErrorResponse(response)
    }

    override fun maxAttemptsReachedSMS(response: Any) {
        handleErrorResponse(response)
    }

    override fun noMelvaVoAvilableToManage(response: Any) {
        handleErrorResponse(response)
    }

    /**
     * super.onActivityResult runs first, then the subclass hook; if the hook throws, a fixed
     * ApplicationException is recorded in place of the thrown exception.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            onDBSActivityResult(requestCode, resultCode, data);
        } catch (ex: Exception) {
            Logger.recordException(ApplicationException("Exception happened in onActivityResult in Some Activity! "));
        }
    }

    /**
     * Subclass can override this method to provide code which has to be invoked after invoking
     * super.onActivityResult(~)
     */
    open fun onDBSActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Config has changed, allow the LocaleManager to re-apply overrides.
        if(contextHelper != null) {
            // Runs only if attachBaseContext has already set contextHelper.
            contextHelper!!.resolveStartupContext(this)
        }
    }

    /**
     * Order matters: the status bar and onActivityPreOnCreate run before super.onCreate, injection
     * comes before setContentView and createViewModel, and the view model is fully wired before
     * setUpActivityUI runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBarcolor(R.color.appbar);
        onActivityPreOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        MobileCore.setApplication(this.getApplication())
        Logger.info("onCreate ")
        AndroidInjection.inject(this)
        setContentView(layoutId())
        // Unless a subclass overrides createViewModel or getViewModel, this gets the still-null
        // field back, so onCreate logs an error and returns: no session timer, no expiry observer
        // and no setUpActivityUI.
        viewModel = createViewModel()
        if (viewModel == null) {
            Logger.error("View model is not attached to the view.")
            return
        }
        // currentActivity is set before initComponents, so the view model can reach the activity
        // while it initialises.
        viewModel!!.currentActivity = this
        viewModel!!.initComponents()
        viewModel!!.logTestCall()
        viewModel!!.resetSessionTimer()
        observeSessionExpiry()
        val processIntent = getIntent()
        processActivityIntent(processIntent, savedInstanceState)
    }

    /**
     * super.onDestroy runs first, then the expiry observers are removed and the subclass hook
     * runs; an exception from either is logged, not rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            viewModel?.getSessionExpiredLiveData()?.removeObservers(this)
            onActivityDestroy()
        } catch (e: Exception) {
            Logger.error(" onDestroy : exception : " + e.getLocalizedMessage());
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processNewIntent(intent)
    }

    /**
     * Paired with MobileCore.lifecycleStart in onResume.
     */
    override fun onPause() {
        super.onPause()
        MobileCore.lifecyclePause()
        try {
            onActivityPaused()
        } catch (e: Exception) {
            Logger.error(" onPause : exception : " + e.getLocalizedMessage());
        }
    }

    override fun onRestart() {
        super.onRestart()
        try {
            onActivityRestart()
        } catch (e: Exception) {
            Logger.error(" onRestart : exception : " + e.getLocalizedMessage());
        }
    }

    /**
     * The analytics track runs before the hooks, so an entry added in onActivityPreResume or
     * onActivityResume only counts from the next resume. super.onResume runs last, after both
     * hooks.
     */
    override fun onResume() {
        MobileCore.setApplication(this.getApplication())
        MobileCore.lifecycleStart(null)
        if (!taggingParams.containsKey(skipTaggingKey)) {
            // Tracked under the runtime subclass's fully qualified class name, with the current
            // taggingParams.
            Analytics.instance().track(javaClass.name, taggingParams)
        }
        try {
            onActivityPreResume()
            Logger.debug("onResume : %s", javaClass.canonicalName)
            onActivityResume()
        } catch (e: Exception) {
            Logger.error(" onResume : exception : " + e.getLocalizedMessage());
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        try {
            onActivityStart()
        } catch (e: Exception) {
            Logger.error(" onStart : exception : " + e.getLocalizedMessage());
        }
    }

    override fun otpExpired(response: Any) {
        handleErrorResponse(response)
    }

    override fun otpMaxAttemptReached(response: Any) {
        handleErrorResponse(response)
    }

    override fun placeSGDFDSubmitIBService(response: Any) {
        handleErrorResponse(response)
    }

    /**
     * After each processed response the session timer restarts, so server traffic keeps the
     * session alive.
     */
    override fun <T : BaseResponse?> postResponseProcess(response: T) {
        viewModel?.resetSessionTimer()
    }

    fun processActivityIntent(processIntent: Intent, savedInstanceState: Bundle?) {
        intent = processIntent
        initUI(processIntent, savedInstanceState)
    }

    /**
     * A null intent leaves the stored field as it was, and newIntentReceived is still called with
     * that earlier value.
     */
    fun processNewIntent(processIntent: Intent?) {
        processIntent?.let { intent = it }
        newIntentReceived(this.intent)
    }

    override fun newIntentReceived(intent: Intent?) {
        // Do nothing.
    }

    override fun rateChanged(response: Any) {
        handleErrorResponse(response)
    }

    override fun <T : BaseResponse?> require2FA(response: T) {}

    override fun <T : BaseResponse?> requireTransactionSignIn(response: T) {}

    override fun <T : BaseResponse?> requireEapi2FA(response: T) {
        Logger.debug("requireEapi2FA")
    }

    override fun <T : BaseResponse?> requireEapiTransactionSignIn(response: T) {
        Logger.debug("requireEapiTransactionSignIn")
    }

    open fun onActivityPreOnCreate(savedInstanceState: Bundle?) {}
    open fun onActivityResume() {}
    open fun onActivityPreResume() {}
    open fun onActivityPaused() {}
    open fun onActivityRestart() {}
    open fun onActivityStart() {}
    open fun onActivityDestroy() {}

    /**
     * The transparent window background lets the inflated layout draw its own frame; the dialog is
     * not cancelable, so back presses and outside taps do not close it.
     */
    open fun createErrorAlertDialog(dialogViewBody: View): AlertDialog {
        val builder = AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
        val alertDialog = builder.create()
        val window = alertDialog.window!!
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.setView(dialogViewBody)
        return alertDialog
    }

    /**
     * A bank service's refusal: handled as any error response by default.
     */
    open fun handleErrorResponse(baseResponse: BaseResponse) {
        // The upcast to Any makes the call pick the Any overload instead of calling itself again.
        handleErrorResponse(baseResponse as Any)
    }

    /** A server response's refusal, shown as an error by default. */
    open fun showErrorResponse(baseResponse: BaseResponse) = showError(baseResponse)

    open fun handleErrorResponse(response: Any) {
        // Throws ClassCastException for a response that is not a BaseResponse.
        showError(response as BaseResponse)
    }

    override fun <T : BaseResponse?> SGMBServerError(response: T) {}

    /**
     * A BaseResponse gets a fixed session-timeout text as its statusMsg, and showErrorDialog then
     * shows that text because statusMsg wins over the empty message. Any other type makes
     * showErrorDialog return without a dialog.
     */
    override fun sessionExpired(response: Any) {
        Logger.debug("sessionExpired called");
        if(response is BaseResponse){
            Logger.debug("sessionExpired called response : "+response.statusCode)
            response.setStatusMsg("For your security, the DPS session has timed out. Please re-login.");
        }
        showDialog(response,"dbs.error.mb.common.session.expired","");
    }

    /**
     * Always uses alert_head as the title and OK as the button text, whatever the caller passes
     * elsewhere.
     */
    open fun showDialog(baseResponse: Any, buttonAction: String, message: String) {
        Logger.debug(" showDialog ");
        val pErrorTitle = getString(StringResIds.alert_head)
        val buttonText = getString(StringResIds.OK)
        showErrorDialog(baseResponse, buttonAction, message, pErrorTitle, buttonText);
    }

    override fun showGalneLiaPopup(response: Any) {
        Logger.debug("showGalneLiaPopup")
    }

    override fun showError(@StringRes errorMsg: Int) {
    }

    override fun showMaskedError(baseResponse: BaseResponse) {
        showError(baseResponse)
    }

    override fun showOtpExpire(baseResponse: BaseResponse) {
        showError(baseResponse)
    }

    override fun showOtpFail(baseResponse: BaseResponse) {
        showError(baseResponse)
    }

    override fun showProgress(message: String?) {
        showBaseProgress(message)
    }

    override fun ssoError(response: Any) {
        handleErrorResponse(response)
    }

    override fun timeout(response: Any) {
        handleErrorResponse(response)
    }

    override fun tokenStatusRegistered(response: Any) {
        handleErrorResponse(response)
    }

    override fun userInCoolingPeriod(response: Any) {
        handleErrorResponse(response)
    }

    override fun verifyPINIBService(response: Any) {
        handleErrorResponse(response)
    }

    override fun wealthCustomer(response: Any) {
        handleErrorResponse(response)
    }

    override fun showError(throwable: Throwable) {}

    /**
     * For SNA status codes the response itself is ignored: fixed strings are shown and null is
     * passed, so statusMsg cannot replace the body. All other codes go through showResponseError.
     */
    override fun showError(response: BaseResponse) {
        Logger.debug("showError, BaseResponse");
        if (SnaErrorChecker.isSnaError(response.statusCode)) {
            val pErrorMessage = getString(StringResIds.oip_sna_error_body)
            val pErrorTitle = getString(StringResIds.alert_title)
            val buttonText = getString(StringResIds.oip_ok_button)
            showErrorDialog(null, "", pErrorMessage, pErrorTitle, buttonText)
            return
        }
        showResponseError(response)
    }

    /**
     * Passes null as the response, so errorMessage is shown as it is, parsed as HTML.
     */
    override fun showError(errorMessage: String) {
        val pErrorTitle = getString(StringResIds.alert_title)
        val buttonText = getString(StringResIds.OK)
        showErrorDialog(null, "", errorMessage, pErrorTitle, buttonText)
    }

    /**
     * Shows a server response's error; by default the screen handles it in [handleResponse].
     */
    open fun showResponseError(response: BaseResponse) {
        handleResponse(response)
    }

    /**
     * A screen's handling of a server response's error; by default [handleBaseResponse].
     */
    open fun handleResponse(response: BaseResponse) {
        handleBaseResponse(response)
    }

    /**
     * By default the response's message is shown in the error dialog.
     */
    open fun handleBaseResponse(baseResponse: BaseResponse) {
        // The empty message means only statusMsg fills the body; a response whose statusMsg is
        // empty produces a dialog with an empty body.
        showDialog(baseResponse, "", "")
    }

    /**
     * The factory of this screen's view models (see [getViewModelFactory]).
     */
    val dbsDaggerViewModelFactory: ViewModelFactory
        get() = getViewModelFactory()

    /**
     * The factory of this screen's view models, as [getViewModelFactory].
     */
    fun viewModelFactory(): ViewModelFactory = getViewModelFactory()

    /**
     * This screen's view model, as [getViewModel].
     */
    fun currentViewModel(): V? = getViewModel()

    /**
     * This screen's tagging values ([taggingParams]), which its analytics calls send.
     */
    @Suppress("UNCHECKED_CAST")
    fun analyticsData(): HashMap<String, Any?> = taggingParams as HashMap<String, Any?>

    /** The screen's analytics data, as [analyticsData]. */
    @get:JvmName("analyticsDataMap")
    val analyticsData: HashMap<String, Any?>
        get() = analyticsData()

    /**
     * The unchecked cast does not copy the map, so writes through this map change taggingParams
     * and the next onResume track.
     */
    fun getAnalyticsData(): HashMap<String, Any?> = analyticsData()

    /** The name the screen is tracked under: its class's name. */
    open val screenName: String
        get() = javaClass.name
}
