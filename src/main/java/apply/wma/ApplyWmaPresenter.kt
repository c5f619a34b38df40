/*
 * Drives the apply-for-WMA flow. The user picks an action on a bottom sheet, which triggers an
 * account status fetch, and an eligible status opens the product overview. A 412 error instead
 * opens a dialog whose secondary button fetches W8ben declarations and opens the submission web
 * view. Each fetch takes one of two paths. With a base view, or with no repository, it goes
 * through an activity-scoped view model and its LiveData. Otherwise the presenter subscribes to
 * the repository itself and hands the subscription to the view model. Screen steps cast context to
 * FragmentActivity, so the presenter must be built with one, and both fetches need a view model
 * factory.
 */
package apply.wma

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.lorsatix.android.framework.ui.common.BaseActivity2
import com.lorsatix.sg.solvaza.models.common.WarningDetails
import com.lorsatix.sg.iwealthcore.dialog.WealthDialogFragment
import com.lorsatix.sg.iwealthcore.models.dialog.AlertModel
import com.lorsatix.sg.iwealthcore.models.dialog.error.ErrorDetails
import com.lorsatix.sg.oip.models.wmastp.accountstatus.AccountStatusResponse
import com.lorsatix.sg.oip.models.wmastp.accountstatus.WmaStatusError
import com.lorsatix.sg.oip.models.wmastp.w8ben.W8benDeclarationResponse
import com.lorsatix.sg.oip.ui.wmastp.bottomsheet.ApplyWMAccountBottomSheet
import com.lorsatix.sg.oip.ui.wmastp.introduction.ProductOverviewActivity
import com.lorsatix.sg.oip.ui.wmastp.w8ben.SubmitW8BenWebViewActivity
import com.google.gson.Gson

import oip.OipRepository

import analytics.Analytics

import com.lorsatix.sg.syviro.R
import app.state2.CompletionState
import status.AccountStatus
import alert.AlertMapper
import logging.Logger
import app.viewmodel3.ViewModelFactory
import bridge.CustomerInfo
import viewmodel.AccountStatusViewModel
import w8benviewmodel.W8BenViewModel as W8benViewModel
import util.ApiSubscriber
import util.DialogHelper
import tracking.OipTracker
import util.WarningAction

import java.util.HashMap
import java.util.Hashtable

class ApplyWmaPresenter {
    /**
     * Serves as the log tag and as the tag under which the error dialog fragment is shown.
     */
    private val tag: String = ApplyWmaPresenter::class.java.simpleName
    private var oipRepository: OipRepository? = null
    private var viewModelFactory: ViewModelFactory? = null
    /**
     * Read by every fetch and dialog step and cast to FragmentActivity there; only the constructor
     * sets it.
     */
    var context: Context? = null
        private set
    private var baseView: BaseActivity2? = null
    private var accountStatusViewModel: AccountStatusViewModel? = null
    /**
     * Told when the user defers the application; it stays null when any of the shorter
     * constructors is used.
     */
    var oipBridge: CustomerInfo? = null
        private set
    /**
     * Kept in a field so the action listener can dismiss the same sheet it was attached to.
     */
    private var bottomSheet: ApplyWMAccountBottomSheet? = null
    /**
     * Passed as the screen name with each bottom-sheet click sent to OipTracker.
     */
    val bottomSheetClassName = ApplyWMAccountBottomSheet::class.java.name


    /**
     * Primary constructor; the shorter constructors below pass null for each dependency they omit.
     */
    constructor(
        context: Context,
        baseView: BaseActivity2?,
        viewModelFactory: ViewModelFactory?,
        oipRepository: OipRepository?,
        oipBridgeProvider: CustomerInfo?
    ) {
        this.viewModelFactory = viewModelFactory
        this.baseView = baseView
        this.context = context
        this.oipRepository = oipRepository
        this.oipBridge = oipBridgeProvider
    }

    constructor(
        context: Context,
        baseView: BaseActivity2?,
        viewModelFactory: ViewModelFactory?,
        oipRepository: OipRepository?,
    ) : this(context, baseView, viewModelFactory, oipRepository, null)

    constructor(context: Context, baseView: BaseActivity2?, viewModelFactory: ViewModelFactory?) : this(
        context,
        baseView,
        viewModelFactory,
        null
    )

    /**
     * With only a context there is no view model factory, so both fetch methods return without
     * doing anything.
     */
    constructor(context: Context) : this(
        context,
        null,
        null
    )

