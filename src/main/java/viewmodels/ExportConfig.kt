package viewmodels

import androidx.lifecycle.MutableLiveData
import app.session3.SessionTimeoutViewModel
import com.lorsatix.android.framework.FrameworkApplication
import common.TokenStore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * View model of the portfolio export screens. Before an export file is downloaded, load asks the
 * export service for the file's headers (its name comes in Content-Disposition) with the headers
 * of the signed-in session, which the download then repeats.
 */
open class ExportConfig : SessionTimeoutViewModel() {

    /**
     * Set to true when the export service can't be reached or refuses the export.
     */
    var failed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The export file's response headers; null until load is first called.
     */
    var headers: MutableLiveData<Map<String, String>>? = null

    /**
     * The session headers load sent, for the download to send as well.
     */
    var requestHeaders: Map<String, String>? = null

    private val client = OkHttpClient()

    /**
     * The base URL of the bank's services, ending with "/".
     */
    fun getBaseUrl(): String {
        return FrameworkApplication.instance.appComponent.environment.baseUrl
    }

    /**
     * Asks the export service (with queryMap as the query) for the headers of the portfolio's
     * export file; they arrive in headers, or failed turns true.
     */
    fun load(queryMap: HashMap<String, String>, portfolioId: String, customerSysGenId: String) {
        val sessionHeaders = HashMap<String, String>()
        val token = TokenStore.getInstance().token
        if (!token.isNullOrEmpty()) {
            sessionHeaders["sessionToken"] = token
        }
        requestHeaders = sessionHeaders
        val liveData = MutableLiveData<Map<String, String>>()
        headers = liveData

        val url = HttpUrl.get(getBaseUrl() + EXPORT_PATH).newBuilder()
        for ((name, value) in queryMap) {
            url.addQueryParameter(name, value)
        }
        val request = Request.Builder().url(url.build()).head()
        for ((name, value) in sessionHeaders) {
            request.header(name, value)
        }
        request.header("X-dbs-cust-sysgen-id", customerSysGenId)
        request.header("X-dbs-portfolio-id", portfolioId)

        addDisposable(Single.fromCallable {
            client.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IllegalStateException("export refused: " + response.code())
                }
                val received = HashMap<String, String>()
                for (name in response.headers().names()) {
                    received[name] = response.header(name) ?: ""
                }
                received as Map<String, String>
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveData.value = it }, { failed.value = true }))
    }

    /**
     * Forgets the last export's headers and failure, before another export is asked for.
     */
    fun clear() {
        headers = null
        requestHeaders = null
        failed.value = false
    }

    companion object {
        const val EXPORT_PATH = "api/pfaexport/export-pfa-data"
    }
}
