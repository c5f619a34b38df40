/*
 * Drives an FX calculator screen: it asks a delegate for the country, both currencies, both
 * amounts, the exchange rate and same-day transfer info, and publishes each result through
 * LiveData fields that the screen observes. Most requests are RxJava chains joined with concatMap,
 * so each step waits for the one before it. A failed result is handled inline and then dropped by
 * an isSuccess filter, which stops the steps after it. Typed amounts go through the nested
 * subscription classes, which check them against per-currency digit limits, convert them through
 * the delegate and write the two cached amounts. Those caches let repeated input be skipped and an
 * invalid entry be put back. The converters assert that sourceCcy and destinationCcy are set,
 * which loadInitialData or a currency selection does first.
 */
package app.dorvavia.conversion

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ResultConsumer
import base.ResultState
import model.AmountFormatter
import model.ExchangeRate
import model.OptionsResult
import model.SameDayTransferInfo
import logging.Logger
import com.lorsatix.dorvavia.DorvaViaActivityState
import com.lorsatix.dorvavia.FxCalcActivity2
import com.lorsatix.dorvavia.ui.CurrencyOption
import com.lorsatix.dorvavia.ui.country.CountryOption
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Every request goes through delegate; this class only orders the calls and turns their results
 * into LiveData values. As a ServiceFeeCallback it also receives fee updates through
 * updateServiceFee.
 */
class FxCalcViewModel(private val delegate: ViewModelDelegate) : BaseViewModel(), ServiceFeeCallback {

    /**
     * Last source amount the screen accepted, stored either as typed or as formatted depending on
     * the writer. Readers check isInitialized first, because it stays unset until loadInitialData,
     * a currency selection or a nested subscription writes it.
     */
    lateinit var cachedSourceAmount : String
        private set
    /**
     * Last destination amount accepted. New input equal to it is skipped, and it is posted back
     * when a converted source amount fails validation. The nested classes write it through
     * writeCachedDestinationAmount.
     */
    lateinit var cachedDestinationAmount : String
        private set
    /**
     * country name to display in FX Calculator screen
     */
    val countryName = MutableLiveData<String>()

    /**
     * source currency to display in FX Calculator screen
     */
    val sourceCcy = MutableLiveData<String>()

    /**
     * source amount generated from source CCY and country name
     */
    val sourceAmount = MutableLiveData<String>()

    val sourceLoading = MutableLiveData<Boolean>()

    /**
     * destination currency to display in FX Calculator screen
     */
    val destinationCcy = MutableLiveData<String>()

    /**
     * destination amount generated from source CCY and country name
     */
    val destinationAmount = MutableLiveData<String>()
    val destinationLoading = MutableLiveData<Boolean>()
    /**
     * same-day transfer info of the amount transfer
     */
    val sameDayTransferInfo = MutableLiveData<SameDayTransferInfo>()

    /**
     * Service Fee for amount transfer
     */
    val serviceFee = MutableLiveData<String>()

    /**
     * Service Fee Info Message for amount transfer
     */
    val serviceFeeInfoMsg = MutableLiveData<String>()

    /**
     * Exchange Rate for amount transfer
     */
    val exchangeRate = MutableLiveData<ExchangeRate>()

    /**
     * Options for user to search and select a country
     */
    private val countryOptions = MutableLiveData<DaasMessage<OptionsResult<CountryOption>>>()
    /**
     * Read-only view of countryOptions; searchCountries posts each search result into it.
     */
    val countryOptionsData: LiveData<DaasMessage<OptionsResult<CountryOption>>> =
        countryOptions

    /**
     * Currency Options for user to search and select source currency
     */
    private val sourceCurrencyOptions = MutableLiveData<DaasMessage<OptionsResult<CurrencyOption>>>()
    /**
     * Read-only view of sourceCurrencyOptions; searchSourceCurrency posts each search result into
     * it.
     */
    val sourceCurrencyOptionsData: LiveData<DaasMessage<OptionsResult<CurrencyOption>>> =
        sourceCurrencyOptions

    /**
     * Currency Options for user to search and select destination currency
     */
    private val destinationCurrencyOptions =
        MutableLiveData<DaasMessage<OptionsResult<CurrencyOption>>>()
    /**
     * Read-only view of destinationCurrencyOptions; searchDestinationCurrency posts each search
     * result into it.
     */
    val destinationCurrencyOptionsData: LiveData<DaasMessage<OptionsResult<CurrencyOption>>> =
        destinationCurrencyOptions

    /**
     * Same Day Transfer Info Reason for Failure
     */
    private val sameDayTransferInfoResult = MutableLiveData<DaasMessage<ResultState<*>>>()
    /**
     * Receives a failed same-day info result from onSameDayTransferInfoFailed.
     */
    val sameDayTransferInfoResultData: LiveData<DaasMessage<ResultState<*>>> = sameDayTransferInfoResult

    /**
     * Exchange Rate Reason for Failure
     */
    private val exchangeRateResult = MutableLiveData<DaasMessage<ResultState<*>>>()
    /**
     * Receives a failed rate result from onExchangeRateFailed.
     */
    val exchangeRateResultData: LiveData<DaasMessage<ResultState<*>>> = exchangeRateResult

    /**
     * Destination Amount Reason for Failure
     */
    private val destinationAmountResult = MutableLiveData<DaasMessage<ResultState<*>>>()
    /**
     * Receives a failed conversion result from onDestinationAmountFailed.
     */
    val destinationAmountResultData: LiveData<DaasMessage<ResultState<*>>> = destinationAmountResult

