package app.dorvavia.conversion

import base.ResultConsumer
import base.ResultState
import com.lorsatix.dorvavia.ui.CurrencyOption
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import logging.Logger
import model.AmountFormatter
import model.ExchangeRate
import model.SameDayTransferInfo

abstract class FxCalcViewModel(parcel: Parcel) : BaseFxCalcViewModel(parcel)  {

    // filter used to only return successful responses
    class ValidStringFilter : Predicate<ResultState<String>> {
        /**
         * One shared stateless instance. The filter passes only results where isSuccess() is true.
         */
        companion object { val VALID_STRING_FILTER = ValidStringFilter() }
        override fun test(it: ResultState<String>) = it.isSuccess()
    }

    // filter used to only return responses with a rate
    class ValidRateFilter : Predicate<ResultState<ExchangeRate>> {
        /**
         * Same success-only rule as ValidStringFilter, applied to rate results.
         */
        companion object { val VALID_RATE_FILTER = ValidRateFilter() }
        override fun test(it: ResultState<ExchangeRate>) = it.isSuccess()
    }

    // filter used to only return responses with a rate
    class RateResultFilter : Predicate<ResultState<ExchangeRate>> {
        /**
         * Same rule and behaviour as ValidRateFilter.
         */
        companion object { val VALID_RATE_FILTER = RateResultFilter() }
        override fun test(it: ResultState<ExchangeRate>) = it.isSuccess()
    }

