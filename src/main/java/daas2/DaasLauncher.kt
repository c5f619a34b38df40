/*
 * Starts a DAAS micro-frontend from an activity, optionally through an intro page first, and
 * shares one LiveData with the DAAS handler. The two-argument launchMFE checks the feature flag
 * and the two-factor requirement before the one-argument form chooses between the intro page and a
 * direct launch. After an intro page, startDaasAfterIntro must be called to finish the launch with
 * the activity kept in a weak reference.
 */
package daas2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import daas.DaasCtaHandler
import daas.DaasInvocationListener
import logging.Logger
import java.lang.ref.WeakReference

abstract class DaasLauncher(private val daasHandler: DaasCtaHandler<*>) {
    private var activityReference: WeakReference<Activity>? = null
    /**
     * Created once per launcher and reused by every launch; each handover to the handler resets it
     * to null first.
     */
    private val observableData: MutableLiveData<Any> by lazy { MutableLiveData() }

    abstract fun launchDaas(activity: Activity, model: Any)

    fun launchMFE(activity: Activity) {
        try {
            val daasInvocationListener: DaasInvocationListener? = daasHandler.daasInvocationListener
            val activityClass: Class<Any>? = daasInvocationListener?.getDataClass()
            // When the listener supplies an intro page, it is shown before DAAS starts
            if (activityClass != null) {
                startIntroPage(activity, activityClass)
            } else {
                launchDaas(activity, daasHandler.constructReactModel())
                setObservableDataToDaasHandler()
            }
        } catch (exception: Exception) {
            Logger.logException(exception)
        }
    }

    fun launchMFE(activity: Activity, daasInvocationListener: DaasInvocationListener?) {
        AnalyticsTracker.bindListener(daasHandler, daasInvocationListener)
        // A disabled feature reports onDaasDestroyed and a pending 2FA reports onDaasPaused; in
        // either case nothing is launched.
        if (!daasHandler.isFeatureEnabled()) {
            daasInvocationListener?.onDaasDestroyed()
            return
        }

        if (daasHandler.is2FARequired()) {
            daasInvocationListener?.onDaasPaused()
            return

        }

        launchMFE(activity)
    }

    fun postObservableData(data: Any?) {
        observableData.postValue(data)
    }

    fun resetObservableData() = postObservableData(null)

    /**
     * Clearing the value before handing the LiveData over keeps the handler from seeing a value
     * left by an earlier session.
     */
    fun setObservableDataToDaasHandler() {
        resetObservableData()
        daasHandler.observableData = observableData
    }

    fun startDaasAfterIntro() {
        if (null != activityReference) {
            val activity = activityReference?.get()
            if (null != activity) {
                launchDaas(activity, daasHandler.constructReactModel())
                setObservableDataToDaasHandler()
                // Only the referent is cleared, so a repeat call finds a null activity and does
                // nothing.
                activityReference?.clear()
            }
        }
    }

    open fun launchDaasFragment(context: Context, isAfterLogout: Boolean): Fragment = Fragment()

    fun startNativeJourney() {
        daasHandler.daasInvocationListener?.onDaasDestroyed()
    }

    private fun startIntroPage(activity: Activity, clazz: Class<Any>) {
        activityReference = WeakReference(activity)
        val transferIntent = Intent(activity, clazz)
        transferIntent.putExtra("isIntroPageLaunchedFromDaas", true)
        activity.startActivity(transferIntent)
    }

    /**
     * Unlike postObservableData, which is asynchronous and works from any thread, setValue is
     * synchronous and must be called on the main thread.
     */
    fun updateObservableData(data: Any) {
        observableData.setValue(data)
    }
}
