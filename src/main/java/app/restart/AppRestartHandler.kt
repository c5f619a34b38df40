/*
 * Detects when an activity is recreated from saved state after its process or the activity itself
 * was torn down, and sends the user back to SplashActivity in a fresh task. A process-wide
 * observer keeps inBackground current. The activity tracker flags destructions that happen while
 * the app is in the background. onActivityCreated combines those flags with
 * MBApplication.initialized to tell a restore from a normal launch. All state lives in this
 * object's fields, so registerCallbacks must run before the first activity that should be tracked
 * is created.
 */
package app.restart

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.collections.CollectionUtils
import app.logging.Logger
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.demo.SplashActivity
import com.lorsatix.sg.syviro.ui.login.LoginActivity
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity
import com.caldefen.android.vguard.VGFullScreenDialogActivity

object AppRestartHandler {

    /**
     * Set by ForegroundObserver. onActivityDestroyed reads it to decide whether a destruction
     * happened in the background.
     */
    private var inBackground = false
    /**
     * Raised when an activity is destroyed in the background for a reason other than a
     * configuration change. It is cleared only when a redirect happens.
     */
    private var destroyedInBackground = false
    /**
     * Set when an activity is destroyed for a configuration change and consumed by the next
     * onActivityCreated, so the recreation after a rotation is not taken for a restore.
     */
    private var configChangePending = false

    /**
     * Activities in this set are never redirected, and creating one marks the app as initialized.
     */
    private val exemptActivities: Set<Class<*>> = CollectionUtils.setOf(
        arrayOf<Class<*>>(
            SplashActivity::class.java,
            PreLoginActivity::class.java,
            LoginActivity::class.java,
            PersonalizedLoginActivity::class.java,
            VBOnboardingMFEPreLoginActivity::class.java,
            VGFullScreenDialogActivity::class.java,
        )
    )

    fun registerCallbacks(app: MBApplication) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(app))
    }

    private fun restartToSplash(activity: Activity) {
        Logger.warn("AppRestartHandler: Redirecting to SplashActivity")
        activity.startActivity(Intent(activity, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task before
            // SplashActivity starts, so Back cannot return to the restored screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity.finish()
    }

    private class ForegroundObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            inBackground = false
            Logger.info("App came to foreground")
        }

        override fun onStop(owner: LifecycleOwner) {
            inBackground = true
            Logger.info("App went to background")
        }
    }

    private class ActivityLifecycleTracker(private val app: MBApplication) : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val name = activity.javaClass.simpleName
            // The flag is read and cleared on every creation, exempt or not, so it covers at most
            // one recreation.
            val isConfigChange = configChangePending
            configChangePending = false

            // Always allow exempt activities
            if (activity.javaClass in exemptActivities) {
                // Setting initialized here means that a later restore of a non-exempt activity in
                // the same process is judged as a background restore, not a process restart.
                app.initialized = true
                return
            }

            // Saved state with initialized false, as in a new process where nothing has been
            // created yet, counts as a process restart. Saved state with initialized true,
            // destroyedInBackground true and no pending config change counts as a background
            // restore. Any creation without saved state is normal.
            val isProcessRestart = savedInstanceState != null && !app.initialized
            val isActivityRestoredInBackground = savedInstanceState != null && app.initialized && destroyedInBackground && !isConfigChange

            if (isProcessRestart || isActivityRestoredInBackground) {
                Logger.warn("AppRestartHandler: UNEXPECTED RECREATION DETECTED for $name")
                Logger.warn("  - isProcessRestart: $isProcessRestart")
                Logger.warn("  - isActivityRestoredInBackground: $isActivityRestoredInBackground")
                Logger.warn("  - savedInstanceState != null: ${savedInstanceState != null}")
                Logger.warn("  - isProcessAlive: ${app.initialized}")
                Logger.warn("  - wasActivityDestroyedInBackground: $destroyedInBackground")

                // Proceed with redirect
                app.initialized = true
                // Once this is cleared, a later recreation is redirected only after another
                // background destruction.
                destroyedInBackground = false
                restartToSplash(activity)
            } else {
                Logger.info("AppRestartHandler: Normal creation of $name")
                app.initialized = true
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            val name = activity.javaClass.simpleName
            // A destruction for a configuration change sets configChangePending but never sets
            // destroyedInBackground, even while the app is in the background.
            if (activity.isChangingConfigurations) configChangePending = true
            if (inBackground && !activity.isChangingConfigurations) {
                destroyedInBackground = true
                Logger.info("AppRestartHandler: $name destroyed in background (flagged for restart detection)")
            } else {
                Logger.info("AppRestartHandler: $name destroyed normally (foreground or config change)")
            }
        }

        // Unused callbacks
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