    /**
     * Whether the selected source currency is a special currency
     */
    private val selectedSourceCurrency = MutableLiveData<DaasMessage<Boolean>>()
    /**
     * Holds CurrencyOption.isSpecialCurrency for the source currency, set alongside sourceCcy
     * wherever a delegate result or a selection changes it.
     */
    val selectedSourceCurrencyData : LiveData<DaasMessage<Boolean>>  = selectedSourceCurrency

    /**
     * Whether the selected destination currency is a special currency
     */
    private val selectedDestinationCurrency = MutableLiveData<DaasMessage<Boolean>>()
    /**
     * Same flag for the destination currency, set alongside destinationCcy.
     */
    val selectedDestinationCurrencyData : LiveData<DaasMessage<Boolean>>  = selectedDestinationCurrency

    /**
     * Loads the starting state in one ordered chain: country name, source currency, destination
     * currency, source amount, exchange rate, then destination amount. Because each concatMap
     * waits for the previous value, sourceCcy is already set when trimAmount and
     * convertSourceAmount read it with a non-null assertion.
     */
    fun loadInitialData() {
        Logger.debug("Fxcalc activity initial data setup.. requesting country name")
        // The delegate is attached before any of its streams is subscribed.
        delegate.attach(this)
        addSubscription {
            delegate.getCountryName()
                .concatMap {
                    Logger.debug("updating country name: $it")
                    countryName.postValue(it)

                    Logger.debug("requesting source currency...")
                    delegate.sourceCurrency()
                }
                .concatMap {
                    Logger.debug("updating source currency $it")
                    // This uses setValue, not postValue, because the later source-amount step
                    // reads sourceCcy.value directly, and a posted value would only land on a
                    // later main-loop pass. LiveData accepts setValue only on the main thread.
                    sourceCcy.value = it

                    selectedSourceCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(it))

                    Logger.debug("requesting destination currency...")
                    delegate.destinationCurrency()
                }.concatMap {
                    Logger.debug("updating destination ccy $it")
                    destinationCcy.value = it

                    selectedDestinationCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(it))

                    // request same-day transfer info once both src and dst ccy are populated
                    addSubscription {
                        delegate.sameDayTransferInfo().subscribe(ResultConsumer(resultStore(), {
                            Logger.debug("updating same-day transfer info")
                            sameDayTransferInfo.postValue(it)
                        }, ::onSameDayTransferInfoFailed), Consumer(this::onRxError))
                    }
                    Logger.debug("requesting source amount...")
                    delegate.sourceAmount()
                }.concatMap {
                    Logger.debug("updating source amount $it")

                    // The delegate's amount is first cut and formatted for the source currency by
                    // trimAmount, then formatted again by convertSourceAmount.
                    val srcAmount = trimAmount(sourceCcy.value!!, it)
                    sourceAmount.value = convertSourceAmount(srcAmount)
                    // This is where cachedSourceAmount is first initialised.
                    // onSourceCurrencySelected defaults it to empty if called before this step
                    // has run.
                    cachedSourceAmount = sourceAmount.value.orEmpty()

                    Logger.debug("requesting exchange rate...")
                    // The formatted amount is sent back to the delegate before the rate request.
                    delegate.updateSourceAmount(cachedSourceAmount, false)
                    delegate.exchangeRate(false)
                }
                .doOnNext(ResultConsumer(resultStore(), {
                    Logger.debug("updating exchange rate $it")
                    exchangeRate.postValue(it)
                }, ::onExchangeRateFailed))
                .filter(ValidRateFilter.VALID_RATE_FILTER)
                .concatMap {
                    Logger.debug("requesting destination amount...")
                    delegate.destinationAmount()
                }
                .subscribe(
                    ResultConsumer(resultStore(), {
                        Logger.debug("returning $it to UI from  getDestinationAmount::NetworkUiConsumer")
                        // The value is formatted for the destination currency and cached, so an
                        // identical value in onDestinationAmountChanged is skipped.
                        val destAmount = convertDestinationAmount(it)
                        destinationAmount.postValue(destAmount)
                        cachedDestinationAmount = destAmount
                    }, {
                        // Passing false clears the destination side and keeps the source. The
                        // current currencies are passed so the failure handler writes them back.
                        onDestinationAmountFailed(false, it, sourceCcy.value, destinationCcy.value)
                    }),
                    Consumer(this::onRxError)
                )

        }
    }

    /**
     * A null amount is formatted as "0". destinationCcy must already hold a value, or the non-null
     * assertion throws.
     */
    private fun convertDestinationAmount(it: String?) =
        AmountFormatter(destinationCcy.value!!, it ?: "0").format()

    /**
     * A null amount is formatted as "0". sourceCcy must already hold a value, or the non-null
     * assertion throws.
     */
    private fun convertSourceAmount(it: String?) =
        AmountFormatter(sourceCcy.value!!, it ?: "0").format()

    /**
     * Checks an amount against the digit limits for ccy from FxCalcActivity2.amountLimits, with
     * separate limits for special currencies. Commas are dropped and the rest is split on dots.
     * With no dot, only the integer digits are checked. With one dot, both parts are checked, and
     * a zero decimals limit rejects the amount. Two or more dots fail. For example, "12,345.67"
     * becomes ["12345","67"], which is valid when the integer limit is at least 5 and the decimals
     * limit at least 2. An empty string splits into one empty part, so it passes.
     */
    private fun isAmountValid(amount: String, ccy: String) : Boolean {
        val isSpecialCurrency = CurrencyOption.isSpecialCurrency(ccy)
        val amountNumber = amount.replace(",", "").split(".")
        val intDigitsLimit = if(isSpecialCurrency) FxCalcActivity2.amountLimits.intDigitsSpecial() else FxCalcActivity2.amountLimits.intDigits()
        val decimalsLimit = if(isSpecialCurrency) FxCalcActivity2.amountLimits.decimalsSpecial() else FxCalcActivity2.amountLimits.decimals()
        return amountNumber.isEmpty()
                || (amountNumber.size == 1 && amountNumber[0].length <= intDigitsLimit)
                || (amountNumber.size == 2 && decimalsLimit != 0 && amountNumber[0].length <= intDigitsLimit && amountNumber[1].length <= decimalsLimit)
    }
    /**
     * Reports a failed conversion and resets the screen. The error and NO_RATE are posted, and one
     * amount is cleared in the view and reset to "0" in the delegate: the source amount when
     * sourceAmountChanged is true, otherwise the destination amount. Both currencies and their
     * special flags are then set again from the given codes.
     */
    private fun onDestinationAmountFailed(sourceAmountChanged: Boolean, data: ResultState<String>, srcCcy: String?, destCcy: String?) {

        Logger.debug("destination amount failed")
        destinationAmountResult.postValue(DaasMessage(data))
        this.exchangeRate.postValue(ExchangeRate.NO_RATE.value())
        if (sourceAmountChanged) {
            sourceAmount.value = null
            delegate.updateSourceAmount("0", false)
        } else {
            destinationAmount.value = null
            delegate.updateDestinationAmount("0", false)
        }
        // A null code leaves its special flag as it was.
        sourceCcy.value = srcCcy
        srcCcy?.run { selectedSourceCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(this)) }
        destinationCcy.value = destCcy
        destCcy?.run { selectedDestinationCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(this)) }
        if (destCcy != destinationCcy.value) {
            delegate.sameDayTransferInfo().subscribe(ResultConsumer(resultStore(), {
                Logger.debug("posting same day transfer info $it")
                sameDayTransferInfo.postValue(it)
            }, ::onSameDayTransferInfoFailed), Consumer(::onRxError))
        }
    }

    /**
     * Posts a failed same-day info result for the screen; sameDayTransferInfo itself is left
     * unchanged.
     */
    fun onSameDayTransferInfoFailed(data: ResultState<SameDayTransferInfo>) {
        Logger.debug("Sameday transferinfo requried failed.")
        sameDayTransferInfoResult.postValue(DaasMessage(data))
    }

    /**
     * Each query starts a new subscription, and every result list is posted as it arrives.
     */
    fun searchCountries(country: String) {
        addSubscription {
            delegate.getCountries(country).subscribe(
                {
                    countryOptions.postValue(DaasMessage(it))
                },
                this::onRxError
            )
        }
    }

    /**
     * Sends the chosen country to the delegate, then reloads what depends on it in order: source
     * currency, destination currency, exchange rate and destination amount. A failed result at the
     * country step or the rate step is handled inline and then filtered out, which stops the rest
     * of the chain.
     */
    fun selectCountry(country: CountryOption) {
        addSubscription {
            Logger.debug("sending selected country to delegate... ${country.countryName} ")
            delegate.selectCountry(country)
                .concatMap {
                    // The result is handled inline and then re-emitted unchanged, so the filter
                    // below can drop failures. On success the view shows the option's countryName
                    // rather than the emitted string, and same-day info is refreshed in a separate
                    // subscription.
                    ResultConsumer<String>(resultStore(), {
                        Logger.debug("posting country name.. $it")
                        countryName.value = country.countryName

                        /*
                        Sameday transfer information
                         */
                        addSubscription {
                            delegate.sameDayTransferInfo().subscribe(ResultConsumer(resultStore(), {
                                Logger.debug("posting same day transfer info $it")
                                sameDayTransferInfo.postValue(it)
                            }, ::onSameDayTransferInfoFailed), Consumer(this::onRxError))
                        }
                    }).accept(it)

                    Observable.just(it)
                }
                .filter(ValidStringFilter.VALID_STRING_FILTER)
                .concatMap {
                    Logger.debug("requesting source ccy")
                    delegate.sourceCurrency()
                }
                .concatMap {
                    Logger.debug("updated source ccy")
                    sourceCcy.value = it
                    selectedSourceCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(it))

                    Logger.debug("requesting destination ccy")
                    delegate.destinationCurrency()
                }.concatMap {
                    Logger.debug("posting destination ccy: $it")
                    destinationCcy.value = it
                    selectedDestinationCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(it))

                    Logger.debug("requesting new exchange rate")
                    delegate.exchangeRate(false)
                }
                .concatMap{
                    // As at the country step, the rate result is handled inline and passed on so
                    // that a failure can stop the chain at the filter.
                    ResultConsumer(resultStore(), {
                        Logger.debug("posting new exchange rate.. $it")
                        exchangeRate.postValue(it)
                    }, ::onExchangeRateFailed).accept(it)

                    Observable.just(it)
                }
                .filter(ValidRateFilter.VALID_RATE_FILTER)
                .concatMap {
                    Logger.debug("requesting destination amount")
                    delegate.destinationAmount()
                }
                .subscribe(
                    ResultConsumer(resultStore(), {
                        Logger.debug("posting destination amount: $it")
                        val destAmount = convertDestinationAmount(it)
                        destinationAmount.postValue(destAmount)
                        cachedSourceAmount = sourceAmount.value.orEmpty()
                        cachedDestinationAmount = destAmount
                    }),
                    Consumer(this::onRxError)
                )
        }
    }

    /**
     * Handles edits to the destination field. Nothing happens once focus is gone, and nothing
     * happens when the text equals cachedDestinationAmount. Otherwise
     * DestinationAmountSubscription converts the value, with refresh true, since hasFocus must be
     * true at that point.
     */
    fun onDestinationAmountChanged(amount: String, hasFocus: Boolean) {

        if (!hasFocus)
            return //ignore if focus is lost as nothing to be done

        if (::cachedDestinationAmount.isInitialized && amount == cachedDestinationAmount) { // Ignore if the amount is same.
            Logger.debug("no change in destination amount, can skip the call.")
        } else {
            addSubscription {
                DestinationAmountSubscription(
                    this,
                    amount,
                    hasFocus
                )
            }
        }
    }

    /**
     * Focus gain does nothing. Focus loss runs DisplayOnlySubscription with displayOnly false,
     * which refreshes both amounts and the rate.
     */
    fun onDestinationAmountFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            Logger.debug("onDestinationAmountFocusChanged.. true.. ignoring, no action required on focus gain")
        } else {
            addSubscription { DisplayOnlySubscription(this, hasFocus) }
        }
    }

    /**
     * postValue lets this callback arrive from any thread; both values reach observers later on
     * the main thread.
     */
    override fun updateServiceFee(serviceFee: String, serviceFeeInfoMsg: String) {
        this@FxCalcViewModel.serviceFee.postValue(serviceFee)
        this@FxCalcViewModel.serviceFeeInfoMsg.postValue(serviceFeeInfoMsg)

    }

    /**
     * Each query starts a new subscription, and every result list is posted as it arrives.
     */
    fun searchDestinationCurrency(ccy: String) {
        addSubscription {
            delegate.destinationCurrencyOptions(ccy).subscribe(
                {
                    destinationCurrencyOptions.postValue(DaasMessage(it))
                },
                this::onRxError
            )
        }
    }

    /**
     * Keeps the destination amount while switching its currency. The cached amount is trimmed and
     * formatted for the new currency, and DestinationCcyUpdate has the delegate recompute the
     * source side. An unset cache is treated as empty. Same-day info is refreshed in a parallel
     * subscription that does not wait for the update.
     */
    fun onDestinationCurrencySelected(ccy: String) {
        if (!(::cachedDestinationAmount.isInitialized)) {
            cachedDestinationAmount = ""
        }
        val trimmedAmount = trimAmount(ccy, cachedDestinationAmount)
        addSubscription { DestinationCcyUpdate(this, ccy, trimmedAmount) }

        addSubscription {
            delegate.sameDayTransferInfo().subscribe(ResultConsumer(resultStore(), {
                Logger.debug("posting same day transfer info $it")
                sameDayTransferInfo.postValue(it)
            }, ::onSameDayTransferInfoFailed), Consumer(this::onRxError))
        }
    }


    /**
     * Besides posting the failure, this replaces the shown rate with NO_RATE.
     */
    fun onExchangeRateFailed(data : ResultState<ExchangeRate>) {
        Logger.debug("exchange rate fetching failed.")
        exchangeRateResult.postValue(DaasMessage(data))
        this.exchangeRate.postValue(ExchangeRate.NO_RATE.value())
    }

    /**
     * Prepares an amount for a new currency. Commas are dropped, and the part up to and including
     * the last dot (the whole amount when there is no dot) is measured against the currency's trim
     * limit. If it is longer, the amount is cut to its first limit characters. Otherwise the whole
     * comma-free amount, decimals included, goes to AmountFormatter. For example, were the limit
     * 3, "1,234.5" gives "1234." of length 5, so "123" is formatted, while "12.5" gives "12." of
     * length 3, so "12.5" is formatted unchanged.
     */
    private fun trimAmount(destCurrency: String, amount: String): String {
        var trimmedAmount: String? = null
        var amountTemp = amount.replace(",", "")
        if (!amountTemp.contains(".")) {
            trimmedAmount = amountTemp
        }
        if (trimmedAmount == null) {
            trimmedAmount = amountTemp.run {
                val pos = lastIndexOf('.');
                subSequence(0,
                    if (pos >= 0) {
                        pos + 1
                    } else
                        0
                ).toString()
            }
        }

        // Special currencies use a trim limit of their own from FxCalcActivity2.amountLimits.
        val decimals =
            if (CurrencyOption.isSpecialCurrency(destCurrency)) FxCalcActivity2.amountLimits.trimDecimalsSpecial() else FxCalcActivity2.amountLimits.trimDecimals()
        // An empty amount measures 0, is never cut, and goes to the formatter as an empty string.
        if (trimmedAmount.length > decimals) {
            amountTemp = trimmedAmount.substring(0, decimals)
        }
        return AmountFormatter(destCurrency, amountTemp).format()
    }

    /**
     * Forwards the pause to the delegate; this class disposes nothing here.
     */
    fun onScreenPaused() {
        delegate.onPause()
    }

    /**
     * The delegate is cleared before BaseViewModel's own clean-up runs.
     */
    override fun onCleared() {
        delegate.clear()
        super.onCleared()
    }

    /**
     * The start-up chain is subscribed before the delegate receives the extras.
     */
    fun initializeWithExtras(extras: Bundle?) {
        loadInitialData()
        delegate.initialize(extras)
    }

    /**
     * Same pattern as onDestinationAmountChanged: input is ignored without focus or when it equals
     * cachedSourceAmount. Otherwise SourceAmountSubscription validates and converts it with
     * refresh true.
     */
    fun onSourceAmountChanged(amount: String, hasFocus: Boolean) {
        if (!hasFocus)
            return //ignore if focus is lost as nothing to be done

        if (::cachedSourceAmount.isInitialized && amount == cachedSourceAmount) {
            Logger.debug("no change in source amount, can ignore the call")
        } else {
            addSubscription { SourceAmountSubscription(this, amount, hasFocus) }
        }
    }

    /**
     * Focus gain is ignored. Focus loss runs SourceDisplayOnlySubscription with displayOnly false.
     */
    fun onSourceAmountFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            Logger.debug("onDestinationAmountFocusChanged.. true.. ignoring, no action required on focus gain")
        } else {
            addSubscription { SourceDisplayOnlySubscription(this, hasFocus) }
        }
    }

    /**
     * Each query starts a new subscription, and every result list is posted as it arrives.
     */
    fun searchSourceCurrency(ccy: String) {
        addSubscription {
            delegate.sourceCurrencyOptions(ccy).subscribe(
                {
                    sourceCurrencyOptions.postValue(DaasMessage(it))
                },
                ::onRxError
            )
        }
    }

    /**
     * cachedSourceAmount defaults to empty when loadInitialData has not set it yet.
     */
    fun onSourceCurrencySelected(ccy: String) {
        if (!(::cachedSourceAmount.isInitialized)) {
            cachedSourceAmount = ""
        }
        Logger.debug("onSourceCurrencySelected... $ccy " + cachedSourceAmount)
        // The source amount is kept across the currency change: trimAmount cuts and formats it for
        // the new currency, and SourceCcyUpdate then has the delegate convert it.
        val trimmedAmount = trimAmount(ccy, cachedSourceAmount)
        Logger.debug("trimmed source amount ... $trimmedAmount")
        addSubscription { SourceCcyUpdate(this, ccy, trimmedAmount) }
    }

    /**
     * blocking method to call to await the result of transfer now
     */
    fun awaitTransferNowClicked(): Pair<DorvaViaActivityState, Boolean> =
        delegate.onTransferNowClicked().blockingFirst()

    /**
     * A toggle needs a rate that is present and not unavailable. The delegate receives the current
     * value, and each value it emits replaces exchangeRate through postValue.
     */
    fun toggleExchangeRate() {
        val exchangeRate = this.exchangeRate.value

        if (exchangeRate != null && !exchangeRate.isUnavailable()) {
            addSubscription {
                delegate.toggleExchangeRate(this@FxCalcViewModel.exchangeRate.value)
                    .subscribe(
                        this@FxCalcViewModel.exchangeRate::postValue,
                        ::onRxError
                    )
            }
        } else {
            Logger.debug("Rates Not Available, ignoring toggle exchange rate action")
        }
    }

    // Accessors the nested subscription classes below use.
    fun invokeConvertSourceAmount(amount: String?) = convertSourceAmount(amount)

    /**
     * Both converters are reached through these wrappers from the nested classes and assert that
     * their currency is set.
     */
    fun invokeConvertDestinationAmount(amount: String?) = convertDestinationAmount(amount)

    fun isAmountValidFor(amount: String, ccy: String) = isAmountValid(amount, ccy)

    /**
     * Called by RefreshAmountsConsumer, SourceCcyUpdate and DestinationCcyUpdate.
     */
    fun invokeOnDestinationAmountFailed(sourceAmountChanged: Boolean, data: ResultState<String>, srcCcy: String?, destCcy: String?) =
        onDestinationAmountFailed(sourceAmountChanged, data, srcCcy, destCcy)

    /**
     * Public writers for the two caches. Depending on the caller, the caches hold typed, formatted
     * or blank amounts.
     */
    fun writeCachedSourceAmount(amount: String) {
        cachedSourceAmount = amount
    }

    fun writeCachedDestinationAmount(amount: String) {
        cachedDestinationAmount = amount
    }

    /**
     * The destination currency the customer picked last.
     */
    private val selectedDestinationCurrencyEvent = MutableLiveData<Event<CurrencyOption>>()

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and post to it.
     * PostDestinationCurrencyConsumer posts each newly chosen destination currency here, wrapped
     * in an Event.
     */
    fun readSelectedDestinationCurrency() = selectedDestinationCurrencyEvent


    // filter used to only return successful responses
    class ValidStringFilter : Predicate<ResultState<String>> {
        /**
         * Shared instance used by selectCountry, SourceCcyUpdate and DestinationCcyUpdate to let
         * only successful string results continue.
         */
        companion object { val VALID_STRING_FILTER = ValidStringFilter() }
        override fun test(it: ResultState<String>) = it.isSuccess()
    }

    // filter used to only return responses with a rate
    class ValidRateFilter : Predicate<ResultState<ExchangeRate>> {
        /**
         * Shared instance used by loadInitialData and selectCountry, so a failed rate never leads
         * to a destination-amount request.
         */
        companion object { val VALID_RATE_FILTER = ValidRateFilter() }
        override fun test(it: ResultState<ExchangeRate>) = it.isSuccess()
    }

    // filter used to only return responses with a rate
    class RateResultFilter : Predicate<ResultState<ExchangeRate>> {
        /**
         * Applies the same isSuccess check as ValidRateFilter, under its own type.
         */
        companion object { val VALID_RATE_FILTER = RateResultFilter() }
        override fun test(it: ResultState<ExchangeRate>) = it.isSuccess()
    }

    /**
     * Wraps onExchangeRateFailed as a named object of type (ResultState<ExchangeRate>) -> Unit.
     */
    class ExchangeRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
        override fun invoke(result: ResultState<ExchangeRate>) {
            viewModel.onExchangeRateFailed(result)
        }
    }

    /**
     * Also forwards a rate result to onExchangeRateFailed.
     */
    class FetchExchangeRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
        override fun invoke(result: ResultState<ExchangeRate>) {
            viewModel.onExchangeRateFailed(result)
        }
    }

    /**
     * Wraps onSameDayTransferInfoFailed as a named function object.
     */
    class SameDayTransferFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<SameDayTransferInfo>) -> Unit {
        override fun invoke(result: ResultState<SameDayTransferInfo>) {
            viewModel.onSameDayTransferInfoFailed(result)
        }
    }

    /**
     * Also forwards a same-day info result to onSameDayTransferInfoFailed.
     */
    class NestedSameDayFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<SameDayTransferInfo>) -> Unit {
        override fun invoke(result: ResultState<SameDayTransferInfo>) {
            viewModel.onSameDayTransferInfoFailed(result)
        }
    }

    /**
     * Wraps onRxError as a named (Throwable) -> Unit.
     */
    class RxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    /**
     * Also forwards a stream error to onRxError.
     */
    class PriceRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    /**
     * Also forwards a stream error to onRxError.
     */
    class NestedRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    /**
     * Also forwards a stream error to onRxError.
     */
    class SameDayRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    //posting a new destination amount from the conversion
    class PostDestinationCurrencyConsumer(private val viewModel: FxCalcViewModel, private val destCcy: String, private val amount: String) : (String?) -> Unit {
        /**
         * value is the source amount the delegate returned for the new destination currency.
         * Because destinationCcy is only posted, its value still holds the old currency here, so
         * the destination amount is formatted with destCcy directly instead of through
         * invokeConvertDestinationAmount. Both caches receive the formatted values.
         */
        override fun invoke(value: String?) {
            Logger.debug("posting destination ccy... $destCcy")
            viewModel.destinationCcy.postValue(destCcy)
            viewModel.readSelectedDestinationCurrency().postValue(Event(CurrencyOption.fromCode(destCcy)))
            val formatted = AmountFormatter(destCcy, amount).format()
            // The amounts use setValue, so this consumer must run on the main thread, even though
            // the currency itself was posted.
            viewModel.destinationAmount.value = formatted
            Logger.debug("updating source amount.")
            val sourceAmount = viewModel.invokeConvertSourceAmount(value)
            viewModel.sourceAmount.value = sourceAmount
            viewModel.writeCachedDestinationAmount(formatted)
            viewModel.writeCachedSourceAmount(sourceAmount)
        }
    }

    //requested a destination amount change
    private class DestinationAmountSubscription(private val viewModel: FxCalcViewModel,
                                                val destinationAmount: String,
                                                private val refresh: Boolean) : () -> Disposable {
        /**
         * Sends the typed destination amount to the delegate. ConvertSourceAmountFunction updates
         * the source side from the emitted string and returns the rate request, and
         * UpdateRateConsumer sets the rate on success. refresh is always true here, because
         * onDestinationAmountChanged returns early without focus.
         */
        override fun invoke() =
            viewModel.delegate.fetchDestinationAmount(destinationAmount, refresh)
            .concatMap(ConvertSourceAmountFunction(this))
            .subscribe(ResultConsumer(
                country = viewModel.countryName,
                update = UpdateRateConsumer(viewModel),
                refresh = DestinationExchangeRateFailedRef(viewModel)),
                Consumer(DestinationRxErrorRef(viewModel)))


        /**
         * Forwards a failed rate from this chain to onExchangeRateFailed.
         */
        class DestinationExchangeRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
            override fun invoke(result: ResultState<ExchangeRate>) {
                viewModel.onExchangeRateFailed(result)
            }
        }

        /**
         * Forwards a stream error from this chain to onRxError.
         */
        class DestinationRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
            override fun invoke(err: Throwable) {
                viewModel.onRxError(err)
            }
        }

        // Consumer updating the exchange rate
        class UpdateRateConsumer(private val viewModel: FxCalcViewModel) : (ExchangeRate?) -> Unit {
            /**
             * Uses setValue, so rate results from this chain must arrive on the main thread.
             */
            override fun invoke(exchangeRate: ExchangeRate?) {
                Logger.debug("updating exchange rate $exchangeRate")
                viewModel.exchangeRate.value = exchangeRate
            }
        }

        // Validates the converted source amount, updates the cached amounts (or resets the
        // destination amount) and then requests the exchange rate.
        class ConvertSourceAmountFunction(private val subscription: DestinationAmountSubscription) : Function<String, ObservableSource<out ResultState<ExchangeRate>>> {
            private val viewModel = subscription.viewModel
            /**
             * destinytionAmount is the value fetchDestinationAmount emitted. It is formatted as a
             * source amount and checked against the source currency's limits, and a blank value
             * blanks both the source field and its cache. If the check fails, the source is left
             * alone and the destination field is put back to its cache. The rate is requested
             * after either branch.
             */
            override fun apply(destinytionAmount: String): ObservableSource<out ResultState<ExchangeRate>> {
                val sourceAmount = viewModel.invokeConvertSourceAmount(destinytionAmount)
                val srcCcy = viewModel.sourceCcy.value
                if (srcCcy != null) {
                    if (viewModel.isAmountValidFor(sourceAmount, srcCcy)) {
                        Logger.debug("updating source amount $sourceAmount and catching related destination amount " + subscription.destinationAmount)
                        viewModel.sourceAmount.postValue(if (destinytionAmount.isBlank()) "" else sourceAmount)
                        //update the cache only if it's valid
                        viewModel.writeCachedDestinationAmount(subscription.destinationAmount)
                        viewModel.writeCachedSourceAmount(if (destinytionAmount.isBlank()) "" else sourceAmount)
                    } else {
                        Logger.debug("received source amount validation failed, resetting destination amount")
                        // only allow resetting if the related cache value is not self-dependent
                        if (viewModel::cachedDestinationAmount.isInitialized){
                            // When the typed amount equals the cache, posting the cache back would
                            // change nothing.
                            if (subscription.destinationAmount != viewModel.cachedDestinationAmount){
                                viewModel.destinationAmount.postValue(viewModel.cachedDestinationAmount)
                            }else{
                                Logger.debug("cached destination amount is not initialized yet or same. unable to reset destination amount")
                            }
                        }else{
                            Logger.debug("cached destination amount is not initialized yet or same. unable to reset destination amount")
                        }
                    }
                } else {
                    Logger.warn("destination ccy is not yet available")
                }
                return viewModel.delegate.fetchExchangeRate(true)
            }
        }
    }

    // updates the source amount and then refreshes the exchange rate
    private class DisplayOnlySubscription(private val viewModel: FxCalcViewModel,
                                                private val displayOnly: Boolean
                                                ) : () -> Disposable {
        /**
         * Runs only from onDestinationAmountFocusChanged on focus loss, so displayOnly is false. A
         * successful display amount is applied by ApplySourceAmountConsumer, and a failed one is
         * handled by RefreshAmountsConsumer. Only a success goes on to the rate request, and
         * ResetDestinationAction runs when the stream completes.
         */
        override fun invoke() =
            viewModel.delegate.fetchDisplayAmount(displayOnly)
                .doOnNext(ResultConsumer(
                    country = viewModel.countryName,
                    update = ApplySourceAmountConsumer(this),
                    refresh = RefreshAmountsConsumer(viewModel)))
                .filter(SourceAmountFilter.VALID_STRING_FILTER)
                .concatMap(RequestRateFunction(viewModel))
                .subscribe(
                    ResultConsumer(
                        country = viewModel.countryName,
                        update = PostRateConsumer(viewModel),
                        refresh = DisplayRateFailedRef(viewModel)
                    ),
                    Consumer(DisplayRxErrorRef(viewModel)),
                    ResetDestinationAction(this))


        /**
         * Forwards a failed rate from this chain to onExchangeRateFailed.
         */
        class DisplayRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
            override fun invoke(result: ResultState<ExchangeRate>) {
                viewModel.onExchangeRateFailed(result)
            }
        }

        class ApplySourceAmountConsumer(private val subscription: DisplayOnlySubscription) : (String?) -> Unit {
            /**
             * The source amount is formatted for the source currency, then shown and cached at
             * once with setValue. The destination is posted, so it reaches the view on a later
             * pass.
             */
            override fun invoke(amount: String?){
                val sourceAmount = subscription.viewModel.invokeConvertSourceAmount(amount)
                subscription.viewModel.sourceAmount.value = sourceAmount
                subscription.viewModel.writeCachedSourceAmount(sourceAmount)
                // The destination amount is posted only once cachedDestinationAmount has been
                // set. Display-only posts the cached amount as is; otherwise
                // it is converted first.
                if (subscription.viewModel::cachedDestinationAmount.isInitialized) {
                    subscription.viewModel.destinationAmount.postValue(if (subscription.displayOnly) subscription.viewModel.cachedDestinationAmount else
                    subscription.viewModel.invokeConvertDestinationAmount(subscription.viewModel.cachedDestinationAmount))
                }
            }
        }

        class SourceAmountFilter : Predicate<ResultState<String>> {
            /**
             * Only a successful display amount leads to a rate request.
             */
            companion object { val VALID_STRING_FILTER = SourceAmountFilter() }
            override fun test(it: ResultState<String>) = it.isSuccess()
        }

        class RequestRateFunction( private val viewModel: FxCalcViewModel) : Function<ResultState<String>, ObservableSource<out ResultState<ExchangeRate>>> {
            /**
             * The display result is ignored, and only the rate is requested, with true.
             */
            override fun apply(value: ResultState<String>): ObservableSource<out ResultState<ExchangeRate>> {
                Logger.debug("requesting exchange rate: displayOnly true")
                return viewModel.delegate.fetchExchangeRate(true)
            }
        }

        // This consumer post a new update to the exchange rate.
        class PostRateConsumer(private val viewModel: FxCalcViewModel) : (ExchangeRate?) -> Unit {
            /**
             * Uses postValue, so this consumer may run off the main thread.
             */
            override fun invoke(exchangeRate: ExchangeRate?) {
                Logger.debug("updating exchange rate $exchangeRate")
                viewModel.exchangeRate.postValue(exchangeRate)
            }
        }

        class RefreshAmountsConsumer(private val viewModel: FxCalcViewModel) : (ResultState<String>) -> Unit {
            /**
             * A failed display amount is handled as a failed conversion that clears the source
             * side, and the current currencies are kept.
             */
            override fun invoke(result: ResultState<String>) {
                viewModel.invokeOnDestinationAmountFailed(true, result,
                        viewModel.sourceCcy.value, viewModel.destinationCcy.value)
            }
        }

        class DisplayRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
            /**
             * Forwards a stream error from this chain to onRxError.
             */
            override fun invoke(err: Throwable) {
                viewModel.onRxError(err)
            }
        }

        // Resets the destination amount to "0" once the stream completes, unless only displaying
        // or a cached destination amount is available.
        class ResetDestinationAction(private val subscription: DisplayOnlySubscription) : Action {
            override fun run() {
                // With displayOnly false, "0" is posted whenever nothing is cached yet or the
                // cache is blank, for example after a blank source edit has cached "".
                if (!subscription.displayOnly && (!subscription.viewModel::cachedDestinationAmount.isInitialized
                    || subscription.viewModel.cachedDestinationAmount.isNullOrBlank())) {
                    subscription.viewModel.destinationAmount.postValue("0")
                }
            }
        }
    }

    // requested a source amount change
    private class SourceAmountSubscription(private val viewModel: FxCalcViewModel,
                                           val sourceAmount: String,
                                           private val refresh: Boolean) : () -> Disposable {
        /**
         * An amount past the source currency's limits puts the last valid one back and asks
         * nothing; a valid one is held and converted, and the rate is fetched after it.
         */
        override fun invoke(): Disposable {
            // The amount is validated against the current source currency before any request. With
            // no source currency yet, validation is skipped and the amount goes straight to the
            // delegate.
            val srcCcy = viewModel.sourceCcy.value
            if (srcCcy != null && !viewModel.isAmountValidFor(sourceAmount, srcCcy)) {
                Logger.debug("source amount validation failed, resetting source amount")
                if (viewModel::cachedSourceAmount.isInitialized) {
                    viewModel.sourceAmount.postValue(viewModel.cachedSourceAmount)
                }
                // An already-disposed Disposable gives addSubscription something to hold, although
                // no request was started.
                return Disposables.disposed()
            }
            // refresh is always true here, because onSourceAmountChanged returns early without
            // focus.
            return viewModel.delegate.fetchSourceAmount(sourceAmount, refresh)
                .concatMap {
                    // A blank source clears the destination amount instead of showing its conversion.
                    val destAmount = if (sourceAmount.isBlank()) "" else viewModel.invokeConvertDestinationAmount(it)
                    Logger.debug("updating destination amount $destAmount")
                    viewModel.destinationAmount.postValue(destAmount)
                    // The source cache takes the amount as typed, not formatted, so the next
                    // identical value in onSourceAmountChanged is skipped.
                    viewModel.writeCachedSourceAmount(sourceAmount)
                    viewModel.writeCachedDestinationAmount(destAmount)
                    // The rate is requested only after the converted amount has been posted and
                    // cached.
                    viewModel.delegate.fetchExchangeRate(true)
                }
                .subscribe(ResultConsumer(viewModel.countryName, {
                    // Rates from this chain use postValue, and a failed rate goes to
                    // onExchangeRateFailed.
                    viewModel.exchangeRate.postValue(it)
                }, viewModel::onExchangeRateFailed), Consumer(viewModel::onRxError))
        }
    }

    // shows the amounts held once the source field is left
    private class SourceDisplayOnlySubscription(private val viewModel: FxCalcViewModel,
                                                private val displayOnly: Boolean) : () -> Disposable {
        /**
         * The source amount is formatted for its currency, and the destination amount held is
         * shown against it.
         */
        override fun invoke() =
            viewModel.delegate.fetchDestinationDisplayAmount(displayOnly)
                .subscribe(ResultConsumer(viewModel.countryName, {
                    // The cached typed amount is formatted for the source currency and written
                    // back, so the cache then holds the formatted value. With nothing cached, the
                    // source field is left as it is.
                    if (viewModel::cachedSourceAmount.isInitialized) {
                        val sourceAmount = viewModel.invokeConvertSourceAmount(viewModel.cachedSourceAmount)
                        viewModel.sourceAmount.value = sourceAmount
                        viewModel.writeCachedSourceAmount(sourceAmount)
                    }
                    // A null display amount shows as empty.
                    viewModel.destinationAmount.postValue(it.orEmpty())
                }), Consumer(viewModel::onRxError))
    }

    // a new source currency: the source amount is kept and converted again at the new rate
    private class SourceCcyUpdate(private val viewModel: FxCalcViewModel,
                                  private val ccy: String,
                                  private val amount: String) : () -> Disposable {
        /**
         * The delegate receives the new code together with the trimmed amount. On success, the
         * currency, its special flag and the amount are set at once, the returned value is
         * formatted as the destination amount, and both caches follow. On failure the destination
         * side is cleared, with ccy passed as the source currency. Only a success leads on to the
         * rate request.
         */
        override fun invoke() =
            viewModel.delegate.updateSourceCurrency(ccy, amount)
                .doOnNext(ResultConsumer(viewModel.countryName, {
                    Logger.debug("posting source ccy... $ccy")
                    viewModel.sourceCcy.value = ccy
                    viewModel.selectedSourceCurrency.value = DaasMessage(CurrencyOption.isSpecialCurrency(ccy))
                    viewModel.sourceAmount.value = amount
                    val destAmount = viewModel.invokeConvertDestinationAmount(it)
                    viewModel.destinationAmount.value = destAmount
                    viewModel.writeCachedSourceAmount(amount)
                    viewModel.writeCachedDestinationAmount(destAmount)
                }, {
                    viewModel.invokeOnDestinationAmountFailed(false, it, ccy, viewModel.destinationCcy.value)
                }))
                .filter(ValidStringFilter.VALID_STRING_FILTER)
                .concatMap { viewModel.delegate.fetchExchangeRate(true) }
                .subscribe(ResultConsumer(viewModel.countryName, {
                    viewModel.exchangeRate.postValue(it)
                }, viewModel::onExchangeRateFailed), Consumer(viewModel::onRxError))
    }

    // a new destination currency: the destination amount is kept and the source amount follows
    private class DestinationCcyUpdate(private val viewModel: FxCalcViewModel,
                                       private val ccy: String,
                                       private val amount: String) : () -> Disposable {
        /**
         * Mirrors SourceCcyUpdate. PostDestinationCurrencyConsumer applies a success, while a
         * failure clears the source side, with ccy passed as the destination currency. Only a
         * success leads on to the rate request.
         */
        override fun invoke() =
            viewModel.delegate.updateDestinationCurrency(ccy, amount)
                .doOnNext(ResultConsumer(viewModel.countryName,
                    PostDestinationCurrencyConsumer(viewModel, ccy, amount), {
                    viewModel.invokeOnDestinationAmountFailed(true, it, viewModel.sourceCcy.value, ccy)
                }))
                .filter(ValidStringFilter.VALID_STRING_FILTER)
                .concatMap { viewModel.delegate.fetchExchangeRate(true) }
                .subscribe(ResultConsumer(viewModel.countryName, {
                    viewModel.exchangeRate.postValue(it)
                }, viewModel::onExchangeRateFailed), Consumer(viewModel::onRxError))
    }
}
