/*
 * Holds the state of a currency conversion screen (the chosen country, the sending and receiving
 * currencies, and the amounts) and exposes it to a view model as single-value observables. At
 * construction it picks the first country the flow config accepts. It then seeds the sending
 * currency, receiving currency and sending amount from that same config. Subclasses supply the
 * feature flags and react through the selection hooks. The view model registers its callback
 * through setViewModelListener, which holds it weakly so the delegate does not keep it alive.
 */
package app.overseas.transfer

import analytics.AnalyticsHandler
import app.dorvavia.conversion.ServiceFeeCallback
import app.dorvavia.conversion.ViewModelDelegate
import com.lorsatix.dorvavia.DorvaViaActivityState
import com.lorsatix.dorvavia.FxCalcActivity2
import com.lorsatix.dorvavia.ui.CurrencyOption
import com.lorsatix.dorvavia.ui.country.CountryOption
import com.lorsatix.dorvavia_extn.model.CountryResponse
import com.lorsatix.dorvavia_extn.model.CurrencyResponse
import io.reactivex.Observable
import java.lang.ref.WeakReference
import logging.Logger
import selector.SelectorData

abstract class BaseFxCalcDelegate(
    private val countries: List<CountryResponse>,
    private val serviceId: String,
    private val aaHandler: AnalyticsHandler
) : ViewModelDelegate {

    /**
     * This is set before the init block because property initialisers and init blocks run in
     * declaration order. findDefaultCountry can already read countries and serviceId, since
     * constructor properties are assigned first. If no country matches, it throws here, so the
     * delegate cannot be built.
     */
    private var selectedCountry: CountryResponse = findDefaultCountry()
    private var sourceCcy: String
    private var sourceAmount: String
    /**
     * It stays unset until setDestinationAmount runs. getViewState substitutes an empty string,
     * but getDestinationAmount throws if read earlier, so callers check hasDestinationAmount
     * first.
     */
    private lateinit var destinationAmount: String
    private var destinationCcy: String
    private lateinit var viewModelListener: WeakReference<ServiceFeeCallback>

    init {
        // Each call builds a new FlowConfig from serviceId, so all three values come from
        // equivalent configs.
        sourceCcy = getFlowConfig().sourceCcy()
        destinationCcy = getFlowConfig().destinationCcy()
        sourceAmount = getFlowConfig().sourceAmount()
    }

    // region Abstract Methods
    abstract fun isFeatureEnabled(): Boolean
    abstract fun isV2Enabled(): Boolean
    abstract fun onCountrySelected()
    abstract fun onCurrencySelected()
    abstract fun onSendingCurrencySelected()
    // endregion

    // region ViewModelDelegate Implementation
    override fun setViewModelListener(listener: ServiceFeeCallback) {
        viewModelListener = WeakReference(listener)
    }

    fun getViewModelListener(): ServiceFeeCallback? {
        // Returns null both before any listener is set and after the weakly held listener has been
        // garbage collected.
        return if (::viewModelListener.isInitialized) viewModelListener.get() else null
    }

    override fun getViewState(): Observable<Pair<DorvaViaActivityState, Boolean>> {
        val viewState = DorvaViaActivityState(
            selectedCountry.countryName,
            selectedCountry.countryCode!!,
            sourceCcy,
            sourceAmount,
            destinationCcy,
            if (::destinationAmount.isInitialized) destinationAmount else "",
            isV2Enabled()
        )
        // The Boolean paired with the state is isFeatureEnabled, kept apart from the V2 flag
        // carried inside the state.
        return Observable.just(Pair(viewState, isFeatureEnabled()))
    }

    override fun getCountryOptions(selectedId: String): Observable<SelectorData<CountryOption>> {
        val countryOptions = countries.map { country ->
            val countryName = country.countryName
            // Availability is passed as the text "true" or "false". It is "true" only when
            // routeType is exactly "C".
            val isAvailable = ((country.routeType == "C").toString())
            CountryOption(countryName, isAvailable)
        }

        // Matching is by country name, ignoring case. The match does not change selectedCountry.
        val selectedOption = countryOptions.firstOrNull { it.countryName.equals(selectedId, ignoreCase = true) }

        // Only a match triggers onCountrySelected and emits. With no match the observable
        // completes without a value and the hook is not called.
        return if (selectedOption != null) {
            onCountrySelected()
            Observable.just(SelectorData(countryOptions, selectedOption))
        } else {
            Observable.empty()
        }
    }

    override fun getSendingCurrencyOptions(selectedId: String): Observable<SelectorData<CurrencyOption>> {
        return getSendingCurrencies(selectedCountry).map { currency ->
            CurrencyOption(currency.currency, "${currency.currency} name")
        }.let { options ->
            val selectedOption = options.firstOrNull { it.ccy == selectedId }
            // Unlike the country case, the hook runs and a value is emitted even when selectedId
            // matches nothing, in which case the selected option is null.
            onSendingCurrencySelected()
            Observable.just(SelectorData(options, selectedOption))
        }
    }

    override fun getSelectedCountryName(): Observable<String> {
        return Observable.just(selectedCountry.countryName)
    }

    override fun getSourceCcyStream(): Observable<String> {
        return Observable.just(sourceCcy)
    }

    override fun getSourceAmountStream(): Observable<String> {
        return Observable.just(sourceAmount)
    }

    override fun getDestinationCcyStream(): Observable<String> {
        return Observable.just(destinationCcy)
    }

    override fun onPause() {
    }

    override fun getDestinationCurrencyOptions(selectedId: String): Observable<SelectorData<CurrencyOption>> {
        return getDestinationCurrencies(selectedCountry).map { currency ->
            CurrencyOption(currency.currency, "${currency.currency} name")
        }.let { options ->
            val selectedOption = options.firstOrNull { it.ccy == selectedId }
            onCurrencySelected()
            Observable.just(SelectorData(options, selectedOption))
        }
    }
    // endregion

    // region Helpers
    // Turkey uses the new currency lists when they are present
    fun getDestinationCurrencies(country: CountryResponse): List<CurrencyResponse> {
        // Turkey with a non-empty new list uses that list. A null or empty new list falls back to
        // the standard list, which must be non-null or the assertion throws. For example, Turkey
        // with an empty destinationCurrencyListNew returns destinationCurrencyList.
        return if (country.countryName == "Turkey" && country.destinationCurrencyListNew?.isNotEmpty() == true) {
            country.destinationCurrencyListNew!!
        } else {
            country.destinationCurrencyList!!
        }
    }

    fun getSendingCurrencies(country: CountryResponse): List<CurrencyResponse> {
        // Same rule as getDestinationCurrencies, applied to the sending lists.
        return if (country.countryName == "Turkey" && country.sendingCurrencyListNew?.isNotEmpty() == true) {
            country.sendingCurrencyListNew!!
        } else {
            country.sendingCurrencyList!!
        }
    }

    fun getFlowConfig(): FxCalcActivity2.FlowConfig {
        // An unsupported service id falls back to a flow built for SGD to USD and United States,
        // so it still yields a config.
        return if (FxCalcActivity2.FlowConfig.isSupported(serviceId)) {
            FxCalcActivity2.FlowConfig(serviceId)
        } else {
            FxCalcActivity2.FlowConfig(buildDefaultFlow())
        }
    }

    fun getSelectedCountry(): CountryResponse {
        return selectedCountry
    }

    fun setSelectedCountry(country: CountryResponse) {
        selectedCountry = country
    }

    fun findDefaultCountry(): CountryResponse {
        Logger.log("available countries... ${countries.size} and serviceid is $serviceId")
        // Picks the first country in list order that the flow config accepts, rebuilding the
        // config for every candidate.
        return countries.firstOrNull { getFlowConfig().isCountryAvailable(it.countryName) }
            ?: throw IllegalStateException("UNITED STATES country not available")
    }

    fun buildDefaultFlow(): String {
        return FxCalcActivity2.FlowConfig.buildServiceId(
            "SGD",
            "USD",
            "UNITED STATES"
        )
    }

    // State accessors
    fun getSourceCcy(): String = sourceCcy
    fun setSourceCcy(value: String) { sourceCcy = value }

    fun getSourceAmount(): String = sourceAmount
    fun setSourceAmount(value: String) { sourceAmount = value }

    fun getDestinationAmount(): String {
        return destinationAmount
    }

    fun setDestinationAmount(value: String) { destinationAmount = value }
    /**
     * Lets callers avoid the exception getDestinationAmount throws when no amount has been set.
     */
    fun hasDestinationAmount(): Boolean { return ::destinationAmount.isInitialized }

    fun getDestinationCcy(): String = destinationCcy
    fun setDestinationCcy(value: String) { destinationCcy = value }
    // endregion
}