    /**
     * Adapts onExchangeRateFailed to a Kotlin function type so it can be passed as a callback.
     */
    class ExchangeRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
        override fun invoke(result: ResultState<ExchangeRate>) {
            viewModel.onExchangeRateFailed(result)
        }
    }

    class FetchExchangeRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
        override fun invoke(result: ResultState<ExchangeRate>) {
            viewModel.onExchangeRateFailed(result)
        }
    }

    class SameDayTransferFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<SameDayTransferInfo>) -> Unit {
        override fun invoke(result: ResultState<SameDayTransferInfo>) {
            viewModel.onSameDayTransferInfoFailed(result)
        }
    }

    class NestedSameDayFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<SameDayTransferInfo>) -> Unit {
        override fun invoke(result: ResultState<SameDayTransferInfo>) {
            viewModel.onSameDayTransferInfoFailed(result)
        }
    }

    /**
     * Adapts onRxError to a Kotlin function type for use as an Rx error callback.
     */
    class RxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    class PriceRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    class NestedRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    class SameDayRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
        override fun invoke(err: Throwable) {
            viewModel.onRxError(err)
        }
    }

    //posting a new destination amount from the conversion
    class PostDestinationCurrencyConsumer(private val viewModel: FxCalcViewModel, private val destCcy: String, private val amount: String) : (String?) -> Unit {
        /**
         * The destination amount is formatted for destCcy before display and caching. The source
         * amount is derived from the emitted value, not from amount.
         */
        override fun invoke(value: String?) {
            Logger.debug("posting destination ccy... $destCcy")
            viewModel.destinationCcy.postValue(destCcy)
            viewModel.readSelectedDestinationCurrency().postValue(Event(CurrencyOption.fromCode(destCcy)))
            val formatted = AmountFormatter(destCcy, amount).format()
            viewModel.destinationAmount.value = formatted
            Logger.debug("updating source amount.")
            val sourceAmount = viewModel.invokeConvertSourceAmount(value)
            viewModel.sourceAmount.value = sourceAmount
            // Both caches are written only after the live values have been set.
            viewModel.writeCachedDestinationAmount(formatted)
            viewModel.writeCachedSourceAmount(sourceAmount)
        }
    }

    //requested a destination amount change
    private class DestinationAmountSubscription(private val viewModel: FxCalcViewModel,
                                                val destinationAmount: String,
                                                private val refresh: Boolean) : () -> Disposable {
        /**
         * Each destination amount is converted and validated, then followed by one rate fetch.
         * concatMap keeps fetches in request order. Failed results go to onExchangeRateFailed, and
         * stream errors to onRxError.
         */
        override fun invoke() =
            viewModel.delegate.fetchDestinationAmount(destinationAmount, refresh)
            .concatMap(ConvertSourceAmountFunction(this))
            .subscribe(ResultConsumer(
                country = viewModel.countryName,
                update = UpdateRateConsumer(viewModel),
                refresh = DestinationExchangeRateFailedRef(viewModel)),
                Consumer(DestinationRxErrorRef(viewModel)))


        class DestinationExchangeRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
            override fun invoke(result: ResultState<ExchangeRate>) {
                viewModel.onExchangeRateFailed(result)
            }
        }

        class DestinationRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
            override fun invoke(err: Throwable) {
                viewModel.onRxError(err)
            }
        }

        // Consumer updating the exchange rate
        class UpdateRateConsumer(private val viewModel: FxCalcViewModel) : (ExchangeRate?) -> Unit {
            override fun invoke(exchangeRate: ExchangeRate?) {
                Logger.debug("updating exchange rate $exchangeRate")
                // Sets the rate synchronously, unlike PostRateConsumer, which posts it.
                viewModel.exchangeRate.value = exchangeRate
            }
        }

        // Validates the converted source amount, updates the cached amounts (or resets the
        // destination amount) and then requests the exchange rate.
        class ConvertSourceAmountFunction(private val subscription: DestinationAmountSubscription) : Function<String, ObservableSource<out ResultState<ExchangeRate>>> {
            private val viewModel = subscription.viewModel
            override fun apply(destinytionAmount: String): ObservableSource<out ResultState<ExchangeRate>> {
                // The converted source amount must pass isAmountValidFor for the current source
                // currency before the caches change.
                val sourceAmount = viewModel.invokeConvertSourceAmount(destinytionAmount)
                val srcCcy = viewModel.sourceCcy.value
                if (srcCcy != null) {
                    if (viewModel.isAmountValidFor(sourceAmount, srcCcy)) {
                        Logger.debug("updating source amount $sourceAmount and catching related destination amount " + subscription.destinationAmount)
                        // A blank destination clears the source amount instead of showing its
                        // conversion.
                        viewModel.sourceAmount.postValue(if (destinytionAmount.isBlank()) "" else sourceAmount)
                        //update the cache only if it's valid
                        viewModel.writeCachedDestinationAmount(subscription.destinationAmount)
                        viewModel.writeCachedSourceAmount(viewModel.sourceAmount.value.orEmpty())
                    } else {
                        Logger.debug("received source amount validation failed, resetting destination amount")
                        // only allow resetting if the related cache value is not self-dependent
                        if (viewModel::cachedDestinationAmount.isInitialized){
                            // Resetting to the same value that triggered this request would post
                            // it again, so the reset is skipped when they match.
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
                // The rate is requested in every branch, even when validation failed or no source
                // currency is set.
                return viewModel.delegate.fetchExchangeRate(true)
            }
        }
    }

    // updates the source amount and then refreshes the exchange rate
    private class DisplayOnlySubscription(private val viewModel: FxCalcViewModel,
                                                private val displayOnly: Boolean
                                                ) : () -> Disposable {
        /**
         * Order matters: doOnNext handles every result (success applies the amount, failure
         * refreshes), then the filter drops failures so a rate is only requested after a
         * successful amount. concatMap keeps those rate requests in arrival order.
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


        class DisplayRateFailedRef(private val viewModel: FxCalcViewModel) : (ResultState<ExchangeRate>) -> Unit {
            override fun invoke(result: ResultState<ExchangeRate>) {
                viewModel.onExchangeRateFailed(result)
            }
        }

        class ApplySourceAmountConsumer(private val subscription: DisplayOnlySubscription) : (String?) -> Unit {
            override fun invoke(amount: String?){
                // Both the live source amount and its cache are updated from the same converted
                // value.
                val sourceAmount = subscription.viewModel.invokeConvertSourceAmount(amount)
                subscription.viewModel.sourceAmount.value = sourceAmount
                subscription.viewModel.writeCachedSourceAmount(sourceAmount)
                // Reads cachedDestinationAmount with no isInitialized check, so it must be set
                // before this stream emits. Display-only posts the cached amount as is; otherwise
                // it is converted first.
                subscription.viewModel.destinationAmount.postValue(if (subscription.displayOnly) subscription.viewModel.cachedDestinationAmount else
                subscription.viewModel.invokeConvertDestinationAmount(subscription.viewModel.cachedDestinationAmount))
            }
        }

        class SourceAmountFilter : Predicate<ResultState<String>> {
            companion object { val VALID_STRING_FILTER = SourceAmountFilter() }
            override fun test(it: ResultState<String>) = it.isSuccess()
        }

        class RequestRateFunction( private val viewModel: FxCalcViewModel) : Function<ResultState<String>, ObservableSource<out ResultState<ExchangeRate>>> {
            override fun apply(value: ResultState<String>): ObservableSource<out ResultState<ExchangeRate>> {
                // The rate is always fetched with true, whatever the incoming result holds.
                Logger.debug("requesting exchange rate: displayOnly true")
                return viewModel.delegate.fetchExchangeRate(true)
            }
        }

        // This consumer post a new update to the exchange rate.
        class PostRateConsumer(private val viewModel: FxCalcViewModel) : (ExchangeRate?) -> Unit {
            override fun invoke(exchangeRate: ExchangeRate?) {
                Logger.debug("updating exchange rate $exchangeRate")
                // postValue delivers the rate asynchronously, so a read right after may still
                // return the old rate.
                viewModel.exchangeRate.postValue(exchangeRate)
            }
        }

        /**
         * Handles a failed amount result. Such results are then dropped by SourceAmountFilter.
         */
        class RefreshAmountsConsumer(private val viewModel: FxCalcViewModel) : (ResultState<String>) -> Unit {
            override fun invoke(result: ResultState<String>) {
                // The current currencies are passed as they are and may still be null.
                viewModel.invokeOnDestinationAmountFailed(true, result,
                        viewModel.sourceCcy.value, viewModel.destinationCcy.value)
            }
        }

        class DisplayRxErrorRef(private val viewModel: FxCalcViewModel) : (Throwable) -> Unit {
            override fun invoke(err: Throwable) {
                viewModel.onRxError(err)
            }
        }

        // Resets the destination amount to "0" once the stream completes, unless only displaying
        // or a cached destination amount is available.
        class ResetDestinationAction(private val subscription: DisplayOnlySubscription) : Action {
            /**
             * Runs only on normal completion, not after an error. The isInitialized check comes
             * first so the lateinit property is never read before it is set.
             */
            override fun run() {
                if (!subscription.displayOnly && (!subscription.viewModel::cachedDestinationAmount.isInitialized
                    || subscription.viewModel.cachedDestinationAmount.isNullOrBlank())) {
                    // Posted as the plain string "0", not run through AmountFormatter.
                    subscription.viewModel.destinationAmount.postValue("0")
                }
            }
        }
    }

}
