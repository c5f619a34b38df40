/*
 * Converts amounts between a source and a destination currency through a cached table of SGD per
 * unit, and offers the bank's countries and currencies as searchable options. Both lists are
 * fetched once on the io scheduler, delivered on the main thread and kept in fields, so later
 * calls skip the network. initialize must run first: it seeds the currencies and amount and
 * publishes the starting country through a replaying subject. Every conversion goes through rates
 * before convert reads the table, and each update writes the opposite amount as a side effect.
 */
package app.dorvavia.conversion

import android.os.Bundle
import app.api2.ApiDelegate
import base.ResultState
import com.lorsatix.dorvavia.DorvaViaActivityState
import com.lorsatix.dorvavia.ui.CurrencyOption
import com.lorsatix.dorvavia.ui.country.CountryOption
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import model.ExchangeRate
import model.OptionsResult
import model.SameDayTransferInfo

/**
 * The FX calculator's flow over the bank's rate table (the one "fxrates/calculate" answers with):
 * amounts are converted between the two currencies held through their SGD values. The flow
 * starts from the extras of the link that opened it ("From", "To", "Amount"), else from SGD to
 * USD. Its countries are the bank's overseas transfer countries, as the overseas payee flow reads
 * them ("payees/overseas/countries"): each is open to transfers when it is a remittance country,
 * and the flow starts on the first that is.
 */
class FxCalcDelegate(private val api: ApiDelegate) : ViewModelDelegate {

    private var callback: WeakReference<ServiceFeeCallback>? = null
    /**
     * A BehaviorSubject replays the latest name, so getCountryName gets it whether it subscribes
     * before or after the country fetch answers.
     */
    private val initialized = BehaviorSubject.create<String>()
    private var countryName = ""

    /** The bank's countries, each as an option open to transfers or not; null until asked. */
    private var countries: List<CountryOption>? = null
    private var sourceCcy = "SGD"
    private var destinationCcy = "USD"
    /**
     * The destination amount stays blank until a conversion fills it.
     */
    private var sourceAmount = "1000"
    private var destinationAmount = ""

    /**
     * SGD for one unit of each currency the bank quotes, SGD itself included; null until asked.
     */
    private var sgdPerUnit: Map<String, BigDecimal>? = null

    override fun attach(callback: ServiceFeeCallback) {
        this.callback = WeakReference(callback)
    }

    override fun initialize(extras: Bundle?) {
        // Blank extras keep the defaults, and codes are uppercased ("usd" becomes "USD"). The
        // amount is kept as given, because convert strips its commas later.
        extras?.getString("From")?.takeIf { it.isNotBlank() }?.let { sourceCcy = it.uppercase() }
        extras?.getString("To")?.takeIf { it.isNotBlank() }?.let { destinationCcy = it.uppercase() }
        extras?.getString("Amount")?.takeIf { it.isNotBlank() }?.let { sourceAmount = it }
        // On a failed fetch the current name (blank unless set) is still emitted, so
        // getCountryName does not wait forever.
        countries().subscribe({ options ->
            countryName = options.firstOrNull { it.isAvailable == "true" }?.countryName ?: ""
            initialized.onNext(countryName)
        }, { initialized.onNext(countryName) })
    }

    override fun clear() {
        callback = null
    }

    override fun onPause() {
    }

    override fun getCountryName(): Observable<String> = initialized.take(1)

    /**
     * The match is a case-insensitive substring: "sin" matches "SINGAPORE", and an empty query
     * keeps every country.
     */
    override fun getCountries(query: String): Observable<OptionsResult<CountryOption>> =
        countries().map { options -> OptionsResult(query, options.filter { it.countryName.contains(query, ignoreCase = true) }) }

