/*
 * Runs a one-shot session countdown on an RxJava timer and publishes expiry through the
 * sessionExpired LiveData. resetSessionTimer cancels the running countdown and starts a new one,
 * so each call pushes expiry back by the full timeout. Every subscription goes into one composite
 * that onCleared disposes, which stops any pending timer. initComponents separately fetches
 * application-wide stores and leaves them null if that fails.
 */
package app.session3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.di6.AppComponent
import app.locale.SessionTimeoutConfig
import app.logging.Logger
import preferences.AppSettingsStore
import preferences.PreferenceStore

import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.android.framework.ui.common.BaseActivity2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

open class SessionTimeoutViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Tracks the running timer so the next reset can cancel it.
     */
    private var sessionTimerDisposable: Disposable? = null
    private var sessionDisposables: CompositeDisposable? = null

    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Keeps the subscription until this view model is cleared, as [addDisposable] does.
     */
    fun dispose(disposable: Disposable) {
        addDisposable(disposable)
    }

    @Synchronized
    fun setSessionTimerDisposable(pDisposable: Disposable?) {
        sessionTimerDisposable = pDisposable
    }

    fun getSessionExpiredLiveData(): LiveData<Boolean> {
        if (sessionExpired == null) {
            sessionExpired = MutableLiveData()
        }
        return sessionExpired
    }

    var frameworkApplication: FrameworkApplication? = null
    var appComponent: AppComponent? = null
    var preferenceStore: PreferenceStore? = null
    var remoteConfig: AppSettingsStore? = null

    fun initComponents() {
        try {
            frameworkApplication = FrameworkApplication.instance
            // If the instance is null, the !! throws and the catch only logs, leaving this field
            // and the ones after it null.
            preferenceStore = frameworkApplication!!.preferenceStore
            remoteConfig = frameworkApplication!!.remoteConfig
            appComponent = frameworkApplication!!.appComponent
            sessionDisposables = CompositeDisposable()
        } catch (exe: Exception) {
            Logger.d("Not a Framemwork application, could not initialize few components")
        }
    }

    open fun onSessionTimeout() {
        Logger.d("Session timeout, User does not want to continue with application.")
    }

    var currentActivity: BaseActivity2? = null;

    fun resetSessionTimer() {
        Logger.d("reset session timer")
        // Removing from a CompositeDisposable also disposes the item, so the old countdown cannot
        // fire; for example, with a 300-second timeout, a reset at 100 s moves expiry from 300 s
        // to 400 s.
        sessionTimerDisposable?.let { disposables.remove(it) }
        Logger.d("resetSessionTimer setting hasLocalSessionExpired.value = false")
        // Emits once after the configured number of seconds and is observed on the main thread,
        // because setting LiveData.value from another thread throws.
        val disposable: Disposable = Observable.timer(SessionTimeoutConfig.instance.timeoutSeconds(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                Logger.d("resetSessionTimer setting hasLocalSessionExpired.value = true")
                sessionExpired.value = true
                sessionTimerDisposable?.dispose();
            }

        setSessionTimerDisposable(disposable)
        addDisposable(disposable)
    }

    fun logTestCall() {
        Logger.d("Devon ::  TEST METHOD CALLED")
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending timer, so no expiry is posted after the view model is
        // gone; dispose then makes later additions get disposed at once.
        disposables.clear()
        disposables.dispose()
    }
}
