/*
 * Hosts a web-driven screen in an activity and relays calls between the web layer and the
 * presenter. setUpActivityUI checks for a login token, adds the fragment from galraDexDaasManager,
 * and wires in BridgeCallback. BridgeCallback turns each web action into a CallToAction for
 * galraDexDaasCallbackHandler. Presenter results come back through the BeBetterView callbacks,
 * which map each response and resolve the matching web call as JSON. Sharing fills a hidden
 * receipt layout, requests storage permission where needed, and waits until the layout has a size
 * before the presenter renders it. Back handling depends on state the web side sets through
 * setPage, setIsShowing and setBackDisabled.
 */
package com.lorsatix.sg.syviro.ui.dashboard.bebetter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import common.TokenStore
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.javaui.prelogin.KeyboardEditText
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.request.BeBetterCarbonOffsetRequest
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetReactResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.BeBetterContributionReactResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.BeBetterOpenInBrowserForResultModel
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.BeBetterOpenInBrowserModel
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.GiveBetterShareModel
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.ShareBtnPressedModel
import com.lorsatix.sg.syviro.models.dashboard.bebetter.request.BeBetterContributionRequest
import com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity
import com.lorsatix.sg.syviro.ui.dashboard.estatement.view.EStatementsFragment
import com.google.gson.Gson
import app.binding.ActivityBeBetterWebViewBinding
import app.syviro.util.SyviroUtils
import app.galradex.GalraDexDaasCallbackHandler
import app.galradex.GalraDexDaasLauncher
import app.galradex.GalraDexDaasWebViewPayload
import app.model3.CallToAction
import dates.DateUtil
import app.sharing.BeBetterPresenter
import app.sharing.BeBetterResponseMappers
import app.sharing.BeBetterView
import daas.DaasInvocationListener
import daas2.JsonUtils
import com.lorsatix.sg.syviro.R
import java.io.File
import java.text.ParseException
import java.util.Locale
import logging.Logger

/**
 * The presenter is always cast to BeBetterPresenter before use; the nullable casts make each call
 * a no-op when no presenter is set.
 */
class BeBetterWebViewActivity : AppBaseActivity<BeBetterPresenter<*>>(), BeBetterView {
    /**
     * Creates the web fragment and supplies the daas handle passed with each CallToAction; it is
     * lateinit and must be assigned before setUpActivityUI runs.
     */
    lateinit var galraDexDaasManager: GalraDexDaasLauncher
    /**
     * Handles CTA actions and back presses, and resolves pending web calls; every presenter result
     * reaches the web page through its resolveWebCall.
     */
    lateinit var galraDexDaasCallbackHandler: GalraDexDaasCallbackHandler
    private lateinit var binding: ActivityBeBetterWebViewBinding
    /**
     * Amount field on the share receipt, bound in setUpActivityUI; it is only initialised when the
     * token check passes.
     */
    lateinit var etAmount: KeyboardEditText
    val defaultPage: String = "galradex"
    /**
     * Reported to the web layer by BridgeCallback.getActionName; set on create and replaced on
     * every new intent.
     */
    lateinit var incomingPageUrl: String
    /**
     * Set by handleContributionRequest; onElevationSuccess reads it for each
     * BeBetterContributionResponse, so a contribution request must come first.
     */
    lateinit var requestType: String
    var isFromDeeplink: Boolean = false
    var isForFootprintDeeplink: Boolean = false
    var isFromIntro: Boolean = false
    var isForCampaignCharityDeeplink: Boolean = false
    var isForCcFootprintDeeplink: Boolean = false
    /**
     * When true, back presses go to the bottom sheet through galraDexDaasCallbackHandler instead
     * of closing the screen.
     */
    var isShowing: Boolean = false
    /**
     * When true, back presses are swallowed, unless the fragment back stack is non-empty, because
     * that branch is checked first.
     */
    private var isBackDisabled: Boolean = false
    /**
     * Empty until setPage is called; isSupportedPage checks it against
     * BeBetterUtils.getBetterTypes().
     */
    private var page: String = ""
    /**
     * Armed by onNewIntent; the next back press refreshes the presenter once and clears it.
     */
    var isForOffsetPayNowConfirmation: Boolean = false
    /**
     * Taken from onNewIntent; becomes an empty string rather than null when the extra is absent.
     */
    var offsetPaynowData: String? = null
    /**
     * Set by showGiveBetterFromPayload and used as the share message in onReceiptDownloaded, so
     * the give-better flow must run first.
     */
    lateinit var giveBetterCustomText: String

