/*
 * Defines a prefixed logging tag and two helpers that complete a worker-result future with a
 * failure or a retry result, each returning what set returns.
 */
package app.constraints

import androidx.work.Logger
import androidx.work.ListenableWorker

import androidx.work.impl.utils.futures.SettableFuture

public val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

public fun SettableFuture<ListenableWorker.Result>.setFailed(): Boolean {
    return set(ListenableWorker.Result.failure())
}

public fun SettableFuture<ListenableWorker.Result>.setRetry(): Boolean {
    return set(ListenableWorker.Result.retry())
}
