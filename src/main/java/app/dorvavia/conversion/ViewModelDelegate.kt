package app.dorvavia.conversion

import android.os.Bundle
import base.ResultState
import com.lorsatix.dorvavia.DorvaViaActivityState
import com.lorsatix.dorvavia.ui.CurrencyOption
import com.lorsatix.dorvavia.ui.country.CountryOption
import io.reactivex.Observable
import model.ExchangeRate
import model.OptionsResult
import model.SameDayTransferInfo

/**
 * What the FX calculator's view model asks of the flow it runs in: the country, the currencies
 * and amounts it holds, the bank's rate between them and the conversions at that rate. Amounts go
 * in and come out as the screen shows them.
 */
interface ViewModelDelegate {
    fun attach(callback: ServiceFeeCallback)
    fun initialize(extras: Bundle?)
    fun clear()
    fun onPause()

    /** Emits once the flow is initialized. */
    fun getCountryName(): Observable<String>
    fun getCountries(query: String): Observable<OptionsResult<CountryOption>>
    fun selectCountry(country: CountryOption): Observable<ResultState<String>>

    fun sourceCurrency(): Observable<String>
    fun destinationCurrency(): Observable<String>
    fun sourceCurrencyOptions(query: String): Observable<OptionsResult<CurrencyOption>>
    fun destinationCurrencyOptions(query: String): Observable<OptionsResult<CurrencyOption>>
    /** The new source currency with the source amount kept: emits the destination amount. */
    fun updateSourceCurrency(ccy: String, amount: String): Observable<ResultState<String>>
    /** The new destination currency with the destination amount kept: emits the source amount. */
    fun updateDestinationCurrency(ccy: String, amount: String): Observable<ResultState<String>>

    fun sourceAmount(): Observable<String>
    fun updateSourceAmount(amount: String, refresh: Boolean)
    fun updateDestinationAmount(amount: String, refresh: Boolean)
    /** The destination amount for the source amount held. */
    fun destinationAmount(): Observable<ResultState<String>>
    /** Holds the source amount typed: emits its destination amount. */
    fun fetchSourceAmount(amount: String, refresh: Boolean): Observable<String>
    /** Holds the destination amount typed: emits its source amount. */
    fun fetchDestinationAmount(amount: String, refresh: Boolean): Observable<String>
    /** The source amount held, once the destination field is left. */
    fun fetchDisplayAmount(displayOnly: Boolean): Observable<ResultState<String>>
    /** The destination amount held, once the source field is left. */
    fun fetchDestinationDisplayAmount(displayOnly: Boolean): Observable<ResultState<String>>

    /** The bank's rate between the currencies held; refresh asks the bank again. */
    fun exchangeRate(refresh: Boolean): Observable<ResultState<ExchangeRate>>
    fun fetchExchangeRate(refresh: Boolean): Observable<ResultState<ExchangeRate>>
    fun toggleExchangeRate(rate: ExchangeRate?): Observable<ExchangeRate>
    fun sameDayTransferInfo(): Observable<ResultState<SameDayTransferInfo>>

    fun onTransferNowClicked(): Observable<Pair<DorvaViaActivityState, Boolean>>
}
