package daas

import app.model3.NavigationAction

/**
 * Open callbacks for DAAS lifecycle events and results. Each default does nothing, or returns an
 * empty name, a null class or a plain Any.
 */
abstract class DaasInvocationListener {

    open fun callbackWithAction(actionType: String? = null, value: Any? = null) {}

    open fun onDaasStarted() {}
    open fun onDaasDestroyed() {}
    open fun onDaasPaused() {}
    open fun onDaasResumed() {}
    open fun onDaasStopped() {}
    open fun finishCallback() {}
    open fun sendCallbackToEntryPoint(daas_result: NavigationAction? = null) {}
    open fun getActionName(): String = ""
    open fun getDataClass(): Class<Any>? = null
    open fun createDefaultData(): Any = Any()
}
