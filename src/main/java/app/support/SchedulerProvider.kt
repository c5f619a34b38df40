/*
 * Hands out RxJava schedulers that carry a caller context, a pair of strings, from the thread that
 * schedules work to the task that runs it. setSchedulers records the underlying I/O and
 * computation schedulers once. The getters wrap them in a new ContextPreservingScheduler on each
 * call, or return plain Schedulers.io() and Schedulers.computation() when nothing is recorded.
 * Each worker captures the context at schedule time, installs it through CallerDetector before the
 * task runs and clears it afterwards.
 */
package app.support

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import logging.Logger

/** App-scoped scheduler registry for interception and context propagation. */
object SchedulerProvider {

    lateinit var originalComputationScheduler: Scheduler
    lateinit var originalIoScheduler: Scheduler

    /**
     * Stores the provided schedulers for future reference; later calls are ignored once they are set.
     *
     * @param ioScheduler The "I/O" scheduler.
     * @param computationScheduler The "computation" scheduler.
     */
    @JvmStatic
    fun setSchedulers(ioScheduler: Scheduler, computationScheduler: Scheduler) {
        // Only the I/O field is checked because both fields are assigned together, so after the
        // first call both are set and later calls change nothing.
        if (::originalIoScheduler.isInitialized) {
            return
        }
        originalIoScheduler = ioScheduler
        originalComputationScheduler = computationScheduler
    }

    /**
     * Returns a context-aware wrapper for the I/O scheduler that preserves caller context
     * across asynchronous operations.
     */
    @JvmStatic
    fun getIoScheduler(): Scheduler {
        return if (::originalIoScheduler.isInitialized) {
            ContextPreservingScheduler(originalIoScheduler)
        } else {
            Schedulers.io()
        }
    }

    /**
     * Returns a context-aware wrapper for the computation scheduler that preserves
     * caller context across asynchronous operations.
     */
    @JvmStatic
    fun getComputationScheduler(): Scheduler {
        return if (::originalComputationScheduler.isInitialized) {
            ContextPreservingScheduler(originalComputationScheduler)
        } else {
            Schedulers.computation()
        }
    }

    /**
     * A scheduler wrapper that captures the caller context when work is scheduled
     * and restores it in the worker thread.
     */
    class ContextPreservingScheduler(private val delegate: Scheduler) : Scheduler() {

        override fun createWorker(): Scheduler.Worker {
            return ContextPreservingWorker(delegate.createWorker())
        }

        class ContextPreservingWorker(private val delegate: Scheduler.Worker) : Scheduler.Worker() {

            /**
             * The context is read here, on the scheduling thread, because the wrapped task may run
             * later on a different thread.
             */
            override fun schedule(run: Runnable): Disposable {
                val context = currentContext
                return delegate.schedule(wrapRunnable(run, context))
            }

            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                val context = currentContext
                return delegate.schedule(wrapRunnable(run, context), delay, unit)
            }

            override fun schedulePeriodically(
                run: Runnable,
                initialDelay: Long,
                period: Long,
                unit: TimeUnit
            ): Disposable {
                // The context is captured once, so every repetition of the periodic task runs with
                // the same pair.
                val context = currentContext
                return delegate.schedulePeriodically(
                    wrapRunnable(run, context),
                    initialDelay,
                    period,
                    unit
                )
            }

            override fun isDisposed(): Boolean = delegate.isDisposed

            override fun dispose() = delegate.dispose()

            private fun wrapRunnable(
                run: Runnable,
                context: Pair<String, String>
            ): Runnable {
                // The automatic context is cleared in finally even when the task throws.
                // Exceptions are logged with the context as "first.second" and then rethrown, so
                // the delegate still sees the failure.
                return Runnable {
                    CallerDetector.setAutomaticContext(context)
                    try {
                        run.run()
                    } catch (e: Exception) {
                        Logger.logger
                            .log(
                                e,
                                "Exception in context-preserving runnable from ${context.first}.${context.second}"
                            )
                        throw e
                    } finally {
                        CallerDetector.clearAutomaticContext()
                    }
                }
            }

            /**
             * Takes the first valid pair in priority order: the assembly context, then the
             * automatic context, then CallerContext.detect(), and finally the fixed pair
             * ("Unknown", "unknown"). A pair is valid unless its first element is "Unknown" or
             * "AutoDetect", so ("AutoDetect", "run") from the assembly context is skipped in
             * favour of the next source.
             */
            private val currentContext: Pair<String, String>
                get() {
                    val manualContext = CallerDetector.getAssemblyContext()
                    if (manualContext != null && isValidPair(manualContext)) {
                        return manualContext
                    }

                    val automaticContext = CallerDetector.getAutomaticContext()
                    if (automaticContext != null && isValidPair(automaticContext)) {
                        return automaticContext
                    }

                    val systemContext = CallerContext.detect()
                    if (isValidPair(systemContext)) {
                        return systemContext
                    }

                    return Pair("Unknown", "unknown")
                }
        }

        companion object {
            private fun isValidPair(pair: Pair<String, String>): Boolean =
                pair.first != "Unknown" && pair.first != "AutoDetect"
        }
    }
}
