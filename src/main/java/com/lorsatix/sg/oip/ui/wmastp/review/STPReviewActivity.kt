/*
 * Shows a read-only summary of an application and lets the user either submit it or cancel it.
 * createIntent stores a ReviewApplicationModel under "reviewApplicationData". setUpActivityUI
 * reads that model back, keeps its account sysgen id, shows the non-empty label/value pairs from
 * OipTracker.buildReviewDetails, and wires up the cancel and apply buttons. Apply calls
 * submitApplication, which starts the submit through SailorViewModel and observes submitResponse.
 * onSubmitResponse opens the completion screen, and both onSubmitResponse and onError remove that
 * observer. Cancel first asks for confirmation, and only the Yes action tracks the click and asks
 * the view model to cancel the application.
 */
package com.lorsatix.sg.oip.ui.wmastp.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.iwealthcore.components.DBSDetailView
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.iwealthcore.models.detailview.DetailItem
import com.lorsatix.sg.oip.models.wmastp.ReviewApplicationModel
import com.lorsatix.sg.oip.models.wmastp.submit.SubmitCallRequestBody
import com.lorsatix.sg.oip.models.wmastp.submit.WMASTPSubmitResponse
import com.lorsatix.sg.oip.ui.wmastp.OipBaseActivity
import com.lorsatix.sg.oip.ui.wmastp.completion.STPCompletionActivity
import com.lorsatix.ui.components.DBSButton
import com.google.gson.Gson
import clicklisteners.TrackedClickListener
import dialogs.DialogUtils
import oipres.OipIds
import oipres.OipLayouts
import app.res.anim.OipStrings
import oiptracking.OipTracker
import oipviewmodels.SailorViewModel
import orientation.ActivityOrientation
import views.ViewUtils

/**
 * This class is responsible for creating the ui of the stp review screen.
 */
class STPReviewActivity :SolvaZaToolBar.ToolBarListener, OipBaseActivity<SailorViewModel>() {

    /**
     * Copied from reviewApplicationModel in setUpActivityUI, so setUpActivityUI must run before
     * submitApplication, which dereferences it with !!.
     */
    private var accountSysgenId: String? = null // this account id getting from the Tnc screen intent.
    /**
     * Set once from the intent extra and reused when the completion screen is opened, so it must
     * stay non-null after setup.
     */
    private var reviewApplicationModel: ReviewApplicationModel? = null
    // Sample submit responses; not referenced by this screen.
    private val submittedResponse =
        Gson().fromJson(SUBMITTED_RESPONSE, WMASTPSubmitResponse::class.java)
    private val pendingResponse =
        Gson().fromJson(PENDING_RESPONSE, WMASTPSubmitResponse::class.java)

    companion object {
        /**
         * Purpose: Function used to create the intent that opens the review screen.
         */
        fun createIntent(
            context: Context,
            reviewApplicationModel: ReviewApplicationModel
        ): Intent{
            // The extra key "reviewApplicationData" must match the key read in setUpActivityUI;
            // TnCActivity uses the same key to pass the model along.
            val intent = Intent(context, STPReviewActivity::class.java)
            intent.putExtra(
                "reviewApplicationData",
                reviewApplicationModel
            )
            return intent
        }

        private const val SUBMITTED_RESPONSE =
            "{ \"applicationStatus\":{ \"status\":\"Submitted\", \"title\":\"Application Submitted\", \"description\":\"Your application will be processed immediately as you already have a valid W-8BEN with us. You will be notified via email and/or push notifications on your application status.\" }, \"referenceAccount\":{ \"containerId\": \"00000000000000\", \"accountName\": \"Sample Current\", \"mailingAddress\": \"1 Sample Road,Testville,#1-1 SAMPLELAND 000000\", \"formattedContainerId\": \"000-000000-0\" }, \"emailAddress\": \"APPLICANT@MAIL.EXAMPLE\", \"documentNumber\": \"X0000000X\", \"residentialAddress\": \"2 SAMPLE ROAD,TESTVILLE,SAMPLELAND 000000\", \"referenceNo\": \"1234-4567\", \"errorDetail\": null }"
        private const val PENDING_RESPONSE =
            "{ \"applicationStatus\":{\"title\":\"One More Step\",\"description\":\"To complete your application, please proceed to submit a W-8BEN form.\",\"status\":\"Pending-eW8Ben\",\"actionList\": [{\"id\":\"submitW8ben\",\"value\": \"SUBMIT W8/W9 FORM\",\"type\":\"button\"}]}, \"referenceAccount\":{ \"containerId\": \"00000000000000\", \"accountName\": \"Sample Current\", \"mailingAddress\": \"1 Sample Road,Testville,#1-1 SAMPLELAND 000000\", \"formattedContainerId\": \"000-000000-0\" }, \"emailAddress\": \"APPLICANT@MAIL.EXAMPLE\", \"documentNumber\": \"X0000000X\", \"residentialAddress\": \"2 SAMPLE ROAD,TESTVILLE,SAMPLELAND 000000\", \"referenceNo\": \"1234-4567\", \"errorDetail\": null }"
    }

    override fun layoutId(): Int {
        return OipLayouts.activity_wmastp_review
    }

    override fun getOrientation(): ActivityOrientation {
        return ActivityOrientation.HORIZONTAL
    }

