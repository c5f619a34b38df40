package callstate

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import logging.Logger

/**
 * CallStateDetectionHelper - Simple utility for detecting phone call state
 * 
 * This helper detects when a phone call is active using Android's AudioManager
 * and re-checks the call state when the app returns to the foreground.
 */
class CallStateDetectionHelper(context: Context) {

    companion object

    /**
     * Interface for listening to call state changes
     */
    interface CallStateListener {

        /**
         * Called only when a call is found; a false state is never reported. Each call gets a new
         * default CallEvent.
         */
        fun onCallStateChanged(isInCall: Boolean, callDetectApiRequest: CallEvent)
    }

    private val context: Context = context.applicationContext


    private var listener: CallStateListener? = null
    /**
     * Kept apart from listener so isListenerRegistered turns false after cleanup.
     */
    private var listenerRegistered = false

    private var audioManager: AudioManager? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var isInCall: Boolean = false
    /**
     * Wait before checking after the app returns to the foreground; initCallDetection replaces it.
     */
    private var delayMs: Long = 200
    private var delayDisposable: Disposable? = null

    /**
     * Register a listener for call state changes
     * @param listener The listener to notify of call state changes
     */
    fun registerListener(listener: CallStateListener) {

        this.listener = listener
        listenerRegistered = true
        Logger.logger.debug("CallStateDetectionHelper CallStateListener registered successfully")
    }

    /**
     * Check the current call state and notify listener if registered
     */
    fun checkExistingCallState() {

        try {
            // Reads the audio mode now instead of trusting the last stored value.
            updateCallState()

            Logger.logger.debug("CallStateDetectionHelper Checking existing call state - isInCall: $isInCall")

            if (isInCall) {
                Logger.logger.warn("CallStateDetectionHelper Detected ongoing call when returning to foreground")

                // With no listener registered, a detected call is only logged.
                listener?.onCallStateChanged(isInCall, CallEvent())
            }

        } catch (ex: Exception) {
            // Exceptions thrown by the listener land here too and are only logged.
            Logger.logger.error("CallStateDetectionHelper Error checking existing call state: ${ex.message}")
        }
    }

    /**
     * Clean up all resources and observers
     */
    fun cleanup() {

        try {
            // Cancel delay disposable
            delayDisposable?.dispose()
            delayDisposable = null
            
            // Clean up lifecycle observer
            lifecycleObserver?.let { observer ->
                lifecycleOwner?.lifecycle?.removeObserver(observer)
            }

            // Notifications resume only after registerListener is called again.
            listener = null
            listenerRegistered = false

            Logger.logger.debug("CallStateDetectionHelper Cleanup completed")
            
        } catch (e: Exception) {
            Logger.logger.errorWithCause(e,"CallStateDetectionHelper Error during cleanup")

        }
    }