    override fun layoutId(): Int {
        return R.layout.activity_be_better_web_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so binding is already set if the base class calls
        // setUpActivityUI, which reads it, during its own onCreate.
        binding = ActivityBeBetterWebViewBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        super.setUpActivityUI(data, savedInstanceState)
        // Deeplink and intro flags come from the activity's intent; the page extra is read from
        // the data argument.
        isFromIntro = intent.getBooleanExtra("is_from_intro", false)
        isFromDeeplink = intent.getBooleanExtra("is_from_deeplink", false)
        isForFootprintDeeplink =
            intent.getBooleanExtra("is_for_footprint_deeplink", false)
        isForCampaignCharityDeeplink =
            intent.getBooleanExtra("is_for_campaign_charity_deeplink", false)
        isForCcFootprintDeeplink =
            intent.getBooleanExtra("is_for_cc_footprint_deeplink", false)

        // Falls back to the "galradex" page when the intent carries no page extra.
        // BridgeCallback.getActionName hands this value to the web layer.
        incomingPageUrl = data.getStringExtra(KEY_PAGE) ?: defaultPage

        // With no token the screen logs out and stops here, before the fragment, tracking and
        // receipt field are set up.
        if (TokenStore.getInstance().token.isNullOrEmpty()) {
            forceLogout()
            return
        }

        // The fragment is tagged with the activity's simple class name; BridgeCallback is an inner
        // class, so its callbacks read this activity's current fields.
        galraDexDaasManager.createFragment(this, BridgeCallback()).let { instance ->
            supportFragmentManager.beginTransaction()
                .add(R.id.launcheractivity_container, instance, this::class.java.simpleName)
                .commit()

            // Builds colon-joined analytics names from fixed parts; for an intro launch pageName
            // is "login:live_better:new:home" and pageCategory is "live_better:new".
            val pageName: String
            val pageCategory: String
            if (isFromIntro) {
                pageName = String.format(
                    "%s:%s:%s:%s", "login",
                    "live_better",
                    "new", "home"
                )
                pageCategory =
                    String.format(
                        "%s:%s",
                        "live_better",
                        "new"
                    )
            } else {
                pageName = String.format(
                    "%s:%s:%s:%s", "login",
                    "live_better",
                    "existing", "home"
                )
                pageCategory =
                    String.format(
                        "%s:%s",
                        "live_better",
                        "existing"
                    )
            }
            BeBetterUtils.trackPageViewWithCategories(
                "section home", pageName,
                "home",
                "live_better",
                pageCategory
            )

            // The receipt's amount row is an included layout, so its label and edit field are
            // found by id inside layoutInputFrom.
            binding.layoutInputFrom.findViewById<AppCompatTextView>(R.id.text_field1_amount).text =
                getString(R.string.amount)
            etAmount = binding.layoutInputFrom.findViewById(R.id.appCompatEditText)
            // Display only: showDigitalReceiptFromPayload fills it with the transaction amount.
            etAmount.setFocusable(false)

            iwProvider.attachActivity(this)

        }
    }

