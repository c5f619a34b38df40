/*
 * Starts repository requests for the selection screen and publishes their results through
 * LiveData. The smart PDF path wraps ESelectionResponseCallback in ESelectionResponseSubscriber,
 * and the callback posts a valid body to pdfResponse; the express PDF path posts straight to
 * pdfResponse. Address lookups land in multipleAddresses and elections in electionResult. Every
 * subscription goes to addDisposable, and consumers receive currentActivity as it is when each
 * request starts.
 */
package torvorix.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.provider.TorvoRixDataHelper
import app.session3.SessionTimeoutViewModel
import bridge.EaiwBridge
import callback.ResponseAction
import callback.ResponseValidator
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.data.network.rx.HttpResponseConsumer
import com.lorsatix.android.framework.data.network.rx.JsonRequest
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer
import com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses.GetMultipleAddressesResponse
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.CorporateActionDetails
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem
import com.lorsatix.sg.torvorix_nxtgen.ui.landing.LandingItems
import com.lorsatix.sg.torvorix_nxtgen.ui.landing.TorvoRixItem
import com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity
import com.lorsatix.android.framework.data.network.BaseResponse
import android.app.Activity
import pdfrequest.ExpressPdfRequest
import com.google.gson.Gson
import logging.Logger
import model.TorvoRixSmartPdfModel
import okhttp3.ResponseBody
import repository.EaBaseRepository