    fun fetchW8benDeclarations(caseId:String) {
        // Returns silently when no context or no factory was given.
        val activity = context?: return
        val viewModelFactory = viewModelFactory ?: return
        // The view model is scoped to the activity, so repeated calls get the same view model and
        // the same LiveData.
        val w8benViewModel = ViewModelProviders.of(activity as FragmentActivity, viewModelFactory)
            .get(W8benViewModel::class.java)
        // When this condition is false, oipRepository is non-null, which the else branch relies
        // on.
        if (baseView != null || oipRepository == null) {
            w8benViewModel.currentActivity = baseView
            // Observers left from an earlier request are removed before observing again
            if (w8benViewModel.getDeclarationLiveData()?.hasObservers()!! || w8benViewModel.getDeclarationLiveData()?.hasActiveObservers()!!) {
                // Without this removal each call would add another observer, and one response
                // would open the web view once per observer.
                w8benViewModel.getDeclarationLiveData()?.removeObservers(context as FragmentActivity)
                w8benViewModel.resetLiveData()
            }
            // The case id comes from the 412 error body, passed in through showErrorDialog.
            w8benViewModel.fetchW8benDeclarations(w8benViewModel.getUserProfile().getId(), caseId)
            // Null emissions are ignored; each non-null response opens the W8ben web view.
            w8benViewModel.getDeclarationLiveData()?.observe(
                context as FragmentActivity
            ) { response: W8benDeclarationResponse? ->
                if (response != null) {
                        openW8benWebView(response, context)
                }
            }
        } else {
            // Without a base view the request goes straight through the repository
            val obs = oipRepository!!.getW8benDeclarations(w8benViewModel.getUserProfile().getId(),caseId)
            // The subscription is kept with the view model's disposables. Failures go through
            // handleError, which shows the 412 dialog or a generic alert.
            w8benViewModel.addDisposable(obs.subscribe(
                object :
                    ApiSubscriber<W8benDeclarationResponse>
                        (true, context) {
                    override fun onFailure(errorStatusCode: Int, errorBody: String) {
                        Logger.d(tag, " account status error  : $errorStatusCode $errorBody")
                        handleError(errorStatusCode.toString(), errorBody)
                    }

                    override fun onSuccess(response: W8benDeclarationResponse) {
                        Logger.d(tag, " account status response  : $response")
                        Logger.d(tag, "response  code : " + response.statusCode)
                        openW8benWebView(
                            response, this@ApplyWmaPresenter.context
                        )
                    }
                }, W8benErrorHandler(context)
            ))
        }
    }



    fun fetchAccountStatus(customerSysgenId: String) {
        val activity = context?: return
        val viewModelFactory = viewModelFactory ?: return
        // Stored in the field so the repository branch below can attach its subscription to this
        // view model.
        accountStatusViewModel = ViewModelProviders.of(activity as FragmentActivity, viewModelFactory)
            .get(AccountStatusViewModel::class.java)
        Logger.d("customerSysgenId = %s", customerSysgenId)
        // Same routing rule as the W8ben fetch: the repository is non-null whenever the else
        // branch runs.
        if (baseView != null || oipRepository == null) {
            accountStatusViewModel?.let { viewModel ->
                viewModel.currentActivity = baseView
                // Observers left from an earlier request are removed before observing again
                if (viewModel.getAccountStatusLiveData()?.hasObservers()!! || viewModel.getAccountStatusLiveData()?.hasActiveObservers()!!) {
                    viewModel.getAccountStatusLiveData()?.removeObservers(context as FragmentActivity)
                    viewModel.resetLiveData()
                }
                viewModel.fetchAccountStatus(customerSysgenId)
                viewModel.getAccountStatusLiveData()?.observe(
                    context as FragmentActivity
                ) { response: AccountStatusResponse? ->
                    if (response != null) {
                        // Only an eligible status leads anywhere; any other status ends the flow
                        // without feedback.
                        onEligibleStatus(response)
                    }
                }
            }
        } else {
            // Without a base view the request goes straight through the repository
            val obs = oipRepository!!.getAccountStatus(customerSysgenId)
            // Failures end in handleError, just as in the W8ben fetch.
            accountStatusViewModel?.addDisposable(obs.subscribe(
                object :
                    ApiSubscriber<AccountStatusResponse>
                        (true, context) {
                    override fun onFailure(errorStatusCode: Int, errorBody: String) {
                        Logger.d(tag, " account status error  : $errorStatusCode $errorBody")
                        handleError(errorStatusCode.toString(), errorBody)
                    }

                    override fun onSuccess(response: AccountStatusResponse) {
                        Logger.d(tag, " account status response  : $response")
                        Logger.d(tag, "response  code : " + response.statusCode)
                        onEligibleStatus(response)
                    }
                }, AccountStatusErrorHandler(context)
            ))
        }
    }

