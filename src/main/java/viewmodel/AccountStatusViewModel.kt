package viewmodel

import androidx.lifecycle.MutableLiveData
import app.session3.SessionTimeoutViewModel
import com.google.gson.Gson
import com.lorsatix.sg.oip.models.wmastp.accountstatus.AccountStatusResponse
import com.lorsatix.sg.oip.models.wmastp.accountstatus.WmaStatusError
import com.lorsatix.sg.syviro.R
import oip.OipRepository

/**
 * Fetches whether the customer may open a wealth management account; the answer is posted to
 * the account status live data, a refusal or failure is shown on the current screen.
 */
class AccountStatusViewModel(private val oipRepository: OipRepository) : SessionTimeoutViewModel() {

    private var accountStatusLiveData: MutableLiveData<AccountStatusResponse>? = MutableLiveData()

    fun getAccountStatusLiveData(): MutableLiveData<AccountStatusResponse>? = accountStatusLiveData

    /**
     * A new live data, so that an answer already delivered is not handed to a new observer.
     */
    fun resetLiveData() {
        accountStatusLiveData = MutableLiveData()
    }

    fun fetchAccountStatus(customerSysgenId: String) {
        addDisposable(oipRepository.getAccountStatus(customerSysgenId).subscribe({ response ->
            val body = response.body()
            if (response.isSuccessful && body != null) {
                accountStatusLiveData?.value = body
            } else {
                // A refusal (412) carries the alert to show: why the customer may not apply now.
                val refusal = runCatching {
                    Gson().fromJson(response.errorBody()?.string(), WmaStatusError::class.java)
                }.getOrNull()?.getErrorDetail()?.description
                if (refusal != null) {
                    currentActivity?.showError(refusal)
                } else {
                    currentActivity?.showError(R.string.oip_sna_error_body)
                }
            }
        }, { throwable -> currentActivity?.showError(throwable) }))
    }
}
