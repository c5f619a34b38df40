package fundtransfer

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.UpiService
import com.lorsatix.paynow_upi.ui.models.DataResponse
import com.lorsatix.paynow_upi.ui.models.UPIAvailableLimits
import com.lorsatix.paynow_upi.ui.transfer.input.ErrorCodeMapping
import com.lorsatix.paynow_upi.ui.transfer.input.FlexiRatesAPIResponse
import com.lorsatix.paynow_upi.ui.transfer.input.PayNowUPIProxyRecipientRequest
import com.lorsatix.paynow_upi.ui.transfer.input.UPIFlexiRateAPIRequest
import com.lorsatix.paynow_upi.ui.transfer.input.UPIProxyRecipientResponse
import formatter.AmountFormatter
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal

/**
 * The UPI input step's view model: the checks made before the transfer goes to review, the rate
 * quotes (a preview when the amounts change, the review's quote on continue), the UPI id lookup
 * and the limits, over the UPI service its host gives it.
 */
class UPIFundTransferViewModel : ViewModel() {

    /** The UPI service; the host sets it. */
    var service: UpiService? = null
    /** The link to the host; the host sets it. */
    lateinit var bridge: UPIMfeBridge
    /** Whether the host holds the quoted rate fixed. */
    var rateLocked: Boolean = false

    private val disposables = CompositeDisposable()
    private val formatter = AmountFormatter()
    private val loading = MutableLiveData<Boolean>()
    private val upiId = MutableLiveData<String>()
    private val errorEvent = MutableLiveData<Int>()
    private val rateRequest = MutableLiveData<Unit>()
    private val flexiRates = MutableLiveData<Pair<String, FlexiRatesAPIResponse>>()
    private val limitDetails = MutableLiveData<DataResponse>()
    private val availableLimits = MutableLiveData<UPIAvailableLimits>()
    private val proxyRecipient = MutableLiveData<UPIProxyRecipientResponse>()
    private val lookupRetry = MutableLiveData<Unit>()
    private val lookupError = MutableLiveData<String>()
    private var refreshingRate = false
    private var limitsRequested = false

    fun loading(): LiveData<Boolean> = loading

    fun upiId(): LiveData<String> = upiId

    fun errorEvent(): MutableLiveData<Int> = errorEvent

    fun rateRequest(): LiveData<Unit> = rateRequest

    fun flexiRates(): LiveData<Pair<String, FlexiRatesAPIResponse>> = flexiRates

    fun proxyRecipient(): LiveData<UPIProxyRecipientResponse> = proxyRecipient

    fun lookupRetry(): LiveData<Unit> = lookupRetry

    fun lookupError(): LiveData<String> = lookupError

    fun availableLimits(): LiveData<UPIAvailableLimits> = availableLimits

    fun mfeBridge(): UPIMfeBridge = bridge

    fun isRateLocked(): Boolean = rateLocked

    fun setRefreshingRate(refreshing: Boolean) {
        refreshingRate = refreshing
    }

    fun formatRate(rate: String): String = formatter.formatRate(rate)

    /** The stored limits, read the first time they are asked for. */
    fun limitDetails(): LiveData<DataResponse> {
        val api = service
        if (!limitsRequested && api != null) {
            limitsRequested = true
            disposables.add(api.getDataResponse(LIMITS_URL, LIMITS_URL, emptyMap())
                .subscribe({ limitDetails.postValue(it) }, { errorEvent.postValue(ErrorCodeMapping.API_FAILURE) }))
        }
        return limitDetails
    }

    fun fetchAvailableLimits() {
        val api = service ?: return
        disposables.add(api.getUpiAvailableLimits(AVAILABLE_LIMITS_URL, AVAILABLE_LIMITS_URL, emptyMap())
            .subscribe({ availableLimits.postValue(it) }, { errorEvent.postValue(ErrorCodeMapping.API_FAILURE) }))
    }