    /**
     * Branches are checked in order and only the first match runs, so back-stack pops win over
     * every web-controlled state.
     */
    override fun onBackPressed() {
        when {
            // Pops fragments such as the statements view added by showEStatements.
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStack()
            }

            isBackDisabled -> {
                // Back navigation is ignored while disabled
            }

            isShowing -> {
                galraDexDaasCallbackHandler.dispatchBottomSheetBackPress()
            }

            // Handles the first back press after a pay-now confirmation intent; clearing the flag
            // lets later presses fall through to the remaining branches.
            isForOffsetPayNowConfirmation -> {
                if (SyviroUtils.isSolvazaBrand()) {
                    // Flag stored in shared app data only for the Solvaza brand.
                    MBApplication.getAppData()["is_from_pay_now"] = true
                }
                (presenter as BeBetterPresenter<*>).refreshData()
                isForOffsetPayNowConfirmation = false
            }

            // For pages outside BeBetterUtils.getBetterTypes(), including the initial empty page,
            // the web layer handles back navigation; the activity only closes from a supported
            // page.
            !isSupportedPage() -> {
                galraDexDaasCallbackHandler.handleBackNavigation()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Routes presenter successes by response type; a type not listed here is handled by the
     * superclass only.
     */
    override fun <E : BaseResponse?> onElevationSuccess(mResponse: E) {
        super.onElevationSuccess(mResponse)
        when (mResponse) {
            is BeBetterContributionResponse -> {
                // Throws if requestType was never set, because lateinit is read here.
                onContributionLoaded(mResponse, requestType)
            }

            is ViewEStatementsResponse -> {
                // The MM010 status code still shows statements, but marks seven-year data as
                // absent.
                showEStatements(
                    response = mResponse,
                    isSevenYearDataPresent = "dbs.error.ib.common.MM010" != mResponse.statusCode
                )
            }

            is RetrieveManageEstatementResponse -> {
                mResponse.details
                (presenter as BeBetterPresenter<*>?)?.addExtraValues(mResponse)
            }

        }
    }

    /**
     * Plain error strings become an alert dialog; structured failures go through showError.
     */
    override fun onError(errorMessage: String?) {
        showAlertDialog(errorMessage)
    }

    /**
     * Fields are updated before super.onNewIntent, so anything the base class runs from there
     * already sees the new page and pay-now flags.
     */
    override fun onNewIntent(intent: Intent) {
        incomingPageUrl = intent.getStringExtra(KEY_PAGE) ?: defaultPage
        isForOffsetPayNowConfirmation =
            intent.getBooleanExtra("is_for_offset_pay_now_confirmation", false)
        offsetPaynowData =
            intent.getStringExtra("offset_paynow_data") ?: ""
        super.onNewIntent(intent)
    }

    /**
     * Converts the HTML status message to plain text once, before any branch shows it; for
     * example, "<b>Error</b>" becomes "Error".
     */
    override fun showError(baseResponse: BaseResponse) {
        baseResponse.statusMsg =
            HtmlCompat.fromHtml(baseResponse.statusMsg, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

        // An MM010 statements failure still opens the statements screen, with seven-year data
        // marked absent, instead of showing an error.
        if (baseResponse is ViewEStatementsResponse &&
            "dbs.error.ib.common.MM010" == baseResponse.statusCode
        ) {
            showEStatements(baseResponse, false)
        } else if (baseResponse.requestServiceID.equals(
                "InitiatePlaceTrade",
                ignoreCase = true
            ) || baseResponse.requestServiceID.equals(
                "GetSecurityDetails",
                ignoreCase = true
            )
        ) {
            // Trade-related services get a simple alert; other failures use the base handling.
            AppBaseActivity.showAlert(this, baseResponse.statusMsg)
        } else {
            super.showError(baseResponse)
        }
    }

    /**
     * Hides the give-better layout on the UI thread even when no file came back; the share itself
     * only runs with a non-null file.
     */
    override fun onReceiptDownloaded(filePath: File?) {
        runOnUiThread {
            hideGiveBetterMessage()
        }
        filePath ?: return
        BeBetterUtils.shareImageWithMessage(this, filePath, giveBetterCustomText)
    }

    /**
     * Restores the receipt layout and hides progress even on failure; a null file means nothing is
     * shared.
     */
    override fun onFileSaved(filePath: File?) {
        runOnUiThread {
            showPreviewLayout()
        }
        filePath ?: return
        BeBetterUtils.shareImage(this, filePath)
    }

    /**
     * Opens EStatementActivity on its manage fragment with the loaded response after marking
     * two-factor status.
     */
    override fun onExtraValuesLoaded(response: RetrieveManageEstatementResponse) {
        BeBetterUtils.markInvestBetterTwoFactorAuth()
        val intent = Intent(this, EStatementActivity::class.java)
        intent.putExtra("FRAGMENT", "MANAGE_FRAGMENT")
        intent.putExtra("retrieveManageEstatement", response)
        startActivity(intent)
    }

    /**
     * requestTypeName must equal an OffsetContributionRequestType constant name, or valueOf throws
     * IllegalArgumentException.
     */
    override fun onCarbonOffsetLoaded(response: BeBetterCarbonOffsetResponse, requestTypeName: String) {
        val reactResponse: BeBetterCarbonOffsetReactResponse =
            BeBetterResponseMappers.toCarbonOffsetReactResponse(response)
        val offsetRequestType: OffsetContributionRequestType =
            OffsetContributionRequestType.valueOf(requestTypeName)
        // The enum picks the web method name to resolve, and the mapped response goes as its JSON
        // result.
        galraDexDaasCallbackHandler.resolveWebCall(
            offsetRequestType.getRequestMethod(),
            gson.toJson(reactResponse)
        )
    }

    /**
     * requestTypeName must match a ContributionRequestType constant exactly; for example,
     * "GIVEBETTER_ALL_CONTRIBUTIONS" resolves and also stores the balance.
     */
    override fun onContributionLoaded(response: BeBetterContributionResponse, requestTypeName: String) {
        val reactResponse: BeBetterContributionReactResponse =
            BeBetterResponseMappers.toContributionReactResponse(response)
        val contributionRequestType: ContributionRequestType =
            ContributionRequestType.valueOf(requestTypeName)
        if (contributionRequestType == ContributionRequestType.GIVEBETTER_ALL_CONTRIBUTIONS) {
            // Balance is saved before the web call resolves, so it is stored by the time the page
            // receives the result.
            BeBetterUtils.saveGiveBetterBalance(this, response)
        }
        galraDexDaasCallbackHandler.resolveWebCall(
            contributionRequestType.getRequestMethod(),
            gson.toJson(reactResponse)
        )
    }

    /**
     * Prepares the response and pushes EStatementsFragment into fragmentContainer.
     */
    fun showEStatements(
        response: ViewEStatementsResponse,
        isSevenYearDataPresent: Boolean,
    ) {
        // Reset to empty first, so a null statement list leaves an empty string instead of stale
        // text.
        response.statementMapString = ""
        if (response.statementList != null) {
            response.statementMapString = response.statementList.toString()
        }
        val eStatementsFragment: Fragment =
            EStatementsFragment.newInstance(response, isSevenYearDataPresent)
        customAddFragment(
            binding.fragmentContainer.id,
            eStatementsFragment,
            supportFragmentManager,
            true
        )
    }

    /**
     * Decides whether back closes the activity or is handed to the web layer.
     */
    fun isSupportedPage(): Boolean {
        return BeBetterUtils.getBetterTypes().contains(page)
    }

    fun setPage(pageName: String) {
        page = pageName
    }

    fun setIsShowing(isShowing: Boolean) {
        this.isShowing = isShowing
    }

    fun setBackDisabled(isBackDisabled: Boolean) {
        this.isBackDisabled = isBackDisabled
    }

    /**
     * Inner class, so getActionName always returns the activity's latest incomingPageUrl,
     * including changes made by onNewIntent.
     */
    inner class BridgeCallback : DaasInvocationListener() {

        override fun callbackWithAction(actionName: String?, payload: Any?) {

            // Logs the action and the payload as JSON before any filtering, so null actions are
            // logged too.
            Logger.DEFAULT.log(
                "BeBetterWebViewActivity:callbackWithAction:action,data:%s,%s",
                actionName,
                payload.takeIf { it != null }?.let { JsonUtils.toJsonString(it) })

            // A null action is dropped after logging.
            actionName ?: return

            // Re-serialises the loosely typed payload and parses it into
            // GalraDexDaasWebViewPayload; a null payload gives a null JSON string, and Gson then
            // returns null, so model may be null.
            val model = gson.fromJson(
                payload?.takeIf { it != null }?.let { JsonUtils.toJsonString(it) },
                GalraDexDaasWebViewPayload::class.java
            )
            val callToAction = CallToAction(model, actionName)
            // The handler receives the daas instance, this activity, and the action, and
            // dispatches from there.
            galraDexDaasCallbackHandler.handleCtaActions(
                galraDexDaasManager.daas,
                this@BeBetterWebViewActivity,
                callToAction
            )
        }

        override fun getActionName(): String {
            return incomingPageUrl
        }
    }

    /**
     * Only dismisses the presenter's loader; it does not repeat any request.
     */
    fun onRetryRequested() {
        (presenter as BeBetterPresenter<*>?)?.dismissLoader()
    }

    /**
     * Reads the URL from the payload and opens it with ACTION_VIEW through browserResultLauncher;
     * nothing launches when the model or its url is null.
     */
    fun openInBrowserForResult(payload: GalraDexDaasWebViewPayload) {
        val model = Gson().fromJson(
            payload.takeIf { it != null }?.let { JsonUtils.toJsonString(it) },
            BeBetterOpenInBrowserModel::class.java
        )
        model?.setIsForResult(true)
        model?.url?.let {
            val launchBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            browserResultLauncher.launch(launchBrowserIntent)
        }
    }

    /**
     * Shows a blank progress indicator, then asks the presenter to render and share the view;
     * showPreviewLayout or hideGiveBetterMessage hide it again.
     */
    fun startShare(
        shareReceiptView: ConstraintLayout,
        shareOnSocialMediaType: ShareOnSocialMediaType,
    ) {
        showProgress("")
        (presenter as BeBetterPresenter<*>?)?.shareReceipt(
            this,
            shareReceiptView,
            shareOnSocialMediaType
        )
    }

    /**
     * The view must have a non-zero size before it can be captured, so sharing is deferred until
     * layout if needed.
     */
    fun prepareAndShare(
        shareReceiptView: ConstraintLayout,
        shareOnSocialMediaType: ShareOnSocialMediaType,
    ) {
        // An already laid-out view is shared at once.
        if (shareReceiptView.width > 0 && shareReceiptView.height > 0) {
            startShare(shareReceiptView, shareOnSocialMediaType)
        } else {
            // Registered before the manual layout below, so one listener covers both the forced
            // path and a later real layout pass.
            val layoutReadyListener = LayoutReadyListener(
                layout = shareReceiptView,
                this@BeBetterWebViewActivity,
                type = shareOnSocialMediaType
            )
            shareReceiptView.viewTreeObserver.addOnGlobalLayoutListener(layoutReadyListener)
            // UNSPECIFIED in both directions measures the view at its natural content size.
            shareReceiptView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            // Forces a layout only when measuring gave a size but the view still has none;
            // otherwise the listener waits for the next global layout.
            if (shareReceiptView.measuredWidth > 0 &&
                shareReceiptView.measuredHeight > 0 &&
                shareReceiptView.width == 0 && shareReceiptView.height == 0
            ) {
                // For example, if measuring gives 720 by 1280, the view is laid out at (0, 0, 720,
                // 1280), and the listener then sees a positive width and starts the share.
                shareReceiptView.layout(
                    0,
                    0,
                    shareReceiptView.measuredWidth,
                    shareReceiptView.measuredHeight
                )
                // Now sized, the listener removes itself and starts the share once.
                layoutReadyListener.onGlobalLayout()
            }
        }
    }

    /**
     * Fills the hidden receipt from the payload and shares it; all view work runs on the UI
     * thread.
     */
    fun showDigitalReceiptFromPayload(payload: GalraDexDaasWebViewPayload) {
        runOnUiThread {
            with(binding) {
                // Made visible before filling so that it takes part in layout and can get a size.
                shareDigitalReceipt.visibility = View.VISIBLE
                val shareBtnPressedModel = gson.fromJson(
                    payload.takeIf { it != null }?.let { JsonUtils.toJsonString(it) },
                    ShareBtnPressedModel::class.java
                )
                // When the payload parses to null, the receipt is only made visible: no fields are
                // filled and no share starts.
                shareBtnPressedModel?.let { model ->
                    try {
                        model.transactionDateTime?.let {
                            // Only the part before the first "T" is used, read as yyyy-MM-dd and
                            // written as dd MMM yyyy; a null value or a ParseException shows "-".
                            tvTransactionDate.text =
                                DateUtil.convertFormat(
                                    it.split("T".toRegex()).toTypedArray()[0],
                                    "yyyy-MM-dd",
                                    "dd MMM yyyy"
                                )
                        } ?: run {
                            tvTransactionDate.text = "-"
                        }
                    } catch (_: ParseException) {
                        tvTransactionDate.text = "-"
                    }
                    etAmount.setText(model.transactionAmount)
                    tvTransferDescription.text = model.transferDescription
                    tvAdvice.text = getString(R.string.advice)
                    // Carbon-offset receipts hide the advice rows and attach the details block
                    // under carbonOffsetTopAnchor; showPreviewLayout restores the default
                    // anchoring afterwards.
                    if (model.category.equals("carbonoffset")) {
                        tvAdviceLabel.visibility = View.INVISIBLE
                        tvAdvice.visibility = View.INVISIBLE
                        val params =
                            layoutReceiptDetails.layoutParams as ConstraintLayout.LayoutParams
                        params.endToEnd = receiptGuideEnd.id
                        params.startToStart = receiptGuideStart.id
                        params.topToBottom = carbonOffsetTopAnchor.id
                        layoutReceiptDetails.requestLayout()
                    }
                    (presenter as BeBetterPresenter<*>?)?.let {
                        ivReceiptIcon.setImageResource(it.getTabCount())
                    }
                    // Only API 23 to 28 need runtime WRITE_EXTERNAL_STORAGE; there, a missing
                    // grant defers the share to storagePermissionLauncher.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                this@BeBetterWebViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // With ResultLauncher, the callback is registered inline.
                            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        else {
                            prepareAndShare(
                                shareReceiptView = shareDigitalReceipt,
                                shareOnSocialMediaType = ShareOnSocialMediaType.SHARE_DIGITAL_RECEIPT
                            )
                        }
                    }
                    else {
                        // No runtime storage permission is requested below Android 6 or on Android 10+
                        prepareAndShare(
                            shareReceiptView = shareDigitalReceipt,
                            shareOnSocialMediaType = ShareOnSocialMediaType.SHARE_DIGITAL_RECEIPT
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as the digital receipt, but for the give-better message layout and the
     * contribution share type.
     */
    fun showGiveBetterFromPayload(payload: GalraDexDaasWebViewPayload) {
        runOnUiThread {
            binding.shareGiveBetterMessage.visibility = View.VISIBLE
            binding.shareGiveBetterMessage.requestLayout()
            // A null parse result leaves the layout visible, without filling it or starting a
            // share.
            val shareModel = gson.fromJson(
                payload.takeIf { it != null }?.let { JsonUtils.toJsonString(it) },
                GiveBetterShareModel::class.java
            )
            // Locale.US keeps a dot as the decimal separator; for example, 12.5 becomes "12.50".
            shareModel?.let { model ->
                binding.tvTotalContributions.text = String.format(
                    Locale.US, "%.2f", model
                        .totalContributions.toDouble()
                )
                binding.tvTotalSupporters.text = model.totalSupporters
                // Saved for onReceiptDownloaded, which sends it as the share text.
                giveBetterCustomText = model.customText
                // On API 23 to 28 without permission, contributionPermissionLauncher continues the
                // share once permission is granted; a denial starts nothing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this@BeBetterWebViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // With ResultLauncher, the callback is registered inline.
                        contributionPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    else {
                        prepareAndShare(
                            shareReceiptView = binding.shareGiveBetterMessage,
                            shareOnSocialMediaType = ShareOnSocialMediaType.SHARE_CONTRIBUTION
                        )
                    }
                }
                else {
                    // No runtime storage permission is requested below Android 6 or on Android 10+
                    prepareAndShare(
                        shareReceiptView = binding.shareGiveBetterMessage,
                        shareOnSocialMediaType = ShareOnSocialMediaType.SHARE_CONTRIBUTION
                    )
                }
            }
        }
    }

    /**
     * Parses the payload into a contribution request and asks the presenter to load it.
     */
    fun handleContributionRequest(payload: GalraDexDaasWebViewPayload) {
        val contributionRequest = gson.fromJson(
            payload.takeIf { it != null }?.let { JsonUtils.toJsonString(it) },
            BeBetterContributionRequest::class.java
        )
        contributionRequest?.let {
            // Stored before loading, so the success callback can map the response to the right web
            // method.
            requestType = it.requestType
            (presenter as BeBetterPresenter<*>?)?.loadContributions(
                this@BeBetterWebViewActivity,
                it
            )
        }
    }

    /**
     * Unlike contributions, the request type is not stored here; the presenter passes it back to
     * onCarbonOffsetLoaded.
     */
    fun handleCarbonOffsetRequest(payload: GalraDexDaasWebViewPayload) {
        val carbonOffsetRequest = gson.fromJson(
            payload.takeIf { it != null }?.let {
                JsonUtils.toJsonString(it)
            },
            BeBetterCarbonOffsetRequest::class.java
        )
        carbonOffsetRequest?.let {
            (presenter as BeBetterPresenter<*>?)?.loadCarbonOffsets(it)
        }
    }

    /**
     * The on* methods below each delegate directly to the matching handler.
     */
    fun onContributionRequest(payload: GalraDexDaasWebViewPayload) {
        handleContributionRequest(payload)
    }

    fun onCarbonOffsetRequest(payload: GalraDexDaasWebViewPayload) {
        handleCarbonOffsetRequest(payload)
    }

    fun onBrowserRequest(payload: GalraDexDaasWebViewPayload) {
        openInBrowserForResult(payload)
    }
    fun onShowDigitalReceipt(payload: GalraDexDaasWebViewPayload) {
        showDigitalReceiptFromPayload(payload)
    }



    fun onShowGiveBetter(payload: GalraDexDaasWebViewPayload) {
        showGiveBetterFromPayload(payload)
    }

    /**
     * Hides progress and the receipt, then resets advice visibility and anchors the details block
     * under tvAdviceLabel, which undoes the carbon-offset layout.
     */
    private fun showPreviewLayout() {
        hideProgress()
        binding.shareDigitalReceipt.visibility = View.INVISIBLE
        with(binding) {
            tvAdviceLabel.visibility = View.VISIBLE
            tvAdvice.visibility = View.VISIBLE
            val params =
                layoutReceiptDetails.layoutParams as ConstraintLayout.LayoutParams
            params.endToEnd = receiptGuideEnd.id
            params.startToStart = receiptGuideStart.id
            params.topToBottom = tvAdviceLabel.id
            layoutReceiptDetails.requestLayout()
        }
    }

    ////// START LAYOUT DRAW MONITOR ///////
    class LayoutReadyListener(
        private val layout: ConstraintLayout,
        private val activity: BeBetterWebViewActivity,
        private val type: ShareOnSocialMediaType,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Fires on every layout pass until the view has a size; it removes itself before sharing,
         * so each listener starts at most one share.
         */
        override fun onGlobalLayout() {
            if (layout.width > 0 && layout.height > 0) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                activity.startShare(layout, this.type)
            }
        }

    }
//// END LAYOUT DRAW MONITOR ///////

    private fun hideGiveBetterMessage() {
        // Ends the give-better share: clears progress and hides the message layout again.
        hideProgress()
        binding.shareGiveBetterMessage.visibility = View.INVISIBLE
    }

    companion object {
        const val KEY_PAGE = "page"
        /**
         * Builds a launch intent; setUpActivityUI reads the page name from KEY_PAGE, and a missing
         * extra falls back to defaultPage.
         */
        fun createIntent(context: Context, pageName: String): Intent {
            val intent = Intent(
                context, BeBetterWebViewActivity::class.java
            )
            intent.putExtra(KEY_PAGE, pageName)
            return intent
        }
    }

    /**
     * Registered in a property initializer, during construction, which meets the rule that
     * registerForActivityResult be called before the activity starts; on denial no share happens.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                prepareAndShare(binding.shareDigitalReceipt, ShareOnSocialMediaType.SHARE_DIGITAL_RECEIPT)
            }
        }

    /**
     * Browsers opened with ACTION_VIEW usually set no result, so returning arrives as
     * RESULT_CANCELED, which reports back to the page.
     */
    private val browserResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                // Tell the web page that the user came back from the browser
                val browserResponse = BeBetterOpenInBrowserForResultModel()
                browserResponse.setIsBackFromBrowser("true")
                // Answers the web call named "openInBrowserWithResult" with isBackFromBrowser set
                // to the string "true".
                galraDexDaasCallbackHandler.resolveWebCall(
                    "openInBrowserWithResult",
                    gson.toJson(browserResponse)
                )
            }
        }

    /**
     * Mirror of storagePermissionLauncher for the give-better message: a grant resumes the
     * contribution share, and a denial does nothing.
     */
    private val contributionPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                prepareAndShare(binding.shareGiveBetterMessage, ShareOnSocialMediaType.SHARE_CONTRIBUTION)
            }
        }

}
