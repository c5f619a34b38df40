/*
 * Installs global RxJava hooks once. It captures the default io and computation schedulers, gives
 * them to SchedulerProvider, and routes later Schedulers.io() and computation() calls through
 * SchedulerProvider's getters. Every Observable and Flowable assembly runs caller detection,
 * passes only recognized callers to CallerDetector, and returns the source unchanged.
 */
package app.support

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * Installs RxJava plugin hooks that route the io and computation schedulers
 * and inspect the caller of every Observable and Flowable assembly.
 */
object RxSchedulerHooks {
    lateinit var originalIoScheduler: Scheduler
    lateinit var originalComputationScheduler: Scheduler

    @JvmStatic
    fun install() {
        // An initialized io field is the only guard against reinstalling. If install failed after
        // the io scheduler was stored, the field stays set and later calls also return early.
        if (::originalIoScheduler.isInitialized) {
            return
        }

        try {
            // These are read before the handlers are set, so they are the default schedulers
            // rather than SchedulerProvider's.
            originalIoScheduler = Schedulers.io()
            originalComputationScheduler = Schedulers.computation()

            SchedulerProvider.setSchedulers(originalIoScheduler, originalComputationScheduler)

            RxJavaPlugins.setIoSchedulerHandler {
                SchedulerProvider.getIoScheduler()
            }

            RxJavaPlugins.setComputationSchedulerHandler {
                SchedulerProvider.getComputationScheduler()
            }

            RxJavaPlugins.setOnObservableAssembly { observable ->
                logCallerContext()
                observable
            }

            RxJavaPlugins.setOnFlowableAssembly { flowable ->
                logCallerContext()
                flowable
            }

            Logger.info("RxJavaContextHooks installed")
        } catch (e: Exception) {
            Logger.error(e, "Failed to install RxJavaContextHooks")
        }
    }

    private fun logCallerContext() {
        val caller = CallerContext.capture(isAssemblyPhase = true)
        if (caller.isKnownCaller()) {
            CallerDetector.setAssemblyContext(caller)
        }
    }

    fun Pair<String, String>.isKnownCaller(): Boolean {
        // CallerContext's fallback uses "AutoDetect", and "Unknown" is rejected too, so neither
        // reaches CallerDetector.
        return first != "Unknown" && first != "AutoDetect"
    }
}
