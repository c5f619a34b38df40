/*
 * Runs a currency converter screen: it keeps the source and destination currencies and amounts
 * (held in BaseFxCalcDelegate) in step by asking the repository for flexi v1 quotes, and it builds
 * exchange-rate and same-day-transfer results from them. Each currency or amount event builds a
 * FlexiRequest with one side's amount left empty and sends it through invokeFlexiRequest, which
 * writes the other side's amount back from the response. Each flexi response is cached, and
 * getExchangeRate and toggleExchangeRate reuse it while its currency pair still matches the
 * current pair. Network streams first emit an empty ResultState, run on the io scheduler, deliver
 * on the main thread and turn errors into a ResultState that carries the throwable.
 */
package app.currencyconverter

import android.os.Bundle
import app.overseas.transfer.BaseFxCalcDelegate
import app.repository.TransferRepository
import com.lorsatix.dorvavia.ui.country.CountryOption
import com.lorsatix.dorvavia_extn.model.CountryResponse
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferRequest
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.logging.Logger
import app.state.ResultState
import app.model.AmountFormatter
import app.model.ExchangeRate
import app.model.SameDayTransferInfo

open class CurrencyConverterPresenter(
        private val countries: List<CountryResponse>,
        serviceid: String,
        private val repository: TransferRepository,
        private val aaHandler: AnalyticsHandler) : BaseFxCalcDelegate(countries, serviceid, aaHandler) {

    /**
     * Rate that getExchangeRate returns again while isCachedRateValid holds; country and currency
     * selection clear it.
     */
    private var cachedExchangeRate: ExchangeRate? = null
    /**
     * When non-null, getSameDayTransferInfo returns it with no network call; country and
     * destination-currency selection reset it to null.
     */
    private var sameDayTransferInfo: SameDayTransferInfo? = null
    /**
     * Last quote, set by invokeFlexiRequest or setFlexiResponse; toggleExchangeRate needs it to be
     * non-null.
     */
    private var flexiResponse: FlexiResponse? = null

    /**
     * A match on either the country code or the country name is enough, but the destination
     * currency must also be in the corridor list; a null list gives false.
     */
    private fun isSwitzerlandCorridor(selectedCountry: CountryResponse, destinationCcy: String): Boolean {
        return ("CH" == selectedCountry.countryCode || "Switzerland" == selectedCountry.countryName) && selectedCountry.corridorCurrencyList?.contains(destinationCcy) ?: false
    }

    private fun isTurkeyCorridor(selectedCountry: CountryResponse, destinationCcy: String): Boolean {
        return ("TR" == selectedCountry.countryCode || "Turkey" == selectedCountry.countryName) && selectedCountry.corridorCurrencyList?.contains(destinationCcy) ?: false
    }

    /**
     * True only for a remit country whose default destination currency is the selected one;
     * remitType reads this to choose "C" or "OT".
     */
    override fun isV2Enabled() = selectedCountry.isRemit && destinationCcy == selectedCountry.defaultDestinationCurrency

    override fun isFeatureEnabled() = false

    override fun destroy() {
        Logger.log("on cleared.. ${this}")
    }

    /**
     * The currency pair changes here, so the cached rate, the quote and the same-day info are all
     * dropped before the new destination amount is formatted for the new currency.
     */
    override fun onDestinationCurrencySelected(ccy: String, amount: String): Observable<ResultState<String>> {
        Logger.log("onDestinationCurrencySelected.. resetting values...")
        cachedExchangeRate = null
        flexiResponse = null
        sameDayTransferInfo = null
        destinationCcy = ccy
        destinationAmount = AmountFormatter(ccy, amount).format()
        // The source amount is passed as "" so that the quote fills fromAmount; the observable
        // emits a loading state and then the new source amount.
        val flexiRequest = buildFlexiRequest(sourceCcy, "", destinationCcy, destinationAmount, remitType)
        Logger.log("invoking flexi v1 request for onDestinationCurrencySelected")
        return invokeFlexiRequest(flexiRequest) { response ->
            Logger.log("response received flexi v1 request for onDestinationCurrencySelected")
            sourceAmount = response.fromAmount;
            sourceAmount
        }
    }

    /**
     * sameDayTransferInfo is kept, because the validation request depends only on the country and
     * the destination currency.
     */
    override fun onSourceCurrencySelected(ccy: String, amount: String): Observable<ResultState<String>> {
        Logger.log("onSourceCurrencySelected.. resetting values...")
        cachedExchangeRate = null
        flexiResponse = null
        sourceCcy = ccy
        sourceAmount = AmountFormatter(ccy, amount).format()
        val formRequest = buildFlexiRequest(sourceCcy, sourceAmount, destinationCcy, "", remitType)
        Logger.log("invoking flexi v1 request for source currency selected")
        return invokeFlexiRequest(formRequest) { response ->
            Logger.log("response received flexi v1 request for onSourceCurrencySelected")
            destinationAmount = response.toAmount;
            destinationAmount
        }
    }

    /**
     * Gaining focus emits nothing; losing focus quotes from the typed destination amount to fill
     * in the source amount.
     */
    override fun onDestinationAmountFocusChanged(hasFocus: Boolean): Observable<ResultState<String>> {
        if (hasFocus) {
            return Observable.empty()
        }
        val flexiRequest = buildFlexiRequest(sourceCcy, "", destinationCcy, destinationAmount, remitType)
        Logger.log("invoking flexi v1 request for onDestinationAmountFocusChanged")
        return invokeFlexiRequest(flexiRequest) { response ->
            Logger.log("response received flexi v1 request for onDestinationAmountFocusChanged")
            sourceAmount = response.fromAmount;
            sourceAmount
        }
    }

    /**
     * Mirror of the destination case: on blur, the source amount is quoted and the destination
     * amount is overwritten from toAmount.
     */
    override fun onSourceAmountFocusChanged(hasFocus: Boolean): Observable<ResultState<String>> {
        if (hasFocus) {
            return Observable.empty()
        }
        val flexiRequest = buildFlexiRequest(sourceCcy, sourceAmount, destinationCcy, "", remitType)
        Logger.log("invoking flexi v1 request for onSourceAmountFocusChanged")
        return invokeFlexiRequest(flexiRequest) { response ->
            Logger.log("response received flexi v1 request for onSourceAmountFocusChanged")
            destinationAmount = response.toAmount;
            destinationAmount
        }
    }

    /**
     * Computed on each read, because it depends on selectedCountry and destinationCcy, which
     * change with country and currency selection.
     */
    private val remitType: String
        get() = if (isV2Enabled()) "C" else "OT"

    /**
     * The amount is stored in every case, but while the field has focus an empty string is emitted
     * so the field text is not overwritten as the user types.
     */
    override fun onSourceAmountChanged(amount: String, focus: Boolean): Observable<String> {
        sourceAmount = amount
        return Observable.just(if (focus) "" else sourceAmount)
    }

    override fun onDestinationAmountChanged(amount: String, hasFocus: Boolean): Observable<String> {
        destinationAmount = amount
        // The value is emitted only when it has no focus and hasDestinationAmount is true;
        // otherwise an empty string is emitted.
        return Observable.just(if (hasFocus) "" else if (hasDestinationAmount()) destinationAmount else "")
    }

    /**
     * A known, non-empty destination amount is returned at once; otherwise it is quoted from the
     * source amount.
     */
    override fun getDestinationAmount(): Observable<ResultState<String>> {
        if (hasDestinationAmount() && !destinationAmount.isNullOrEmpty()) {
            return Observable.just(ResultState(destinationAmount))
        }
        val flexiRequest = buildFlexiRequest(sourceCcy, sourceAmount, destinationCcy, "", remitType)
        Logger.log("invoking flexi v1 request for getDestinationAmount")
        return invokeFlexiRequest(flexiRequest) { response ->
            Logger.log("response received flexi v1 request for getDestinationAmount")
            destinationAmount = response.toAmount;
            destinationAmount
        }
    }

    /**
     * Sends one quote and maps it through processResponse; every caller passes a lambda that also
     * stores the computed amount or rate into presenter state.
     */
    private fun <R> invokeFlexiRequest(flexiRequest: FlexiRequest, processResponse: (response: FlexiResponse) -> R): Observable<ResultState<R>> {
        val isSourceZero = isZeroAmount(flexiRequest.fromAmount)
        val isDestinationZero = isZeroAmount(flexiRequest.toAmount)
        // With no amount on either side, query with a placeholder amount and report zero amounts back
        val insertDummyAmount = isSourceZero && isDestinationZero
        if (insertDummyAmount) {
            // Example: source "" and destination "0" both count as zero, so the request asks for
            // 100 source units and leaves the destination empty; the rate fields still come back
            // for display.
            flexiRequest.fromAmount = "100"
            flexiRequest.toAmount = ""
        }
        // The chain emits an empty ResultState first as the loading signal. onErrorReturn comes
        // after startWith, so a failure emits a single error state and the stream then completes
        // instead of erroring.
        return repository.invokeFlexiV1(flexiRequest)
                .concatMap{ response ->
                    if (insertDummyAmount) {
                        // The placeholder 100 is hidden by reporting zero on both sides, so the
                        // amount fields show 0 rather than the quote for 100.
                        response.fromAmount = "0"
                        response.toAmount = "0"
                    }
                    Logger.log("invokeFlexiRequest.. updating cached flexiResponse.. ${response.fromCcy} ${response.toCcy}")
                    // Caching every response lets getExchangeRate and toggleExchangeRate build
                    // rates later without another call.
                    flexiResponse = response
                    Observable.just(ResultState(processResponse(response)))
                }
                .startWith(ResultState<R>())
                .onErrorReturn(ExchangeErrorMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps any throwable to a state with a null value and the error attached, so subscribers see
     * failures as data.
     */
    internal class ExchangeErrorMapper<R> : Function<Throwable, ResultState<R>> {
        override fun apply(error: Throwable): ResultState<R> {
            return ResultState<R>(null, error)
        }
    }

    /**
     * Blank text, numeric zero such as "0.00", and text that Double.valueOf cannot parse all count
     * as zero; "12.5" does not.
     */
    private fun isZeroAmount(v: String): Boolean {
        try {
            return v.isBlank() || java.lang.Double.valueOf(v) == 0.0
        } catch (e: Exception) {

        }
        return true
    }

    /**
     * Each amount is formatted for its own currency before it is sent.
     */
    private fun buildFlexiRequest(fromCcy: String, fromAmount: String, toCcy: String, toAmount: String, remitType: String) =
            FlexiRequest(fromCcy, formatAmountForCcy(fromAmount, fromCcy), toCcy, formatAmountForCcy(toAmount, toCcy), remitType)

    private fun formatAmountForCcy(amount: String, ccy: String): String {
        // Empty stays empty, because it marks the side the server must compute; commas are removed
        // from the formatted text, so "1,234.50" is sent as "1234.50".
        return if (amount.isEmpty()) amount else AmountFormatter(ccy, amount).format().replace(",", "")
    }

    /**
     * No same-day result is stored by this presenter, so unless sameDayTransferInfo is already
     * set, each call sends a validation request for the selected country name and destination
     * currency.
     */
    override fun getSameDayTransferInfo(): Observable<ResultState<SameDayTransferInfo>> {
        return if (sameDayTransferInfo != null) {
            Observable.just(ResultState(this!!.sameDayTransferInfo!!))
        } else {
            // For the Swiss and Turkish corridors, the current destination becomes the country's
            // default destination currency. This edits the shared entry in countries, so
            // isDefaultRemitCurrency and isV2Enabled, and with it remitType, treat this currency
            // as the default from then on.
            if (isSwitzerlandCorridor(selectedCountry, destinationCcy)) {
                selectedCountry.defaultDestinationCurrency = destinationCcy
            } else if (isTurkeyCorridor(selectedCountry, destinationCcy)) {
                selectedCountry.defaultDestinationCurrency = destinationCcy
            }
            val body = ValidateSameDayTransferRequest()
            body.country = selectedCountry.countryName;
            body.rcvCurrency = this.destinationCcy
            invokeSameDayValidation(body)
        }
    }

    /**
     * Must only be called after a quote is cached. A null value gives the rate in
     * source-to-destination order; otherwise the given value's left and right currencies are used,
     * and if they do not match the quote's pair the source-to-destination rate is used instead.
     */
    override fun toggleExchangeRate(value: ExchangeRate?): Observable<ExchangeRate> {
        Logger.log("toggleExchangeRate... fx: ${value} flexiResponse: ${flexiResponse}")
        val exchangeRate = when (value) {
            null -> getExchangeRateOrDefault(flexiResponse!!)
            else -> buildExchangeRate(value!!.left.ccy, value!!.right.ccy, flexiResponse!!) ?: getExchangeRateOrDefault(flexiResponse!!)
        }
        return Observable.just(exchangeRate)
    }

    /**
     * Falls back to the no-rate placeholder when the cached quote is for a different pair.
     */
    private fun getExchangeRateOrDefault(it: FlexiResponse): ExchangeRate {
        return buildExchangeRate(sourceCcy, destinationCcy, it) ?: ExchangeRate.NoRateHolder.noRateObject()
    }

    /**
     * Sources are tried in order: for display-only calls, the cached rate or the quote; then the
     * cached rate; then a rate built from the quote, which is also cached; and last a new request.
     */
    override fun getExchangeRate(displayOnly: Boolean): Observable<ResultState<ExchangeRate>> {

        if (displayOnly && (isCachedRateValid() || isFlexiResponseValid())) {
            Logger.log("returning displayOnly exchange rate: $cachedExchangeRate flexiResponsavailable:${flexiResponse != null}")
            // The cached rate wins over one rebuilt from the quote, and the no-rate placeholder
            // covers the case where neither is available.
            return Observable.just(ResultState(cachedExchangeRate ?: (flexiResponse?.let { getExchangeRateOrDefault(it) }) ?: ExchangeRate.NoRateHolder.noRateObject()))
        }
        Logger.log("displayOnly, but invalidExchangeRate [$cachedExchangeRate] or invalid Response [$flexiResponse]")
        if (isCachedRateValid()) {
            Logger.log("returning available exchange rate: $cachedExchangeRate")
            return Observable.just(ResultState(cachedExchangeRate))
        }
        Logger.log("getExchangeRate... invalid exchange rate [$cachedExchangeRate]");
        if (isFlexiResponseValid()) {
            cachedExchangeRate = getExchangeRateOrDefault(flexiResponse!!)
            Logger.log("returning exchange rate from flexiResponse... $cachedExchangeRate")
            return Observable.just(ResultState(cachedExchangeRate))
        }
        Logger.log("getExchangeRate... invalid flexiResponse  [$flexiResponse]")
        // Display-only requests send "0" with an empty destination, which takes the
        // placeholder-100 path in invokeFlexiRequest, so the rate is fetched without using the
        // user's amount.
        val amount = if (displayOnly) "0" else sourceAmount
        val formRequest = buildFlexiRequest(sourceCcy, amount, destinationCcy, "", remitType)
        Logger.log("invoking flexi v1 request for getExchangeRate")
        return invokeFlexiRequest(formRequest) { response ->
            Logger.log("response received flexi v1 request for getExchangeRate");
            cachedExchangeRate = getExchangeRateOrDefault(response);
            getExchangeRateOrDefault(response)
        }
    }

    /**
     * Orientation is ignored: a rate with left USD and right SGD passes whether the source is SGD
     * or USD, as long as each side is one of the two selected currencies.
     */
    private fun isCachedRateValid(): Boolean {
        return cachedExchangeRate != null && (cachedExchangeRate!!.right.ccy == sourceCcy || cachedExchangeRate!!.right.ccy == destinationCcy) && (cachedExchangeRate!!.left.ccy == destinationCcy || cachedExchangeRate!!.left.ccy == sourceCcy)
    }

    /**
     * As with the cached rate, either direction of the selected pair counts as valid.
     */
    private fun isFlexiResponseValid(): Boolean {
        return flexiResponse != null && (flexiResponse!!.fromCcy == sourceCcy || flexiResponse!!.fromCcy == destinationCcy) && (flexiResponse!!.toCcy == destinationCcy || flexiResponse!!.toCcy == sourceCcy)
    }

    /**
     * Rate and unit are taken from the side that matches leftCcy. The pair check joins the codes:
     * left "SGD" and right "USD" give "SGDUSD", which must equal fromCcy+toCcy or toCcy+fromCcy,
     * else null is returned.
     */
    private fun buildExchangeRate(leftCcy: String, rightCcy: String, response: FlexiResponse): ExchangeRate? {
        val destinationExchangeRate = if (response.fromCcy == leftCcy) response.refFrmCurrExchgRate else response.refToCurrExchgRate
        val unit = if (response.fromCcy == leftCcy) response.fromCurrencyUnit else response.currencyUnit
        val tradedCcy = leftCcy.plus(rightCcy)
        val responseCcy = response.fromCcy.plus(response.toCcy)
        val responseCcyReverse = response.toCcy.plus(response.fromCcy)
        if (tradedCcy != responseCcy && tradedCcy != responseCcyReverse) {
            Logger.warn("not a valid request; leftCcy:%s , rightCcy:%s, response:--from:%s to:%s", leftCcy, rightCcy, response.fromCcy, response.toCcy)
            return null
        }
        // The left side shows the unit amount and the right side shows the rate, for example unit
        // "H" reads as 100 units of the left currency equal the rate in the right currency.
        val left = AmountFormatter(leftCcy, unitToMultiplier(unit))
        val right = AmountFormatter(rightCcy, destinationExchangeRate)
        return ExchangeRate(left, right)
    }

    private fun unitToMultiplier(unit: String): String {
        // "O" maps to 1 and "H" to 100; any other code gives "NA".
        return if (unit == "O") "1" else if (unit == "H") "100" else "NA"
    }

    /**
     * Follows the same loading and error pattern as invokeFlexiRequest; the default-currency flag
     * is worked out when the response arrives, so it reflects any corridor change made just
     * before.
     */
    private fun invokeSameDayValidation(rq: ValidateSameDayTransferRequest): Observable<ResultState<SameDayTransferInfo>> {
        return repository.invokeValidateSameDayTransfer(rq)
                .concatMap { response ->
                    val isDefaultRemitCurrency = selectedCountry.isRemit && destinationCcy == selectedCountry.defaultDestinationCurrency
                    val info = SameDayTransferInfo(isDefaultRemitCurrency, response.isSameBusinessDay)
                    Observable.just(ResultState(info))
                }
                .startWith(ResultState<SameDayTransferInfo>())
                .onErrorReturn(SameDayErrorMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Error states carry a null SameDayTransferInfo and the throwable.
     */
    internal class SameDayErrorMapper : Function<Throwable, ResultState<SameDayTransferInfo>> {
        override fun apply(error: Throwable): ResultState<SameDayTransferInfo> {
            return ResultState<SameDayTransferInfo>(null, error)
        }
    }

    /**
     * Lets callers fill the quote cache; the next rate lookup uses it if its pair matches the
     * selected currencies.
     */
    fun setFlexiResponse(response: FlexiResponse) {
        this.flexiResponse = response
    }

    /**
     * The country is found by a case-insensitive name match, and first throws if none matches. The
     * destination amount is cleared but the source amount is kept, and the country name is emitted
     * at once with no network call.
     */
    override fun onCountrySelected(country: CountryOption): Observable<ResultState<String>> {
        Logger.log("onCountrySelected.. resetting values...")
        cachedExchangeRate = null
        flexiResponse = null
        sameDayTransferInfo = null
        destinationAmount = ""
        selectedCountry = countries.first{it.countryName.equals(country.countryName, true)}
        sourceCcy = selectedCountry.defaultSendingCurrency
        destinationCcy = selectedCountry.defaultDestinationCurrency
        return Observable.just(ResultState(country.countryName))
    }


    /**
     * This overload and the ones below only post fixed analytics events and leave converter state
     * unchanged.
     */
    override fun onCountrySelected() {
        val event = AnalyticsEvent.AnalyticsEventBuilder()
                .category("content-info")
                .name("login:transfer:overseas:currency_converter:location")
                .journey("overseas_transfer")
                .page("overseas_transfer")
                .build()
        aaHandler.track(event);
    }

    override fun onCurrencySelected() {
        val event = AnalyticsEvent.AnalyticsEventBuilder()
                .category("content-info")
                .name("login:transfer:overseas:currency_converter:get")
                .journey("overseas_transfer")
                .page("overseas_transfer")
                .build()
        aaHandler.track(event);
    }

    override fun onSendingCurrencySelected() {
        val event = AnalyticsEvent.AnalyticsEventBuilder()
                .category("content-info")
                .name("login:transfer:overseas:currency_converter:send")
                .journey("overseas_transfer")
                .page("overseas_transfer")
                .build()
        aaHandler.track(event);
    }

    /**
     * extras is not read, and the journey and page are sent blank.
     */
    override fun trackScreenView(extras: Bundle?) {
        val event = AnalyticsEvent.AnalyticsEventBuilder()
                .category("content-info")
                .name("login:transfer:overseas:currency_converter")
                .journey("")
                .page("")
                .build()
        aaHandler.track(event);
    }
}
