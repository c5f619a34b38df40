/*
 * Works out which class and method issued each outgoing request and attaches them to that
 * request's analytics attributes. onRequest logs the path, asks detectCaller for a result, writes
 * the class and method over a copy of the request map, and hands that copy to
 * AnalyticsHelper.addCommonAttributes. detectCaller tries several sources in a fixed order: the
 * thread's assembly context, then its automatic context, then (only for stream-looking callers)
 * live capture and path mapping, then the framework-supplied names. The companion
 * CallerContextStore keeps both contexts per thread, and onRequest clears them after every
 * request.
 */
package app.support

import app.logging.Logger
import app.service.RequestListener
import java.net.URL

class CallerDetector : RequestListener {
    override fun onRequest(
        url: URL,
        map: Map<String, String>
    ) {
        Logger.logger.log("AppDDataUtility Request - %s", url.path)

        val result = detectCaller(map, url)

        // toMutableMap gives a new map, so the caller's map is untouched; the detected class and
        // method replace any className and methodName already in it.
        val log = map.toMutableMap()
        log.apply {
            this["className"] = result.callerClass
            this["methodName"] = result.callerMethod
        }

        AnalyticsHelper.addCommonAttributes(log)
        // Clearing happens only after detectCaller has read the contexts, so a context set for
        // this request cannot be picked up by a later request on the same thread.
        CallerContextStore.clearAutomaticContext()
        CallerContextStore.clearAssemblyContext()
    }

    fun detectCaller(
        map: Map<String, String>,
        url: URL
    ): CallerDetectionResult {
        // Priority 1: assembly context
        val assemblyContext = CallerContextStore.getAssemblyContext()
        // isKnownCaller rejects the "Unknown" and "AutoDetect" placeholders, so a context holding
        // either one falls through to the next source.
        if (assemblyContext != null && assemblyContext.isKnownCaller()) {
            return CallerDetectionResult(
                callerClass = assemblyContext.first,
                callerMethod = assemblyContext.second,
                detectionMethod = "assembly",
                isAutoDetection = true
            )
        }

        // Priority 2: automatic context
        val automaticContext = CallerContextStore.getAutomaticContext()
        if (automaticContext != null && automaticContext.isKnownCaller()) {
            return CallerDetectionResult(
                callerClass = automaticContext.first,
                callerMethod = automaticContext.second,
                detectionMethod = "automatic",
                isAutoDetection = true
            )
        }

        // Priority 3: live capture for calls made from reactive streams
        val callerClass = map["className"]
        val callerMethod = map["methodName"]
        // Live capture and path mapping run only when the framework names look like
        // reactive-stream plumbing. For example, a className of "FlowableMap" contains "Flowable",
        // so this branch is taken.
        if (isObservableCall(callerClass, callerMethod)) {
            val liveResult = CallerContext.detect()
            if (liveResult.isKnownCaller()) {
                return CallerDetectionResult(
                    callerClass = liveResult.first,
                    callerMethod = liveResult.second,
                    detectionMethod = "live_capture",
                    isAutoDetection = true
                )
            }

            // Priority 4: Manual mapping fallback
            val manualResult = resolveCallerFromPath(url)
            // "Unknown" is the sentinel resolveCallerFromPath returns when no path rule matches.
            if (manualResult.first != "Unknown") {
                return CallerDetectionResult(
                    callerClass = manualResult.first,
                    callerMethod = manualResult.second,
                    detectionMethod = "manual_mapping",
                    isAutoDetection = false
                )
            }
        }

        // Priority 5: Framework-provided info
        if (!callerClass.isNullOrBlank() && !callerMethod.isNullOrBlank()) {
            return CallerDetectionResult(
                callerClass = callerClass,
                callerMethod = callerMethod,
                detectionMethod = "framework_valid",
                isAutoDetection = false
            )
        }

        // Reached when the framework class or method is null or blank.
        return CallerDetectionResult(
            callerClass = "Unknown",
            callerMethod = "unknown",
            detectionMethod = "none",
            isAutoDetection = false
        )
    }

    // Maps known request paths to their callers
    fun resolveCallerFromPath(url: URL): Pair<String, String> {
        val path = url.path
        // Each rule is a substring test, so "/api/v2/dashboard/accounts/list" matches the
        // dashboard rule. The first matching rule wins, so more specific paths must come earlier.
        return when {
            path.contains("authentication/eligibility") ->
                Pair("GalneLiaPresenter", "preDashboardPromptJourney")
            path.contains("customer/profile") ->
                Pair("GalneLiaPresenter", "invokeSggCustomerProfileService")
            path.contains("WaitingRoom") ->
                Pair("WaitingRoomPresenter", "checkWaitingRoom")
            path.contains("dashboard/accounts") ->
                Pair("DashboardPresenter", "loadAccounts")
            else -> Pair("Unknown", "unknown")
        }
    }

    /**
     * Null names make every safe-call comparison false. The tests are case-sensitive, so
     * "subscribeActual" matches on "subscribe" but "onSubscribe" does not.
     */
    fun isObservableCall(callerClass: String?, callerMethod: String?): Boolean {
        return callerClass == "Observable" ||
                callerMethod == "subscribe" ||
                callerClass?.contains("Observable") == true ||
                callerClass?.contains("Flowable") == true ||
                callerClass?.contains("Single") == true ||
                callerMethod?.contains("subscribe") == true ||
                callerClass?.contains("Scheduler") == true ||
                callerClass?.contains("Completable") == true
    }

    /**
     * This extension is declared inside the class, so it can only be called from within
     * CallerDetector.
     */
    fun Pair<String, String>.isKnownCaller(): Boolean {
        return this.first != "Unknown" && this.first != "AutoDetect"
    }

    /**
     * isAutoDetection is true only for the assembly, automatic and live_capture results.
     */
    data class CallerDetectionResult(
        val callerClass: String,
        val callerMethod: String,
        val detectionMethod: String,
        val isAutoDetection: Boolean
    )

    companion object CallerContextStore {
        /**
         * Each thread sees its own value, and get returns null on a thread that has never set one
         * or has had it removed.
         */
        private val ASSEMBLY_CONTEXT = ThreadLocal<Pair<String, String>>()
        private val AUTOMATIC_CONTEXT = ThreadLocal<Pair<String, String>>()

        fun setAssemblyContext(context: Pair<String, String>) {
            ASSEMBLY_CONTEXT.set(context)
        }

        fun setAutomaticContext(context: Pair<String, String>) {
            AUTOMATIC_CONTEXT.set(context)
        }

        fun getAssemblyContext(): Pair<String, String>? = ASSEMBLY_CONTEXT.get()

        fun getAutomaticContext(): Pair<String, String>? = AUTOMATIC_CONTEXT.get()

        fun clearAssemblyContext() = ASSEMBLY_CONTEXT.remove()

        fun clearAutomaticContext() = AUTOMATIC_CONTEXT.remove()
    }
}
