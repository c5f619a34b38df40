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
import util.Logger
import com.lorsatix.dorvavia.DorvaViaActivityState
import com.lorsatix.dorvavia.FxCalcActivity2
import com.lorsatix.dorvavia.ui.CurrencyOption
import com.lorsatix.dorvavia.ui.country.CountryOption
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class FxCalcViewModel(private val delegate: ViewModelDelegate) : BaseViewModel(), ServiceFeeCallback {

    lateinit var cachedSourceAmount : String
        private set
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
    val countryOptionsData: LiveData<DaasMessage<OptionsResult<CountryOption>>> =
        countryOptions

    /**
     * Currency Options for user to search and select source currency
     */
    private val sourceCurrencyOptions = MutableLiveData<DaasMessage<OptionsResult<CurrencyOption>>>()
    val sourceCurrencyOptionsData: LiveData<DaasMessage<OptionsResult<CurrencyOption>>> =
        sourceCurrencyOptions

    /**
     * Currency Options for user to search and select destination currency
     */
    private val destinationCurrencyOptions =
        MutableLiveData<DaasMessage<OptionsResult<CurrencyOption>>>()
    val destinationCurrencyOptionsData: LiveData<DaasMessage<OptionsResult<CurrencyOption>>> =
        destinationCurrencyOptions

    /**
     * Same Day Transfer Info Reason for Failure
     */
    private val sameDayTransferInfoResult = MutableLiveData<DaasMessage<ResultState<*>>>()
    val sameDayTransferInfoResultData: LiveData<DaasMessage<ResultState<*>>> = sameDayTransferInfoResult

    /**
     * Exchange Rate Reason for Failure
     */
    private val exchangeRateResult = MutableLiveData<DaasMessage<ResultState<*>>>()
    val exchangeRateResultData: LiveData<DaasMessage<ResultState<*>>> = exchangeRateResult

    /**
     * Destination Amount Reason for Failure
     */
    private val destinationAmountResult = MutableLiveData<DaasMessage<ResultState<*>>>()
    val destinationAmountResultData: LiveData<DaasMessage<ResultState<*>>> = destinationAmountResult

    /**
     * Whether the selected source currency is a special currency
     */
    private val selectedSourceCurrency = MutableLiveData<DaasMessage<Boolean>>()
    val selectedSourceCurrencyData : LiveData<DaasMessage<Boolean>>  = selectedSourceCurrency

    /**
     * Whether the selected destination currency is a special currency
     */
    private val selectedDestinationCurrency = MutableLiveData<DaasMessage<Boolean>>()
    val selectedDestinationCurrencyData : LiveData<DaasMessage<Boolean>>  = selectedDestinationCurrency

    fun loadInitialData() {
        Logger.debug("Fxcalc activity initial data setup.. requesting country name")
        // The delegate is attached before any request is made, so ServiceFeeCallback updates reach
        // this view model.
        delegate.attach(this)
        addSubscription {
            delegate.getCountryName()
                .concatMap {
                    Logger.debug("updating country name: $it")
                    // countryName is not read back later in the chain, so postValue is enough
                    // here.
                    countryName.postValue(it)

                    Logger.debug("requesting source currency...")
                    delegate.sourceCurrency()
                }
                .concatMap {
                    Logger.debug("updating source currency $it")
                    // setValue is used rather than postValue because later steps read
                    // sourceCcy.value straight away. LiveData only allows setValue on the main
                    // thread, so this chain must emit there.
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
                        // The same-day info request is a separate subscription, so a failure there
                        // does not end the main chain.
                        delegate.sameDayTransferInfo().subscribe(ResultConsumer(resultStore(), {
                            Logger.debug("updating same-day transfer info")
                            sameDayTransferInfo.postValue(it)
                        }, ::onSameDayTransferInfoFailed), Consumer(this::onRxError))
                    }
                    Logger.debug("requesting source amount...")
                    delegate.sourceAmount()
                }.concatMap {
                    Logger.debug("updating source amount $it")

                    // trimAmount and both convert helpers dereference sourceCcy.value with !!, so
                    // the source currency must be set synchronously with .value earlier in this
                    // chain. A postValue there could leave it null here and throw.
                    val srcAmount = trimAmount(sourceCcy.value!!, it)
                    sourceAmount.value = convertSourceAmount(srcAmount)
                    // This is where cachedSourceAmount is first initialised.
                    // onSourceCurrencySelected reads it without an isInitialized check, so it
                    // throws if called before this step has run.
                    cachedSourceAmount = sourceAmount.value.orEmpty()

                    Logger.debug("requesting exchange rate...")
                    // The delegate is given the formatted source amount before the exchange rate
                    // is requested, so the later destination amount is derived from this value.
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
                        val destAmount = convertDestinationAmount(it)
                        destinationAmount.postValue(destAmount)
                        cachedDestinationAmount = destAmount
                    }, {
                        // Passing false clears the destination amount and resets it to "0" in the
                        // delegate. The source amount the user sees is kept.
                        onDestinationAmountFailed(false, it, sourceCcy.value, destinationCcy.value)
                    }),
                    Consumer(this::onRxError)
                )

        }
    }

    /**
     * A null amount is formatted as "0". The !! throws if the destination currency has not been
     * set yet.
     */
    private fun convertDestinationAmount(it: String?) =
        AmountFormatter(destinationCcy.value!!, it ?: "0").format()

    private fun convertSourceAmount(it: String?) =
        AmountFormatter(sourceCcy.value!!, it ?: "0").format()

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
     * After a failure the UI shows NO_RATE, and only the amount on the side named by
     * sourceAmountChanged is cleared.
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
        // Currencies are written back, with the special-currency flags derived again, whenever the
        // given currency is not null.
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

    fun onSameDayTransferInfoFailed(data: ResultState<SameDayTransferInfo>) {
        Logger.debug("Sameday transferinfo requried failed.")
        sameDayTransferInfoResult.postValue(DaasMessage(data))
    }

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

    fun selectCountry(country: CountryOption) {
        addSubscription {
            Logger.debug("sending selected country to delegate... ${country.countryName} ")
            delegate.selectCountry(country)
                .concatMap {
                    // The ResultConsumer is invoked by hand so the result still flows on through
                    // Observable.just. ValidStringFilter then decides whether the currency and
                    // rate refresh runs.
                    ResultConsumer(resultStore(), {
                        Logger.debug("posting country name.. $it")
                        // The displayed name comes from the chosen option, not from the delegate's
                        // result.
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
                    // Same pattern as above: publish the rate or failure to the UI, then pass the
                    // value on so VALID_RATE_FILTER can gate the destination-amount request.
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
                        // Both caches are refreshed so the next change-detection check compares
                        // against the amounts now on screen.
                        cachedSourceAmount = sourceAmount.value.orEmpty()
                        cachedDestinationAmount = destAmount
                    }),
                    Consumer(this::onRxError)
                )
        }
    }

    fun onDestinationAmountChanged(amount: String, hasFocus: Boolean) {

        // Only edits from the focused field trigger a recalculation. The field also changes when
        // this view model posts a converted amount, and without this check that would feed back as
        // user input.
        if (!hasFocus)
            return //ignore if focus is lost as nothing to be done

        // The cache may be unset before the initial load completes, so every edit made before then
        // is forwarded.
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

    fun onDestinationAmountFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            Logger.debug("onDestinationAmountFocusChanged.. true.. ignoring, no action required on focus gain")
        } else {
            addSubscription { DisplayOnlySubscription(this, hasFocus) }
        }
    }

    /**
     * postValue lets the delegate report fees from any thread.
     */
    override fun updateServiceFee(serviceFee: String, serviceFeeInfoMsg: String) {
        this@FxCalcViewModel.serviceFee.postValue(serviceFee)
        this@FxCalcViewModel.serviceFeeInfoMsg.postValue(serviceFeeInfoMsg)

    }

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

    fun onDestinationCurrencySelected(ccy: String) {
        // This defaults to empty so trimAmount has a value to work on when no destination amount
        // has been computed yet.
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


    fun onExchangeRateFailed(data : ResultState<ExchangeRate>) {
        Logger.debug("exchange rate fetching failed.")
        exchangeRateResult.postValue(DaasMessage(data))
        this.exchangeRate.postValue(ExchangeRate.NO_RATE.value())
    }

    /**
     * Commas are removed first. If there is no '.', the whole amount is kept. Otherwise the
     * compared string runs up to and including the last '.'.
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

        val decimals =
            if (CurrencyOption.isSpecialCurrency(destCurrency)) FxCalcActivity2.amountLimits.trimDecimalsSpecial() else FxCalcActivity2.amountLimits.trimDecimals()
        // Only when that string is longer than the decimals limit are its first `decimals`
        // characters formatted; otherwise the whole comma-free amount is. For example, with a
        // limit of 4, "1,234.56" gives "1234.", which is longer, so "1234" is formatted.
        if (trimmedAmount.length > decimals) {
            amountTemp = trimmedAmount.substring(0, decimals)
        }
        return AmountFormatter(destCurrency, amountTemp).format()
    }

    fun onScreenPaused() {
        delegate.onPause()
    }

    /**
     * The delegate is cleared before the base class disposes its subscriptions.
     */
    override fun onCleared() {
        delegate.clear()
        super.onCleared()
    }

    fun initializeWithExtras(extras: Bundle?) {
        // The initial-load chain is subscribed before the delegate receives the extras.
        loadInitialData()
        delegate.initialize(extras)
    }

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
     * Nothing happens on focus gain. On focus loss the source field is switched to a display-only
     * update.
     */
    fun onSourceAmountFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            Logger.debug("onDestinationAmountFocusChanged.. true.. ignoring, no action required on focus gain")
        } else {
            addSubscription { SourceDisplayOnlySubscription(this, hasFocus) }
        }
    }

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
     * Precondition: loadInitialData must already have set cachedSourceAmount.
     */
    fun onSourceCurrencySelected(ccy: String) {
        Logger.debug("onSourceCurrencySelected... $ccy " + cachedSourceAmount)
        val trimmedAmount = trimAmount(ccy, cachedSourceAmount)
        Logger.debug("trimmed source amount ... $trimmedAmount")
        addSubscription { SourceCcyUpdate(this, ccy, trimmedAmount) }
    }

    /**
     * blocking method to call to await the result of transfer now
     */
    fun awaitTransferNowClicked(): Pair<DorvaViaActivityState, Boolean> =
        delegate.onTransferNowClicked().blockingFirst()

    fun toggleExchangeRate() {
        val exchangeRate = this.exchangeRate.value

        // The toggle is skipped when no rate is held or the rate reports itself unavailable.
        if (exchangeRate != null && !exchangeRate.isUnavailable()) {
            addSubscription {
                // The value is read again inside the subscription, so the delegate receives
                // whatever rate is current when this runs.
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
}