    /**
     * The customer id is captured by the listener and used only if the user picks
     * OPEN_WMA_ACCOUNT.
     */
    fun showApplyWmaSheet(customerSysgenId: String, warningDetails: WarningDetails) {
        bottomSheet = ApplyWMAccountBottomSheet.newInstance(
            context,
            warningDetails
        )
        bottomSheet?.apply {
            setOnActionListener(object : ApplyWMAccountBottomSheet.ActionListener {
                override fun onActionClick(
                    warningId: String?,
                    actionType: WarningAction?,
                    params: Hashtable<*, *>?
                ) {
                    when (actionType) {
                        // The sheet is dismissed and the click tracked even when the fetch is
                        // skipped for a null context.
                        WarningAction.OPEN_WMA_ACCOUNT -> {
                            if (this@ApplyWmaPresenter.context != null) {
                                fetchAccountStatus(customerSysgenId)
                            }
                            bottomSheet?.dismiss()
                            OipTracker.trackClick(bottomSheetClassName, "btnOpenWMAAccount")
                        }
                        // This action is only tracked; the sheet stays open.
                        WarningAction.PROCEED_TO_OTHER_ACCOUNTS -> {
                            OipTracker.trackClick(bottomSheetClassName, "btnProceedWithOtherAccounts")
                        }
                        WarningAction.CLOSE -> {
                            bottomSheet?.dismiss()
                            OipTracker.trackClick(bottomSheetClassName, "btnClose")
                        }
                        WarningAction.I_LL_DO_IT_LATER -> {
                            bottomSheet?.dismiss()
                            // The bridge hears about the deferral only if one was passed to the
                            // primary constructor.
                            oipBridge?.onDoItLater()
                            OipTracker.trackClick(bottomSheetClassName, "btnDoItLater")
                        }
                        // A null action does nothing, not even tracking.
                        null -> {}
                    }
                }
            })
        }
        // Requires context to be a FragmentActivity; the sheet is shown with an empty tag.
        bottomSheet?.show((context as FragmentActivity).supportFragmentManager, "")
    }


    /**
     * Reached only from onEligibleStatus.
     */
    private fun openProductOverview() {
        if (context != null) {
            context?.startActivity(ProductOverviewActivity.createIntent(context!!))
        }
    }

    private fun openW8benWebView(w8benDeclarationResponse: W8benDeclarationResponse, context: Context?) {
        val clientId = w8benDeclarationResponse.getClientId()
        if (context != null) {
            // Opens the submission web view for the response's client id, marked with
            // CompletionState.ERROR_PENDING.
            context.startActivity(SubmitW8BenWebViewActivity.createIntent(context, clientId!!, CompletionState.ERROR_PENDING))
        }
    }

    private fun handleError(errorCode: String, errorBody: String) {
        // The status arrives as a string, so status 412 becomes "412". It is the only code whose
        // body is parsed as WmaStatusError JSON and shown in the multi-button dialog.
        if (errorCode == "412") {
            val error = Gson().fromJson(errorBody, WmaStatusError::class.java)
            showErrorDialog(error.getErrorDetail()!!, error.getMoreInfo(), error.getCaseId())
        } else if (OipTracker.isErrorCode(errorCode)) {
            DialogHelper.showAlert(context!!, null, context?.getString(R.string.oip_sna_error_body))
        } else {
            DialogHelper.showAlert(context!!, null, context?.getString(R.string.oip_sna_error_body))
        }
    }

    private fun onEligibleStatus(accountStatusResponse: AccountStatusResponse) {
        // A status differing only in letter case from the AccountStatus.Eligible value still
        // matches.
        if (accountStatusResponse.getApplicationStatus().equals(
                AccountStatus.Eligible.getAccountStatus(),
                ignoreCase = true
            )
        ) {
            openProductOverview()
        }
    }

    /**
     * Maps the error details into a multi-button alert. The primary button has no action here;
     * only the secondary button continues the flow.
     */
    private fun showErrorDialog(errorDetail: ErrorDetails, moreInfo: String?, caseId: String?) {
        val alertModel = AlertMapper.toAlertModel(AlertMapper.mapErrorDetails(errorDetail))
        val fragment = WealthDialogFragment.newInstance(WealthDialogFragment.DialogType.MULTI_BUTTON, alertModel)
        // The analytics state event is sent before the dialog shows, and only when the error
        // carries moreInfo.
        if (moreInfo != null) {
            trackErrorEvent(moreInfo)
        }
        fragment.setDialogListener(object : WealthDialogFragment.DialogListener {
            override fun onPrimaryButtonClick(alertModel: AlertModel?) {
            }

            override fun onSecondaryButtonClick(alertModel: AlertModel?) {
                // Only the click tracking depends on the action id; the declaration fetch below
                // runs on any secondary click.
                if ((alertModel?.secondaryButtonActionId).equals("submitW8ben", ignoreCase = true)) {
                    OipTracker.trackClick(this.javaClass.name, "btnSubmitW-8Ben")
                }
                // A null case id is replaced by an empty string before the fetch.
                fetchW8benDeclarations(caseId ?: "")
            }
        })
        // Shown in the activity's fragment manager under the presenter's tag.
        fragment.show((context as FragmentActivity).supportFragmentManager, tag)
    }

    private fun trackErrorEvent(moreInfo: String) {
        val eventParams = HashMap<String, Any>()
        // Matching ignores case, so moreInfo "w8ben_pending" takes the second branch and sets
        // pending_result with its destination.
        when {
            moreInfo.equals("ACCOUNT_ALREADY_EXISTS", ignoreCase = true)  -> {
                eventParams["pageTitle"] = "existing_wma"
                eventParams["destinationURL"] = "applywmastp_existing_wma"
            }
            moreInfo.equals("W8BEN_PENDING", ignoreCase = true) -> {
                eventParams["pageTitle"] = "pending_result"
                eventParams["destinationURL"] = "applywmastp_complete_w8_pending"
            }
        }
        // Any other moreInfo still sends a state event, with an empty parameter map.
        Analytics.getInstance().trackState(ApplyWmaPresenter::class.java.name, eventParams)
    }

}
