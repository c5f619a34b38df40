/*
 * Hosts the chat support fragment on a portrait-only screen and closes or redirects it in answer
 * to events on the app-wide RxBus. setUpActivityUI first initializes the injected DaasProvider
 * with iwProvider.getDaasParams(), and then adds the fragment built by DaasLauncher, passing a
 * one-shot "opened from logout" flag. The bus subscription is made in onStart and cleared in
 * onStop, so events published while the screen is stopped are not handled here. An event of type 2
 * builds a view intent for the Lcc2FAElevation path under the app's URL scheme and opens it only
 * when some activity can handle it.
 */
package com.lorsatix.sg.syviro.ui.dashboard.helpandsupport

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import daas2.DaasLauncher

import app.support.FeatureFlags2

import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView

import daas.DaasProvider

import eventbus.BusEvent
import eventbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import app.logging.Logger

import res.LayoutIds
import res.ViewIds

class ChatBotHolderActivity : AppBaseActivity<ActivityPresenter<AppView>>(),
    AppView {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ChatBotHolderActivity::class.java)
        }
    }

    @Inject
    lateinit var daasProvider: DaasProvider

    @Inject
    lateinit var chatSupportDaas: DaasLauncher


    private val disposables = CompositeDisposable()

    private fun finishActivity() {
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        daasProvider.initialize(this, iwProvider.getDaasParams())
        launchChatFragment()
    }

    private fun launchChatFragment() {
        // The logout flag is read once and then reset to false, so only the first chat launch
        // after it is set sees true. A missing value counts as false.
        val isFromLogout = MBApplication.getSettings()?.get("isChatFromLogout") as Boolean? ?: false
        MBApplication.getSettings().put("isChatFromLogout", false)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(
            ViewIds.chat_container,
            chatSupportDaas.launchDaasFragment(this,isFromLogout),
            "chat"
        )
        transaction.commit()
    }

    private fun buildDeeplinkIntent(): Intent {
        val appUri = Uri.parse(FeatureFlags2.getAppUrlScheme())
        val deeplinkUri =
            Uri.Builder()
                .scheme(appUri.scheme)
                .authority(appUri.host)
                .appendPath("Lcc2FAElevation")
                .build()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = deeplinkUri
        return intent
    }

    override fun layoutId(): Int {
        return LayoutIds.activity_chatbot_holder
    }

    override fun onStart() {
        super.onStart()

        // Work is subscribed on the io scheduler but observed on the main thread, so finish and
        // startActivity run on the UI thread.
        val disposable = RxBus.listen(BusEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event: BusEvent ->
                    // 1 closes the screen, 2 opens the deeplink, 3 closes vertically and answers with event 4
                    when (event.eventType) {
                        1 -> finishActivity()
                        2 -> startDeeplink()
                        3 -> {
                            updateTransitionType(TransitionView.Transition.VERTICAL)
                            finishActivity()
                            RxBus.publish(BusEvent(4))

                        }
                        else -> { }
                    }
                },
                { error ->
                    Logger.logger.log(" ChatBotHolderActivity Error handling MessageEvent: ${error.message}")
                })

        disposables.add(disposable)
    }

    fun startDeeplink() {
        val intent = buildDeeplinkIntent()
        // resolveActivity returns null when no installed activity handles the URI. In that case
        // the screen stays open and a log entry is the only result.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            finishActivity()
        } else {
            Logger.logger.log("Deeplink No activity found to handle deeplink: " + intent.data)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the current subscription but leaves the container usable, so the next
        // onStart can add a fresh one. dispose would reject later additions.
        disposables.clear()
    }

}
