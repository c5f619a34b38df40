/*
 * Walks the current thread's stack trace to find the first frame that looks like an application
 * caller, and returns its simple class name and method name as a pair. capture skips a few leading
 * frames and drops any frame that isExcludedClass rejects. It then accepts a frame through
 * isPresenterCall, a named presenter check, isServiceClass, or an app-package check filtered by
 * isIgnoredMethod. If nothing matches, or any exception is thrown, it returns the
 * "AutoDetect"/"unknown" pair, and only non-assembly calls log the failure.
 */
package app.support

import logging.Logger

/**
 * Finds the simple class name and method name of the application frame that
 * triggered the current call, falling back to "AutoDetect" / "unknown".
 */
object CallerContext {
    /**
     * Entries match anywhere in the fully qualified name, not only as a prefix. A short entry like
     * "rx." therefore also excludes any class name that contains that text in the middle.
     */
    private val IGNORED_PACKAGES = listOf(
            "io.reactivex",
            "rx.",
            "com.lorsatix.android.framework",
            "retrofit2",
            "okhttp3",
            "java.util.concurrent",
            "android.os",
            "java.lang.Thread",
            "dalvik.system",
            "java.lang.reflect",
            "RxJavaPlugins",
            "FlowableCreate",
            "ObservableCreate",
            "FlowableAssembly",
            "ObservableAssembly",
            "AutoContextSchedulers",
            "RxJavaContextHooks",
            "CallerContextManager",
            "AppDDataBridge"
    )

    /**
     * Any class containing one of these substrings is excluded before the other checks run.
     * Because "Repository" is listed, isServiceClass's Repository branch never sees a frame that
     * comes through capture.
     */
    private val BASE_CLASS_MARKERS = listOf(
            "BaseRepository",
            "Repository",
            "DataSource",
            "NetworkClient",
            "ApiClient",
            "BasePresenter",
            "BaseInteractor",
            "BaseUseCase"
    )

    @JvmStatic
    fun detect(): Pair<String, String> {
        return capture(isAssemblyPhase = false)
    }

    @JvmStatic
    fun capture(isAssemblyPhase: Boolean): Pair<String, String> {
        return try {
            val stackTrace = Thread.currentThread().stackTrace
            // The thread name decides how many leading frames the loop drops: three when it
            // contains "main", two otherwise.
            val threadName = Thread.currentThread().name

            // Only the first 50 frames are inspected, skipping the leading ones.
            for ((index, element) in stackTrace.take(50).withIndex().drop(if (threadName.contains("main")) 3 else 2)) {
                // withIndex runs before drop, so index is the frame's position in the full trace.
                // For example, the first inspected frame on a "main" thread has index 3.
                val className = element.className
                val methodName = element.methodName

                if (isExcludedClass(className)) {
                    continue
                }

                val callerClassName = className.substringAfterLast(".")

                if (isPresenterCall(className, methodName)) {
                    return callerClassName to methodName
                }

                if (className.contains("GalneLiaPresenter")) {
                    return callerClassName to methodName
                }

                if (isServiceClass(className)) {
                    return callerClassName to methodName
                }

                // index is at most 49 because of take(50), and stackTrace.take(30).size is min(30,
                // trace length). So this branch only accepts frames in the first 30 positions; a
                // frame at index 35 fails here.
                if (className.contains("com.lorsatix.sg.syviro") &&
                        !isIgnoredMethod(methodName) &&
                        index < stackTrace.take(30).size
                ) {
                    return callerClassName to methodName
                }
            }

            "AutoDetect" to "unknown"
        } catch (e: Exception) {
            // The Rx assembly hooks call capture(true) on every assembly, so failures during
            // assembly are not logged.
            if (!isAssemblyPhase) {
                Logger.w("Error capturing caller context", e)
            }
            "AutoDetect" to "unknown"
        }
    }

    /**
     * The class name must be 1 to 200 characters and contain a role substring. Repository names
     * count unless they contain BaseRepository or AbstractRepository.
     */
    fun isServiceClass(className: String): Boolean {
        if (!isValidClassName(className)) return false

        return className.contains("Presenter") ||
                className.contains("Service") ||
                className.contains("Manager") ||
                className.contains("Controller") ||
                className.contains("UseCase") ||
                className.contains("ViewModel") ||
                className.contains("Interactor") ||
                (className.contains("Repository") &&
                        !className.contains("BaseRepository") &&
                        !className.contains("AbstractRepository"))
    }

    fun isExcludedClass(className: String): Boolean {
        return IGNORED_PACKAGES.any { excluded ->
            className.startsWith(excluded) || className.contains(excluded)
        } || BASE_CLASS_MARKERS.any { pattern ->
            className.contains(pattern)
        }
    }

    /**
     * Matching is by substring, so a method such as "invokeSuspend" on a Presenter class counts as
     * an invoke call.
     */
    fun isPresenterCall(className: String, methodName: String): Boolean {
        return (className.contains("GalneLiaPresenter") && methodName == "preDashboardPromptJourney") ||
                (className.contains("Presenter") && methodName.contains("invoke")) ||
                (className.contains("Presenter") && methodName.contains("Service"))
    }

    /**
     * The match is a case-insensitive substring test, so names like "runQuery" or "callApi" are
     * ignored too.
     */
    fun isIgnoredMethod(methodName: String): Boolean {
        return listOf("lambda", "access$", "invoke", "run", "call", "apply", "onNext", "subscribe")
                .any { ignored -> methodName.contains(ignored, ignoreCase = true) }
    }

    fun isValidClassName(className: String): Boolean {
        return className.isNotEmpty() && className.length <= 200
    }
}