    /**
     * Purpose: create instance of sailor view model.
     *
     * @return SailorViewModel
     */
    override fun createViewModel(): SailorViewModel {
        // The provider returns the same SailorViewModel instance for this activity while it is
        // alive, so the submit state survives configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(SailorViewModel::class.java)
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        setUpDBSToolBar()
        getViewModel()?.currentActivity = this
        // The extra must be present and must be a ReviewApplicationModel, otherwise the !! or the
        // cast throws and the screen cannot be built.
        reviewApplicationModel =
            intent!!.getParcelableExtra<Parcelable>("reviewApplicationData")!! as ReviewApplicationModel
        accountSysgenId = reviewApplicationModel!!.containerAccountSysgenId
        // buildReviewDetails turns the model into label-to-value pairs; populateDetails then
        // decides which of them become rows.
        populateDetails(
            OipTracker.buildReviewDetails(
                this,
                reviewApplicationModel!!
            )
        )
        // Unlike the apply button, the cancel listener is wrapped for click tracking under the
        // "btnCancel" tag before it opens the confirmation dialog.
        ViewUtils.setSafeClickListener(findViewById<DBSButton>(OipIds.btn_cancel), TrackedClickListener(View.OnClickListener { onCancelClicked(it) },"",OipTracker.clickTag("btnCancel")))

        setUpApplyButton()
    }

    private fun setUpDBSToolBar() {
        findViewById<SolvaZaToolBar>(OipIds.toolbar).setup(
            getString(
                OipStrings.oip_review_application_label
            ),
            SolvaZaToolBar.NavigationIcon.BACK,
            this, Gravity.START
        )
    }

    /**
     * Purpose: go back when the toolbar back button is tapped.
     */
    override fun onToolBarLeftButtonClick() {
        // Uses the base back handling directly, so the toolbar arrow behaves like the system back
        // key.
        super.onBackPressed()
    }


    override fun onToolBarRightButtonClick() {

    }


    fun setUpApplyButton() {
        ViewUtils.setSafeClickListener(findViewById<DBSButton>(OipIds.btn_apply_now)) {
            onApplyNowClicked(it)
        }
    }

    /**
     * Purpose: handle apply button actions.
     */
    private fun onApplyNowClicked(view: View) {
        submitApplication()
    }

    /**
     * Purpose: handle cancel button actions.
     */
    private fun onCancelClicked(view: View) {
        showCancelDialog()
    }

    /**
     * Purpose: show cancel confirmation dialog when cancel button clicked.
     */
    fun showCancelDialog() {
        // Only the Yes button gets a callback, so the application is cancelled only after explicit
        // confirmation.
        DialogUtils.showConfirmationDialog(
            this,
            getString(OipStrings.oip_cancel_application_title),
            getString(OipStrings.oip_cancel_application_body),
            getString(OipStrings.oip_yes_button),
            { onCancelConfirmed(it) },
            getString(OipStrings.oip_no_button)
        )
    }

    /**
     * Purpose:Function used to track the confirmed cancel and cancel the application
     */
    private fun onCancelConfirmed(view: View) {
        // Records the confirmed cancel with this class's name before the view model is asked to
        // cancel.
        OipTracker.trackClick(javaClass.name,
            "btnCancel_Yes"
        )
        (getViewModel())?.cancelApplication()
    }

    /**
     * Purpose:Function used to show the review details that have a value
     */
    private fun populateDetails(reviewApplicationModel: Map<String, String>) {
        // Rows follow the map's iteration order, and entries with empty values are skipped; for
        // example {"Name"="Ann", "Email"=""} produces a single Name row.
        val sectionLevelList: MutableList<DetailItem> = ArrayList()
        for ((key, value) in reviewApplicationModel) {
            val labelValueData: String = value
            val labelKey: String = key
            if (labelValueData.isNotEmpty()) {
                sectionLevelList.add(
                    DetailItem(
                        labelKey,
                        labelValueData,
                        DetailItem.ColumnType.SINGLE_COLUMN
                    )
                )
            }
        }
        findViewById<DBSDetailView>(OipIds.verify_details_view).setData(sectionLevelList)
        // Adds bottom padding of 20 to the detail list and no padding on the other sides.
        findViewById<DBSDetailView>(OipIds.verify_details_view).setRecyclerPadding(0, 0, 0, 20)
    }

    override fun showNetworkErrorPrompt(
        message: String?,
        title: String?
    ) {
    }

    override fun <T: BaseResponse> requireDigiAuth2FA(response:T){}

    override fun showMaintenanceMessage(message: Any) {
    }

    override fun onError(baseResponse: BaseResponse){
        baseResponse.toString()
        (getViewModel())?.submitResponse()?.removeObservers(this)
        OipTracker.trackError(
            this,
            baseResponse
        )
        super.onError(baseResponse)
    }

    override fun invalidPin(pin: Any) {
    }

    /**
     * Purpose:This method will submit the application and observe the submit response.
     */
    fun submitApplication() {
        // The request carries only the account sysgen id taken from the review model.
        val submitCallRequestBody = SubmitCallRequestBody()
        submitCallRequestBody.accountSysgenId = accountSysgenId!!
        // Requires a session with a non-null key; the !! throws otherwise.
        if ((getViewModel()) != null) {
            (getViewModel())?.submitApplication(
                    (getViewModel())?.sessionData()?.sessionKey()!!,
                    submitCallRequestBody
            )
        }
        if (getViewModel() != null) {
            // A new observer is added on each submit and is removed again in onSubmitResponse or
            // onError.
            getViewModel()?.submitResponse()?.observe(this){response -> onSubmitResponse(response) }
        }
    }

    /**
     * Purpose:Function used to open the completion screen for the submit response
     */
    fun onSubmitResponse(response: WMASTPSubmitResponse?) {
        // A null response opens nothing, but the observer is still removed below, so the user must
        // tap apply again to resubmit.
        if(response != null) {
            val intent = STPCompletionActivity.createIntent(this,reviewApplicationModel!!,response)
            startActivity(intent)
        }
        (getViewModel())?.submitResponse()?.removeObservers(this)
    }
}
