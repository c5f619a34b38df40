/*
 * Fetches either a PDF body or a PDF URL from the repository and exposes each through LiveData.
 * The body path wraps TorvoRixPdfResponseCallback in TorvoRixPdfResponseSubscriber, and the
 * callback posts a valid body to pdfResponse. The URL path posts each response, wrapped in an
 * Event, to pdfUrlResponse. Consumers are created with currentActivity at call time, which
 * setActivity can change beforehand, and every subscription goes to addDisposable.
 */
package torvorix.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dorvavia.conversion.Event
import app.session3.SessionTimeoutViewModel
import callback.ResponseAction
import callback.ResponseValidator
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.data.network.rx.HttpResponseConsumer
import com.lorsatix.android.framework.data.network.rx.JsonRequest
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer
import com.lorsatix.sg.torvorix_nxtgen.models.konyPDFViewer.GetTorvoRixPdfUrlResponse
import com.google.gson.Gson
import logging.Logger
import model.TorvoRixPdfRequestParams
import model.TorvoRixSmartPdfModel
import pdfrequest.PdfUrlRequest
import com.lorsatix.android.framework.ui.common.BaseActivity2
import okhttp3.ResponseBody
import repository.EaBaseRepository

class TorvoRixPdfViewModel(private val eaBaseRepository: EaBaseRepository) : SessionTimeoutViewModel() {

    /**
     * Log tag shared by both error handlers.
     */
    val tag = "MultipleAddressesViewModel"
    private var _pdfResponse: MutableLiveData<ResponseBody>? = MutableLiveData()
    /**
     * Creates the LiveData only if the backing field is null, so the getter and postPdfResponse
     * normally share one instance.
     */
    val pdfResponse: MutableLiveData<ResponseBody>
        get() {
            if (_pdfResponse == null) {
                _pdfResponse = MutableLiveData<ResponseBody>()
            }
            return _pdfResponse as MutableLiveData<ResponseBody>
        }
    /**
     * A var that initialize replaces; observers of the old instance get no later posts, so they
     * must read pdfUrl again afterwards.
     */
    var pdfUrlResponse: MutableLiveData<Event<GetTorvoRixPdfUrlResponse>>? = MutableLiveData()



    /**
     * A non-null body reaches pdfResponse through TorvoRixPdfResponseCallback; a null body is only
     * logged.
     */
    fun viewTorvoRixPdf(torvoRixSmartPdfModel: TorvoRixSmartPdfModel) {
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
        // This error handler calls super before logging, unlike the URL request's handler.
        val subscription = obs.subscribe(
            TorvoRixPdfResponseSubscriber(callback, currentActivity),
            object : ErrorConsumer(currentActivity) {
                override fun handleException(t: Throwable?) {
                    super.handleException(t)

                    Logger.debug(
                        tag,
                        " getDormantAccounts error  : " + t?.message
                    )
                }
            }
        )

        addDisposable(subscription)
    }

    /**
     * The callback keeps this view model, so its posts reach this pdfResponse; the context is null
     * if frameworkApplication is, and each call builds a new Gson.
     */
    private fun buildResponseCallback(isValidResponse: ResponseValidator<ResponseBody>,
                                      onSuccess: ResponseAction<ResponseBody>, onFailure: ResponseAction<ResponseBody>): JsonRequest<ResponseBody> {
        val callback = TorvoRixPdfResponseCallback(isValidResponse, onSuccess, this, onFailure)
        callback.context = this.frameworkApplication?.context
        callback.setGson(Gson())
        return callback
    }

    private fun onResponseFailure(it: ResponseBody) {
        Logger.info("onV2ResponseFailure:$it")
    }
    private fun isValidResponse(it: ResponseBody?) :Boolean{
        Logger.info("isValidResponse:$it")
        // Checks only for null; the body is not read.
        return !(it == null)
    }

    private fun onResponseSuccess(response: ResponseBody, request: TorvoRixSmartPdfModel, initalReq: Boolean) {
        Logger.info("onV2ResponseSuccess:$response")
    }

    /**
     * postValue is thread-safe; bodies posted before the main thread runs collapse to the last
     * one.
     */
    fun postPdfResponse(response: ResponseBody) {
        _pdfResponse?.postValue(response)
    }

    fun postPdfUrl(response: GetTorvoRixPdfUrlResponse) {
        // Each response gets a new Event wrapper; nothing is posted while pdfUrlResponse is null.
        pdfUrlResponse?.postValue(Event<GetTorvoRixPdfUrlResponse>(response))
    }

    fun fetchTorvoRixPdfUrl(requestParams: TorvoRixPdfRequestParams) {

        val observable = eaBaseRepository.fetchPdfUrl(requestParams)
        val disposable = observable.subscribe(
            object : HttpResponseConsumer<GetTorvoRixPdfUrlResponse>(true, currentActivity) {
                override fun process(response: GetTorvoRixPdfUrlResponse) {
                    Logger.debug(tag, " getMultipleAddresses process statusCode : $response")
                    postPdfUrl(response)
                }

            },
            object : ErrorConsumer(currentActivity) {
                // There is no super call, so a failed URL request is only logged and nothing is
                // posted.
                override fun handleException(t: Throwable?) {
                    Logger.debug(tag, " getMultipleAddresses process error  : ${t?.message}")
                }
            }

        )
        addDisposable(disposable)

    }

    /**
     * Reads pdfUrlResponse on every access, so it follows a replacement made by initialize.
     */
    val pdfUrl: MutableLiveData<Event<GetTorvoRixPdfUrlResponse>>?
        get() = pdfUrlResponse

    /** Starts over with no URL answered yet. */
    fun initialize() {
        pdfUrlResponse = MutableLiveData()
    }

    fun setActivity(activity: BaseActivity2) {
        // Affects only consumers built later; subscriptions already made keep the activity they
        // received.
        currentActivity = activity
    }

    /**
     * PdfUrlRequest is accepted where TorvoRixPdfRequestParams is expected.
     */
    fun getTorvoRixPdfUrl(request: PdfUrlRequest) = fetchTorvoRixPdfUrl(request)
}
