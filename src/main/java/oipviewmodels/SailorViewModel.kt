package oipviewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.api3.WealthRepository
import app.session3.SessionTimeoutViewModel
import com.lorsatix.sg.oip.models.wmastp.submit.SubmitCallRequestBody
import com.lorsatix.sg.oip.models.wmastp.submit.WMASTPSubmitResponse
import common.TokenStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * View model of the wealth management account application's review: submits the application and
 * posts the answer, or cancels it.
 */
class SailorViewModel(private val wealthRepository: WealthRepository) : SessionTimeoutViewModel() {

    /** The signed-in session, as the submission names it. */
    class SessionData(private val key: String?) {
        fun sessionKey(): String? = key
    }

    private val submitResponse = MutableLiveData<WMASTPSubmitResponse?>()

    /**
     * The signed-in session; its key is null while nobody is signed in.
     */
    fun sessionData(): SessionData = SessionData(TokenStore.getInstance().token)

    /**
     * The answer to the last submission.
     */
    fun submitResponse(): MutableLiveData<WMASTPSubmitResponse?> = submitResponse

    /**
     * Submits the application of the session; the answer is posted to [submitResponse], a
     * failure goes to the screen's error handling.
     */
    fun submitApplication(sessionKey: String, body: SubmitCallRequestBody) {
        addDisposable(wealthRepository.submitWmaStpApplication(sessionKey, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> submitResponse.value = response }, { throwable ->
                Logger.d("submitApplication : error %s", throwable.message)
                currentActivity?.showError(throwable)
            }))
    }

    /**
     * Gives up the application: its screen closes.
     */
    fun cancelApplication() {
        (currentActivity as? Activity)?.finish()
    }
}
