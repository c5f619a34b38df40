/*
 * Runs an overseas transfer calculator. A rate table is built once from the supplied rate map, and
 * amounts are converted both ways between the source and destination currencies. The selected
 * country, the currencies and both amounts live in state inherited from the base delegate. Each
 * setter writes that state and then reads it back. A change of country or currency rebuilds the
 * cached ExchangeRate, and an amount change recomputes the opposite amount from the table. Every
 * result is emitted synchronously with Observable.just, and selection callbacks send analytics
 * events.
 */
package app.overseas.transfer

import android.os.Bundle

import com.lorsatix.dorvavia.ui.country.CountryOption
import com.lorsatix.dorvavia_extn.model.CountryResponse

import app.ui.StringUtils2

import io.reactivex.Observable

import analytics.AnalyticsEvent
import analytics.AnalyticsHandler

import rateinfo.RateEntry

import logging.Logger

import state.ResultState

import exchange.ExchangeRate
import exchange.RateRecord
import exchange.RateTable
import exchange.SameDayTransferInfo

import currency.CurrencyCountryMap

/**
 * The countries list is the only source that selectCountry searches, and serviceid is only passed
 * on to the base delegate.
 */
class OverseasRatePresenter(private val countries: List<CountryResponse>,
                            serviceid: String,
                            rates: Map<String, RateEntry>,
                            private val aaHandler: AnalyticsHandler) : BaseFxCalcDelegate(countries, serviceid, aaHandler) {

    /**
     * This must stay declared above exchangeRate, because properties initialise in declaration
     * order and createExchangeRate reads rateTable.
     */
    private val rateTable = buildRateTable(rates)
    private var exchangeRate = createExchangeRate()

    override fun trackScreen(extras: Bundle?) {
        // This screen-level event is sent with an empty screen and page, unlike the selection
        // events below.
        aaHandler.track(AnalyticsEvent.AnalyticsEventBuilder().category("content-info").action("pre:overseas_transfer").screen("").page("").build())
    }

    fun buildRateTable(rates:Map<String, RateEntry>):RateTable {
        Logger.debug("loadExchangeRatesInfo...")
        // Entries that are null, or that have a null first or second component, are dropped before
        // conversion.
        val validRates = rates.filterValues { it != null && it.first != null && it.second != null }
        val records = validRates.map {
            // country code whose currency matches this rate's key
            val code = CurrencyCountryMap.countryCurrencies().filterValues { c -> c == it.key }.keys.firstOrNull() ?: ""
            // The entry's second component is passed as the first argument of RateRecord.
            val rate = RateRecord(it.value.second, it.value.first)
            code to rate
        }.toMap()
        Logger.debug("loadExchangeRatesInfo...: records:: $records")
        return RateTable(records)
    }

    override fun isFeatureEnabled(): Boolean {
        return true
    }

    override fun onReset() {
    }

    override fun onCountrySelected() {
        aaHandler.track(AnalyticsEvent.AnalyticsEventBuilder().category("content-info").action("pre:overseas_transfer:location").screen("overseas_transfer").page("overseas_transfer").build())
    }

    override fun onCurrencySelected() {
        aaHandler.track(AnalyticsEvent.AnalyticsEventBuilder().category("content-info").action("pre:overseas_transfer:get").screen("overseas_transfer").page("overseas_transfer").build())
    }

    override fun onSendingCurrencySelected() {
        aaHandler.track(AnalyticsEvent.AnalyticsEventBuilder().category("content-info").action("pre:overseas_transfer:send").screen("overseas_transfer").page("overseas_transfer").build())
    }

    override fun getTransferInfo(): Observable<ResultState<SameDayTransferInfo>> {
        // For a Swiss or Turkish country whose corridor list contains the chosen currency, that
        // currency becomes the country's default. This changes the shared CountryResponse, so the
        // check below then sees them as equal.
        if (supportsSwissCorridor(selectedCountry, destinationCcy)) {
            selectedCountry.defaultDestinationCurrency = destinationCcy
        } else if (supportsTurkishCorridor(selectedCountry, destinationCcy)) {
            selectedCountry.defaultDestinationCurrency = destinationCcy
        }

        // isRemit is true only for a cash route whose destination currency is the default one. The
        // second flag is always true.
        val isRemit = isCashRoute(selectedCountry) && destinationCcy == selectedCountry.defaultDestinationCurrency

        return Observable.just(ResultState(SameDayTransferInfo(isRemit, true)))
    }


    override fun selectCountry(country: CountryOption): Observable<ResultState<String>> {
        // The name match ignores case. first throws NoSuchElementException if no country matches.
        val slected = countries.first { it.countryName.equals(country.countryName, true) }
        selectedCountry = slected
        // Both currencies are reset to the country's defaults before the rate is rebuilt. The
        // destination amount is cleared so that getDestinationAmount2 recomputes it.
        destinationCcy = selectedCountry.defaultDestinationCurrency
        sourceCcy = selectedCountry.defaultSendingCurrency
        exchangeRate = createExchangeRate()
        destinationAmount = ""
        return Observable.just(ResultState(country.countryName))
    }

    override fun getDestinationAmount2(): Observable<ResultState<String>> {
        // A cached non-empty destination amount is returned as is. Otherwise it is recomputed from
        // the current source amount.
        if (hasDestinationAmount()) {
            if (destinationAmount.isNullOrEmpty()) {
                return onSourceAmountChanged(sourceAmount, false).doOnNext { destinationAmount = it }.flatMap { Observable.just(ResultState(it)) }
            }
            return Observable.just(ResultState(destinationAmount))
        }
        return onSourceAmountChanged(sourceAmount, false).doOnNext { destinationAmount = it }.flatMap { Observable.just(ResultState(it)) }
    }

    override fun onSourceAmountChanged(amount: String, hasFocus: Boolean): Observable<String> {
        this.sourceAmount = amount
        Logger.debug("onSourceAmountChanged ... calling getExchangeRate ")
        // The conversion runs from source to destination, and the result's value becomes the new
        // destination amount.
        this.destinationAmount = rateTable.convert(amount, this.sourceCcy, this.destinationCcy).result.value
        Logger.debug("onSourceAmountChanged ...srcAmt:" + this.sourceAmount + "  ; returning calculated destination amount dstAmt:" + this.destinationAmount)
        return Observable.just(this.destinationAmount)
    }

    override fun onSourceCurrencySelected(ccy: String, amount: String): Observable<ResultState<String>> {
        this.sourceCcy = ccy
        // The cached rate is rebuilt for display only. The conversion itself reads rateTable
        // directly.
        exchangeRate = createExchangeRate()
        this.sourceAmount = amount
        Logger.debug("onSourceCurrencySelected.. $ccy $amount")
        return onSourceAmountChanged(this.sourceAmount, false).map { dstAmt -> ResultState(dstAmt) }
    }

    /**
     * Focus changes emit nothing.
     */
    override fun onSourceFocus(hasFocus: Boolean): Observable<ResultState<String>> {
        return Observable.empty()
    }


    override fun onDestinationAmountChanged(amount: String, focus: Boolean): Observable<String> {
        this.destinationAmount = amount
        Logger.debug("onDestinationAmountChanged ... calling getExchangeRate ")
        // This is the reverse of onSourceAmountChanged: the destination amount is converted back
        // into the source currency.
        this.sourceAmount = rateTable.convert(amount, this.destinationCcy, this.sourceCcy).result.value
        Logger.debug("onDestinationAmountChanged ...dstAmt:" + this.destinationAmount + "  ; returning calculated source amount dstAmt:" + this.sourceAmount)
        return Observable.just(this.sourceAmount)
    }

    override fun onDestinationCurrencySelected(ccy: String, amount: String): Observable<ResultState<String>> {
        destinationCcy = ccy
        exchangeRate = createExchangeRate()
        destinationAmount = amount
        return onDestinationAmountChanged(destinationAmount, false).map { dstAmt -> ResultState(dstAmt) }
    }

    override fun onDestinationFocus(hasFocus: Boolean): Observable<ResultState<String>> {
        return Observable.empty()
    }

    override fun getExchangeRateState(displayOnly: Boolean): Observable<ResultState<ExchangeRate>> {
        return Observable.just(ResultState(exchangeRate))
    }


    override fun toggleExchangeRate(value: ExchangeRate?): Observable<ExchangeRate> {
        Logger.debug("toggleExchangeRate ... calling getExchangeRate ")
        // The argument is ignored. The rate is fetched again for the same source and destination
        // currencies as the cached one.
        exchangeRate = rateTable.getExchangeRate(exchangeRate.source.currency, exchangeRate.destination.currency)
        return Observable.just(exchangeRate)
    }

    private fun isCashRoute(selectedCountry: CountryResponse): Boolean {
        // When routeTypeNew is not blank, either field equal to "C" counts as a cash route. For
        // example, routeType "B" with routeTypeNew "C" gives true. When routeTypeNew is blank,
        // only routeType is checked.
        return if (StringUtils2.isNotBlank(selectedCountry.routeTypeNew)) (("C" == selectedCountry.routeType) || ("C" == selectedCountry.routeTypeNew)) else selectedCountry.routeType == "C"
    }

    private fun supportsTurkishCorridor(selectedCountry: CountryResponse, destinationCcy: String): Boolean {
        // The country matches by code or by name. A null corridor list gives false.
        return ("TR" == selectedCountry.countryCode || "Turkey" == selectedCountry.countryName)
                && selectedCountry.corridorCurrencyList?.contains(destinationCcy) == true
    }

    private fun supportsSwissCorridor(selectedCountry: CountryResponse, destinationCcy: String): Boolean {
        return ("CH" == selectedCountry.countryCode || "Switzerland" == selectedCountry.countryName)
                && selectedCountry.corridorCurrencyList?.contains(destinationCcy) == true
    }

    /**
     * This uses the same test as isRemit, but without the corridor adjustment that getTransferInfo
     * applies first.
     */
    override fun isV2Enabled() =  isCashRoute(selectedCountry) && destinationCcy == selectedCountry.defaultDestinationCurrency

    private fun createExchangeRate(): ExchangeRate {
        // This reads the current currencies, so callers set sourceCcy or destinationCcy before
        // calling it.
        return rateTable.getExchangeRate(this.sourceCcy, this.destinationCcy)
    }

}