    /**
     * Create and configure lifecycle observer for app background/foreground detection
     */
    private fun createLifecycleObserver(): DefaultLifecycleObserver {

        return object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {

                Logger.logger.debug("CallStateDetectionHelper App lifecycle: onStart - moving to foreground")
                onAppForeground()
            }

            override fun onStop(owner: LifecycleOwner) {
                Logger.logger.debug("CallStateDetectionHelper App lifecycle: onStop - moving to background")
                onAppBackground()
            }

            /**
             * This callback runs cleanup, so the helper needs initCallDetection and
             * registerListener again before it reports anything.
             */
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                cleanup()
            }
        }
    }

    /**
     * Handle app moving to foreground - check for ongoing calls with delay
     */
    private fun onAppForeground() {

        Logger.logger.debug("CallStateDetectionHelper App moved to foreground - checking for active calls")

        try {
            // Cancel any existing delay disposable
            delayDisposable?.dispose()

            // The previous timer is disposed first, so quick repeated foreground events give one
            // check, delayMs after the last one. With 200 ms, a return at t=0 checks at about
            // t=200 ms unless onAppBackground cancels it first.
            delayDisposable = Completable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { 
                        // Delay completed, now check for active calls on main thread
                        Logger.logger.debug("CallStateDetectionHelper Delayed check executing - checking for existing calls")
                        checkExistingCallState()
                    },
                    { error ->
                        Logger.logger.error("CallStateDetectionHelper Error in delayed check: ${error.message}")
                    }
                )
            
        } catch (ex: Exception) {
            Logger.logger.error("CallStateDetectionHelper Error handling foreground: ${ex.message}")
        }
    }

    /**
     * Handle app moving to background - cancel the pending delayed check
     */
    private fun onAppBackground() {

        Logger.logger.debug("CallStateDetectionHelper App moved to background - cleaning up")

        try {
            // Cancel any pending delay disposable
            delayDisposable?.dispose()
            delayDisposable = null
            
        } catch (ex: Exception) {
            Logger.logger.error("CallStateDetectionHelper Error handling background: ${ex.message}")
        }
    }

    /**
     * Initialize call detection and register the app lifecycle observer
     * @param audioManagerParam Optional AudioManager. If null, will get from context
     * @param lifecycleOwnerParam Optional LifecycleOwner. If null, will use ProcessLifecycleOwner
     * @param delayMsParam Delay in milliseconds for debouncing call checks (default: 200ms)
     */
    @JvmOverloads
    fun initCallDetection(audioManagerParam: AudioManager? = null,
                          lifecycleOwnerParam: LifecycleOwner? = null, delayMsParam:Long = 200) {

        Logger.logger.debug("CallStateDetectionHelper - initCallDetection :: Starting")

        // Initialize components
        audioManager = audioManagerParam ?: context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        lifecycleOwner = lifecycleOwnerParam ?: ProcessLifecycleOwner.get()
        // Even zero still goes through the timer, so the check stays asynchronous and runs on the
        // main thread.
        delayMs = delayMsParam

        // Set up app lifecycle observer
        lifecycleObserver = createLifecycleObserver()

        // Register the observer
        registerLifecycleObserver()

        Logger.logger.debug("CallStateDetectionHelper - initCallDetection :: Finished")

    }

    /**
     * Set up app lifecycle observer to detect app background/foreground
     */
    private fun registerLifecycleObserver() {

        try {
            // Does nothing unless initCallDetection has set both fields.
            val observer = lifecycleObserver ?: return
            val owner = lifecycleOwner ?: return

            // Remove if already registered
            owner.lifecycle.removeObserver(observer)

            // Add the observer
            owner.lifecycle.addObserver(observer)

            Logger.logger.debug("CallStateDetectionHelper App lifecycle observer registered successfully")
            
        } catch (ex: Exception) {
            Logger.logger.error("CallStateDetectionHelper Error setting up app lifecycle observer: ${ex.message}")
        }
    }

    fun isListenerRegistered() = listenerRegistered

    /**
     * Check whether a call is active based on the audio mode
     * @return true if the audio mode is in call or in communication
     */
    fun isCallActive(): Boolean {
        return try {
            // With no AudioManager (service unavailable or init not run), no call is reported.
            val audioManager = audioManager ?: return false
            val audioMode = audioManager.mode
            // MODE_IN_COMMUNICATION counts as well, so audio or video chats in other apps are
            // detected as calls.
            val inCall = audioMode == AudioManager.MODE_IN_CALL || audioMode == AudioManager.MODE_IN_COMMUNICATION
            
            Logger.logger.debug("CallStateDetectionHelper isCallActive - audioMode: $audioMode, inCall: $inCall")
            
            inCall
        } catch (ex: Exception) {
            Logger.logger.error("CallStateDetectionHelper Error checking call state: ${ex.message}")
            // Any failure reads as no call, so errors never produce a detection.
            false
        }
    }

    /**
     * Update the current call state
     */
    private fun updateCallState() {

        // isInCall changes only here and is never pushed to the listener on its own.
        isInCall = isCallActive()

        Logger.logger.debug("CallStateDetectionHelper updateCallState - isInCall: $isInCall")

    }

}