    /**
     * A quote for the amount in its currency. The answer comes back with the flag it was asked
     * with; a failed preview ("N") says the rate is unavailable, any other failure is an API one.
     */
    fun fetchRates(amount: String, currency: String, conversionFlag: String) {
        val api = service ?: return
        refreshingRate = true
        loading.value = true
        disposables.add(api.getFlexiRates(FLEXI_RATES_URL, FLEXI_RATES_URL, emptyMap(),
            UPIFlexiRateAPIRequest(amount, currency, conversionFlag))
            .subscribe({
                loading.postValue(false)
                flexiRates.postValue(Pair(conversionFlag, it))
            }, {
                loading.postValue(false)
                refreshingRate = false
                errorEvent.postValue(
                    if (conversionFlag == "N") ErrorCodeMapping.FX_RATE_API_FAILURE_PREVIEW_NO
                    else ErrorCodeMapping.API_FAILURE
                )
            }))
    }

    /** Looks the UPI id up; a refusal's reason is reported as the lookup's error. */
    fun lookupUpi(upi: String, amount: String) {
        val api = service ?: return
        loading.value = true
        disposables.add(api.verifyProxyRecipient(emptyMap(), PayNowUPIProxyRecipientRequest(upi, amount))
            .subscribe({
                loading.postValue(false)
                proxyRecipient.postValue(it)
            }, {
                loading.postValue(false)
                lookupError.postValue(it.message ?: "")
            }))
    }

    /** A contact's number, picked from the phone book, goes into the UPI field. */
    fun lookupPhoneNumber(phoneNumber: String) {
        upiId.value = phoneNumber
    }

    /** The host opens the limit settings. */
    fun changeLimit() {
        bridge.onChangeLimit()
    }

    /**
     * The checks made on continue, in order: the UPI id given and looked up, an amount, within the
     * authorised and the remaining limit and the account's balance. When all pass, the review's
     * quote is asked for.
     */
    fun validateTransfer(
        upiVerified: Boolean,
        upi: String,
        balance: String,
        sourceAmount: String,
        destinationAmount: String,
        authorisedLimit: String?,
        remainingLimit: String?,
        purpose: String
    ) {
        val amount = sourceAmount.toBigDecimalOrNull()
        val received = destinationAmount.toBigDecimalOrNull()
        errorEvent.value = when {
            upi.isEmpty() -> ErrorCodeMapping.ERROR_EMPTY_UPI
            !upiVerified -> ErrorCodeMapping.ERROR_INVALID_UPI
            amount == null || received == null -> ErrorCodeMapping.ERROR_INVALID_AMOUNT
            amount.signum() == 0 -> ErrorCodeMapping.ERROR_EMPTY_AMOUNT
            exceeds(amount, authorisedLimit) -> ErrorCodeMapping.ERROR_INVALID_MAXAMOUNT
            exceeds(amount, remainingLimit) -> ErrorCodeMapping.EXCEEDING_REMAINING_LIMIT
            exceeds(amount, balance) -> ErrorCodeMapping.ERROR_INSUFFICIENT_FUND
            else -> null
        }
        if (errorEvent.value == null) {
            rateRequest.value = Unit
        }
    }

    fun trackPage(pageInfo: Map<String, String>) {
        Analytics.getInstance().trackState("paynow_upi", pageInfo)
    }

    fun trackAction(pageName: String, buttonName: String) {
        Analytics.getInstance().trackEvent("paynow_upi", mapOf("app.page.pageInfo.pageName" to pageName, "btnName" to buttonName))
    }

    private fun exceeds(amount: BigDecimal, limit: String?): Boolean {
        val value = limit?.replace(",", "")?.toBigDecimalOrNull() ?: return false
        return amount > value
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val LIMITS_URL = "upi/limitDetails"
        const val AVAILABLE_LIMITS_URL = "upi/availableLimits"
        const val FLEXI_RATES_URL = "upi/flexiRates"
    }
}