    private fun countries(): Observable<List<CountryOption>> {
        val held = countries
        if (held != null) {
            return Observable.just(held)
        }
        // isRemitCountry is stored as text through toString, so isAvailable holds "true" or
        // "false", the text the initial choice and selectCountry compare against.
        return api.getOverseasPayeeCountries(com.google.gson.JsonObject()).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val options = response.countryList.orEmpty()
                    .map { CountryOption(it.countryName.uppercase(), it.isRemitCountry.toString()) }
                countries = options
                options
            }
    }

    override fun selectCountry(country: CountryOption): Observable<ResultState<String>> {
        // A closed country leaves the held countryName unchanged.
        if (country.isAvailable != "true") {
            return Observable.just(ResultState.error("We can't send to ${country.countryName}."))
        }
        countryName = country.countryName
        return Observable.just(ResultState.success(countryName))
    }

    override fun sourceCurrency(): Observable<String> = Observable.fromCallable { sourceCcy }

    override fun destinationCurrency(): Observable<String> = Observable.fromCallable { destinationCcy }

    override fun sourceCurrencyOptions(query: String) = currencyOptions(query)

    override fun destinationCurrencyOptions(query: String) = currencyOptions(query)

    /**
     * The options are the table's keys in insertion order, so SGD comes first and the answer's
     * order follows.
     */
    private fun currencyOptions(query: String): Observable<OptionsResult<CurrencyOption>> =
        rates(false).map { table ->
            OptionsResult(query, table.keys.filter { it.contains(query, ignoreCase = true) }
                .map { CurrencyOption.fromCode(it) })
        }

    /**
     * The given amount is converted into the current destination currency, and the result becomes
     * the destination amount. updateDestinationCurrency mirrors this the other way.
     */
    override fun updateSourceCurrency(ccy: String, amount: String): Observable<ResultState<String>> {
        sourceCcy = ccy
        sourceAmount = amount
        return converted { convert(amount, ccy, destinationCcy).also { destinationAmount = it } }
    }

    override fun updateDestinationCurrency(ccy: String, amount: String): Observable<ResultState<String>> {
        destinationCcy = ccy
        destinationAmount = amount
        return converted { convert(amount, ccy, sourceCcy).also { sourceAmount = it } }
    }

    override fun sourceAmount(): Observable<String> = Observable.fromCallable { sourceAmount }

    /**
     * These only store the amount. The opposite side changes only when a conversion method runs.
     */
    override fun updateSourceAmount(amount: String, refresh: Boolean) {
        sourceAmount = amount
    }

    override fun updateDestinationAmount(amount: String, refresh: Boolean) {
        destinationAmount = amount
    }

    override fun destinationAmount(): Observable<ResultState<String>> =
        converted { convert(sourceAmount, sourceCcy, destinationCcy).also { destinationAmount = it } }

    /**
     * Unlike converted, errors here reach the subscriber as errors rather than as
     * ResultState.error. Setting refresh fetches the table again first.
     */
    override fun fetchSourceAmount(amount: String, refresh: Boolean): Observable<String> {
        sourceAmount = amount
        return rates(refresh).map { convert(amount, sourceCcy, destinationCcy).also { destinationAmount = it } }
    }

    override fun fetchDestinationAmount(amount: String, refresh: Boolean): Observable<String> {
        destinationAmount = amount
        return rates(refresh).map { convert(amount, destinationCcy, sourceCcy).also { sourceAmount = it } }
    }

    override fun fetchDisplayAmount(displayOnly: Boolean): Observable<ResultState<String>> =
        Observable.fromCallable { ResultState.success(sourceAmount) }

    override fun fetchDestinationDisplayAmount(displayOnly: Boolean): Observable<ResultState<String>> =
        Observable.fromCallable { ResultState.success(destinationAmount) }

    override fun exchangeRate(refresh: Boolean): Observable<ResultState<ExchangeRate>> =
        rates(refresh).map { table ->
            val from = table[sourceCcy]
            val to = table[destinationCcy]
            // The rate is the source's SGD per unit over the destination's. For example, with USD
            // at 1.35, SGD to USD gives 1 / 1.35 = 0.740741 at 6 decimals.
            if (from == null || to == null) ResultState.error("We do not exchange $sourceCcy to $destinationCcy.")
            else ResultState.success(ExchangeRate(sourceCcy, destinationCcy, from.divide(to, 6, RoundingMode.HALF_UP)))
        }.onErrorReturn { ResultState.error(it.message ?: "Rates are not available now.") }

    override fun fetchExchangeRate(refresh: Boolean) = exchangeRate(refresh)

    /**
     * A null rate gives the NO_RATE value; otherwise the rate's inverse is returned.
     */
    override fun toggleExchangeRate(rate: ExchangeRate?): Observable<ExchangeRate> =
        Observable.just(rate?.inverse() ?: ExchangeRate.NO_RATE.value())

    /**
     * The same-day flag is true only when the destination currency has a rate in the table.
     */
    override fun sameDayTransferInfo(): Observable<ResultState<SameDayTransferInfo>> =
        rates(false).map { ResultState.success(SameDayTransferInfo(destinationCcy, it.containsKey(destinationCcy))) }
            .onErrorReturn { ResultState.error(it.message ?: "Rates are not available now.") }

    /**
     * The flag reads the held table without fetching, so it is false if rates were never loaded.
     */
    override fun onTransferNowClicked(): Observable<Pair<DorvaViaActivityState, Boolean>> =
        Observable.just(Pair(DorvaViaActivityState(countryName, sourceCcy, sourceAmount, destinationCcy, destinationAmount),
            sgdPerUnit?.containsKey(destinationCcy) == true))

    /**
     * The bank's rate table, asked once (again when refresh is set): each currency's SGD rate for
     * its quoted quantity, as the answer to converting one SGD carries it.
     */
    private fun rates(refresh: Boolean): Observable<Map<String, BigDecimal>> {
        val held = sgdPerUnit
        if (held != null && !refresh) {
            return Observable.just(held)
        }
        val request = CalculateFxRateRequest()
        // The table is asked for as the result of converting one SGD, and each listed currency
        // comes back with its rate for ccyQty units.
        request.principalAmt = "1"
        request.principalCcy = "SGD"
        return api.calculateFxRate(request).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val table = LinkedHashMap<String, BigDecimal>()
                // SGD is set to one so that conversions from or to SGD find a rate. A response
                // item for SGD would overwrite it.
                table["SGD"] = BigDecimal.ONE
                for (item in response.fxRatesList) {
                    // The rate is divided by the quantity to get a per-unit value: "0.95" for a
                    // ccyQty of "100" gives 0.00950000. A non-numeric field or a zero quantity
                    // throws, and the error ends this stream.
                    table[item.ccyCode] = BigDecimal(item.exchangeRate).divide(BigDecimal(item.ccyQty), 8, RoundingMode.HALF_UP)
                }
                sgdPerUnit = table
                table as Map<String, BigDecimal>
            }
    }

    /**
     * Conversions use the held table, so a refresh here needs an earlier refreshing call. Any
     * exception convert throws becomes ResultState.error with its message, or a fixed text when
     * the message is null.
     */
    private fun converted(conversion: () -> String): Observable<ResultState<String>> =
        rates(false).map { ResultState.success(conversion()) }
            .onErrorReturn { ResultState.error(it.message ?: "Rates are not available now.") }

    /**
     * The amount of from in to at the table's rates, with to's decimals; blank stays blank.
     */
    private fun convert(amount: String, from: String, to: String): String {
        // Grouping commas are dropped, so "1,250.50" becomes "1250.50". Other non-numeric text
        // makes BigDecimal throw NumberFormatException.
        val plain = amount.replace(",", "").trim()
        // Empty input, or a lone "." while the user types, gives a blank result instead of an
        // error.
        if (plain.isEmpty() || plain == ".") {
            return ""
        }
        // convert relies on rates having filled sgdPerUnit, and the callers call it only inside a
        // map over rates.
        val table = sgdPerUnit ?: throw IllegalStateException("Rates are not available now.")
        val fromRate = table[from] ?: throw IllegalArgumentException("We do not exchange $from.")
        val toRate = table[to] ?: throw IllegalArgumentException("We do not exchange $to.")
        val decimals = if (CurrencyOption.isSpecialCurrency(to)) 0 else 2
        // The amount is first turned into SGD and then into the target currency. For example, 1000
        // SGD to USD at 1.35 is 1000 × 1 / 1.35 = 740.7407, which rounds to "740.74" at 2
        // decimals. A special currency is rounded to 0 decimals.
        return BigDecimal(plain).multiply(fromRate).divide(toRate, decimals, RoundingMode.HALF_UP).toPlainString()
    }
}
