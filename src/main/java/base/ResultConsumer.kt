package base

import androidx.lifecycle.LiveData
import io.reactivex.functions.Consumer
import logging.Logger

/**
 * Hands a result to update (its data) when it succeeded, or to refresh (the whole result) when
 * it failed. country is the screen's live data the result belongs to; it is named in the log of
 * a failure.
 */
class ResultConsumer<T>(
    private val country: LiveData<*>,
    private val update: (T?) -> Unit,
    private val refresh: (ResultState<T>) -> Unit = {}
) : Consumer<ResultState<T>> {

    override fun accept(result: ResultState<T>) {
        if (result.isSuccess()) {
            update(result.data)
        } else {
            Logger.debug("result failed for ${country.value}: ${result.message}")
            refresh(result)
        }
    }
}
