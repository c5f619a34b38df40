package util

import android.content.Context
import com.lorsatix.android.framework.ui.common.BaseActivity2
import io.reactivex.functions.Consumer
import retrofit2.Response

/**
 * Receives a service's answer: a successful one's body goes to [onSuccess], a refused one's HTTP
 * status and body to [onFailure]. With showProgress, the calling screen shows its progress until
 * the answer comes.
 */
abstract class ApiSubscriber<T>(showProgress: Boolean, context: Context?) : Consumer<Response<T>> {

    private val screen: BaseActivity2? = if (showProgress) context as? BaseActivity2 else null

    init {
        screen?.showProgress("")
    }

    abstract fun onFailure(errorStatusCode: Int, errorBody: String)

    abstract fun onSuccess(response: T)

    override fun accept(response: Response<T>) {
        screen?.hideProgress()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onSuccess(body)
        } else {
            onFailure(response.code(), response.errorBody()?.string().orEmpty())
        }
    }
}
