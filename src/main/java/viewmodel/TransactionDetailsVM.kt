/*
 * A view model that asks for a page of a holding's transactions and publishes it through LiveData.
 * fetchTransactionDetails posts the params plus portfolioId as JSON with the customer id header
 * and, when stored, the session token, executes the call on the io scheduler and handles the reply
 * on the main looper. A statusCode of "0000" is parsed into TransactionDetails; any other reply is
 * shown as a BaseResponse error, and a failed call as its message. The LiveData is kept across
 * calls until resetTransactionDetails, and loadMoreCall tells the observer whether a page answers
 * a "load more".
 */
package viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session3.SessionTimeoutViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.pm.models.incomeexpense.TransactionDetails
import common.TokenStore
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The view model of a holding's transactions: asks the bank for a page of them
 * ("wealth/portfolios/transactions", with the signed-in session) and hands each page on; a
 * refused request goes to the screen's error handling.
 */
class TransactionDetailsVM : SessionTimeoutViewModel() {

    private val client = OkHttpClient()
    /**
     * Null until the first fetch; later fetches reuse it, and resetTransactionDetails drops it.
     */
    private var transactionDetails: MutableLiveData<TransactionDetails?>? = null
    private var loadMoreCall = false

    fun getTransactionDetails(): LiveData<TransactionDetails?>? = transactionDetails

    fun resetTransactionDetails() {
        // The next fetch creates a new instance, so observers of the old one receive no further
        // pages.
        transactionDetails = null
    }

    fun isLoadMoreCall(): Boolean = loadMoreCall

    /** The analytics subsection of a holding's type. */
    fun getSubSectionName(type: String?): String = type?.lowercase() ?: ""

    fun fetchTransactionDetails(params: HashMap<String, Any>, portfolioId: String, customerSysGenId: String, isLoadMoreCall: Boolean) {
        // Set before the request, so while a reply is read it reflects the latest call.
        loadMoreCall = isLoadMoreCall
        val liveData = transactionDetails ?: MutableLiveData<TransactionDetails?>().also { transactionDetails = it }
        val body = Gson().toJsonTree(params).asJsonObject
        // addProperty replaces any portfolioId already among the params.
        body.addProperty("portfolioId", portfolioId)
        val request = Request.Builder()
            .url(FrameworkApplication.instance.appComponent.environment.baseUrl + PATH)
            .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
            .header("X-dbs-cust-sysgen-id", customerSysGenId)
        TokenStore.getInstance().token?.let { request.header("sessiontoken", it) }
        // The call blocks on the io scheduler; a body that is not a JSON object throws and ends in
        // the error callback.
        addDisposable(Single.fromCallable {
            client.newCall(request.build()).execute().use { it.body()!!.string() }
                .let { JsonParser.parseString(it).asJsonObject }
        }.subscribeOn(Schedulers.io()).subscribe({ json ->
            Handler(Looper.getMainLooper()).post {
                if (json.has("statusCode") && json.get("statusCode").asString == "0000") {
                    liveData.value = Gson().fromJson(json, TransactionDetails::class.java)
                } else {
                    currentActivity?.showError(Gson().fromJson(json, BaseResponse::class.java))
                }
            }
        }, { error ->
            Handler(Looper.getMainLooper()).post {
                // An exception without a message is shown as an empty string.
                currentActivity?.showError(error.message ?: "")
            }
        }))
    }

    companion object {
        const val PATH = "wealth/portfolios/transactions"
    }
}