class ESelectionViewModel(
    val eaBaseRepository: EaBaseRepository,
    private val eaiwBridge: EaiwBridge,
) : SessionTimeoutViewModel() {

    /**
     * Log tag used by the address lookup's error handler.
     */
    val tag = "ESelectionFormViewModel"
    private var _pdfResponse: MutableLiveData<ResponseBody>? = MutableLiveData()
    /**
     * Recreates the LiveData only when the backing field is null; otherwise each call returns the
     * same instance that postPdfResponse writes to.
     */
    val pdfResponse: MutableLiveData<ResponseBody>
        get() {
            if (_pdfResponse == null) {
                _pdfResponse = MutableLiveData<ResponseBody>()
            }
            return _pdfResponse as MutableLiveData<ResponseBody>
        }
    private var _multipleAddresses: MutableLiveData<GetMultipleAddressesResponse>? = MutableLiveData()
    /**
     * Same lazy pattern as pdfResponse, paired with postMultipleAddresses.
     */
    val multipleAddresses: MutableLiveData<GetMultipleAddressesResponse>
        get() {
            if (_multipleAddresses == null) {
                _multipleAddresses = MutableLiveData<GetMultipleAddressesResponse>()
            }
            return _multipleAddresses as MutableLiveData<GetMultipleAddressesResponse>
        }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var corporateActionDetails: CorporateActionDetails

    /**
     * The validator accepts any non-null body, and onResponseSuccess and onResponseFailure only
     * log, so the post to pdfResponse happens inside the callback that the subscriber is built
     * around.
     */
    fun viewTorvoRix(torvoRixSmartPdfModel: TorvoRixSmartPdfModel) {
        val callback = buildResponseCallback({
            isValidResponse(it)
        }, { response ->
            onResponseSuccess(response, torvoRixSmartPdfModel, true)
        }, { response ->
            onResponseFailure(response)
        }
        )
        ResponseBodyConsumer(callback, currentActivity)
        val obs = eaBaseRepository.fetchSmartPdf(torvoRixSmartPdfModel)
        // Success goes through ESelectionResponseSubscriber; errors go through
        // ESelectionErrorHandler, which keeps ErrorConsumer's default handling.
        val subscription = obs.subscribe(
            ESelectionResponseSubscriber(callback, currentActivity),
            ESelectionErrorHandler(currentActivity)
        )

        addDisposable(subscription)
    }

    fun fetchMultipleAddresses(item: LandingItems.Item, portfolioAccount: String) {
        val requestParams = HashMap<String, String>()
        // String templates turn a null item field into the text null instead of dropping the key,
        // so the map always holds these four keys plus isSmartCall.
        requestParams["generationDate"] = "${item.generationDate}"
        requestParams["orderReference"] = "${item.orderReference}"
        requestParams["modifiedFileName"] = "${item.modifiedFileName}"
        requestParams["adviceTitle"] = "${item.adviceTitle}"
        requestParams["isSmartCall"] = TorvoRixDataHelper.isSmartCall
        val observable = eaBaseRepository.fetchMultipleAddresses(portfolioAccount, requestParams)
        val disposable = observable.subscribe(
            object : HttpResponseConsumer<GetMultipleAddressesResponse>(true, currentActivity) {
                // Each parsed response is posted to multipleAddresses for delivery on the main
                // thread.
                override fun process(response: GetMultipleAddressesResponse) {
                    postMultipleAddresses(response)
                }

            },
            object:ErrorConsumer(currentActivity){
                // Overrides without calling super, so a failed lookup is only logged and
                // ErrorConsumer's default handling is skipped.
                override fun handleException(t: Throwable?) {
                    Logger.debug(tag, " getMultipleAddresses process error  : ${t?.message}")
                }
            }

        )
        addDisposable(disposable)

    }

    /**
     * Binds the lambdas to this view model, so a valid body reaches this instance's pdfResponse;
     * context is null when frameworkApplication is, and each call gets a fresh Gson.
     */
    private fun buildResponseCallback(isValidResponse: ResponseValidator<ResponseBody>,
                                      onSuccess: ResponseAction<ResponseBody>, onFailure: ResponseAction<ResponseBody>): JsonRequest<ResponseBody> {
        val callback = ESelectionResponseCallback(isValidResponse, onSuccess, this, onFailure)
        callback.context = this.frameworkApplication?.context
        callback.setGson(Gson())
        return callback
    }

    private fun onResponseFailure(it: ResponseBody) {
        Logger.info("onV2ResponseFailure:$it")
    }
    /**
     * A body passes whenever it is non-null; its content is not read.
     */
    private fun isValidResponse(it: ResponseBody?) :Boolean{
        Logger.info("isValidResponse:$it")
        return !(it == null)
    }

    /**
     * Only logs; the callback posts the body to pdfResponse after this returns.
     */
    private fun onResponseSuccess(response: ResponseBody, request: TorvoRixSmartPdfModel, initalReq: Boolean) {
        Logger.info("onV2ResponseSuccess:$response")
    }

    fun initEaiwBridge(context: Context) {
        eaiwBridge.initialize(context)
    }

    /**
     * postValue works from any thread; if several bodies arrive before the main thread runs,
     * observers see only the last.
     */
    fun postPdfResponse(response: ResponseBody) {
        _pdfResponse?.postValue(response)
    }

    fun postMultipleAddresses(response: GetMultipleAddressesResponse) {
        _multipleAddresses?.postValue(response)
    }


     /**
      * The bridge builds the view; getView is an alias for this.
      */
     fun createItemsView(context: Context, itemsList: List<ReadMoreTorvoRixItem>): View {
        return eaiwBridge.createView(context, itemsList)
    }

    fun getView(context: Context, itemsList: List<ReadMoreTorvoRixItem>): View = createItemsView(context, itemsList)

    /**
     * Builds the item and requests only its addresses; no PDF call is made here.
     */
    fun getAddressesAndTorvoRixPdf(item: TorvoRixItem.Builder, portfolioAccount: String) =
        fetchMultipleAddresses(item.build(), portfolioAccount)

    /** Express mode: the advice's PDF itself, by its original file name, for pdfResponse. */
    fun removeAddress(request: ExpressPdfRequest) {
        // Unlike viewTorvoRix, the emitted body bypasses the validator and is posted to
        // pdfResponse as it is.
        addDisposable(eaBaseRepository.fetchExpressPdf(request)
            .subscribe({ postPdfResponse(it) }, ESelectionErrorHandler(currentActivity)))
    }

    fun contactRelationshipManager(activity: Activity) {
        activity.startActivity(ContactRMWebViewActivity.createIntent(activity, null))
    }

    /** The bank's answer to the customer's election, once it has taken it. */
    val electionResult = MutableLiveData<BaseResponse>()

    /** Sends the customer's choice (the option at [position] and its values) for the action. */
    fun submitElection(details: CorporateActionDetails, position: Int) {
        // position must be a valid index into options, or this throws before any request is sent.
        val option = details.options[position]
        val request = HashMap<String, String?>()
        request["portfolioId"] = details.portfolioId
        request["optionKey"] = option.optionKey
        // Values are keyed by index, so two sub-options add value0 and value1; with null
        // subOptions, only portfolioId and optionKey are sent.
        option.subOptions?.forEachIndexed { index, subOption -> request["value$index"] = subOption.value }
        addDisposable(eaBaseRepository.submitElection(details.tranRef, request).subscribe(
            object : HttpResponseConsumer<BaseResponse>(true, currentActivity) {
                override fun process(response: BaseResponse) {
                    // Failures go to a plain ErrorConsumer, so electionResult changes only on a
                    // successful response.
                    electionResult.postValue(response)
                }
            }, ErrorConsumer(currentActivity)))
    }
}
