/*
 * Decides whether an incoming deeplink string, the stored app-data bundle, an intent extra or a
 * payload bundle marks a CRA flow, and launches CraServiceActivity for it. A single AtomicBoolean
 * session flag gates everything: while it is set, each detection method returns false and launch
 * requests are ignored. takeToCraService and the notification path claim the flag with
 * compareAndSet before starting the activity, and only clearSession or a failed launch releases
 * it. The notification path also writes the deeplink target and bundle into app data, which
 * isFromAppData later reads back.
 */
package app.cra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.provider.EnumManager
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity
import com.lorsatix.calnovel.ui.home.model.Notification
import app.support.AlertDialogs
import app.support.FeatureFlags2 as FeatureFlags
import res.StringRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger

/**
 * Centralized CRA Flow Manager
 * This singleton class manages all CRA flow related logic
 * and provides utility methods to check CRA conditions throughout the application.
 */
object CraFlowManager {

    /**
     * Matched without regard to case: as a substring in isCraDeeplink, but as the whole url value
     * in the bundle-based checks.
     */
    private const val CRA_URL_IDENTIFIER = "CRAMVP2"

    /**
     * Checks if the current deeplink is a CRA flow (case-insensitive)
     */
    @JvmStatic
    fun isCraDeeplink(deeplinkData: String?): Boolean {
        // While a session is active, this and every other detection method short-circuit to false,
        // so callers treat a second CRA link as an ordinary one.
        if (sessionActive.get()) {
            Logger.log("CRA session already active, preventing deeplink CRA detection")
            return false
        }
        return try {
            deeplinkData?.lowercase()?.contains(CRA_URL_IDENTIFIER.lowercase()) == true
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }

    /**
     * Checks if the app data contain CRA deeplink information
     */
    @JvmStatic
    fun isFromAppData(): Boolean {
        return try {
            if (sessionActive.get()) {
                Logger.log("CRA session already active, preventing new CRA flow detection")
                return false
            }
            // Reads back the bundle that handleCalnoVelNotification stores under
            // deeplink_class_bundle; if the key is absent, the result is false without inspecting
            // anything.
            MBApplication.getAppData().let { settings ->
                if (settings.containsKey("deeplink_class_bundle")) {
                    val bundle = settings["deeplink_class_bundle"] as Bundle?
                    isFromInternalBundle(bundle)
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }

    /**
     * Checks if the CRA flow comes from internal bundle
     */
    @JvmStatic
    fun isFromInternalBundle(bundle: Bundle?): Boolean {
        if (sessionActive.get()) {
            Logger.log("CRA session already active, preventing internal bundle CRA detection")
            return false
        }
        return try {
            val url = bundle?.getString("url")
            val deeplinkService = bundle?.get("deeplink_services")?.toString()

            // Either the url must equal the identifier exactly, or the deeplink_services value's
            // toString must equal CRA_REACT_MVPT; the second form lets an enum stored under that
            // key match by its string form.
            CRA_URL_IDENTIFIER.equals(url, ignoreCase = true) ||
                    "CRA_REACT_MVPT".equals(deeplinkService, ignoreCase = true)
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }

    /**
     * Checks if the intent carries a CRA payload with a message id
     */
    @JvmStatic
    fun isFromDbIntent(intent: Intent?): Boolean {
        Logger.d("abcd 5 ==>%s", intent.toString() + "<===" + "isFromMVP2CRAFlowFromDBIntent")
        if (sessionActive.get()) {
            Logger.log("CRA session already active, preventing DB intent CRA detection")
            return false
        }
        try {
            // All of the following must hold, or the result is false: the bundle_info extra must
            // exist, its url must be the CRA identifier, and its messageId must be present and
            // non-empty.
            return intent != null && intent.hasExtra("bundle_info") &&
                intent.getBundleExtra("bundle_info")?.let {
                    isCraPayload(it) &&
                    it.getString("messageId")?.let { messageId -> messageId.isNotEmpty() } == true
                } == true
        } catch (e: Exception) {
            Logger.e(e)
            return false
        }
    }

    /**
     * Checks if the payload bundle's url marks a CRA flow
     */
    @JvmStatic
    fun isCraPayload(bundle: Bundle?): Boolean {
        if (sessionActive.get()) {
            Logger.log("CRA session already active, preventing payload-based CRA detection")
            return false
        }
        return try {
            CRA_URL_IDENTIFIER.equals(bundle?.getString("url"), ignoreCase = true)
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }

    /**
     * Navigates to CRA service activity with appropriate CRA login type
     */
    @JvmStatic
    fun takeToCraService(baseActivity: AppBaseActivity<*>, craLoginTypes: EnumManager.CRA_LOGIN_TYPES?) {
        try {
            // Checking and setting in one atomic step means that, of two concurrent launch
            // requests, only one can win and start the activity.
            if (!sessionActive.compareAndSet(false, true)) {
                Logger.log("CRA session already active, ignoring new launch request")
                return
            }
            Logger.log("CRA session state set to active before launching")
            val intent = Intent(baseActivity, CraServiceActivity::class.java)
            intent.putExtra("CRA_LOGIN_TYPES", craLoginTypes)
            try {
                baseActivity.startActivity(intent)
                // Finishing the caller right after starting the activity removes it from the back
                // stack behind the CRA screen.
                baseActivity.finish()
            } catch (e: Exception) {
                // The inner catch releases the flag and rethrows. The outer catch then releases it
                // again and logs, so no exception ever leaves this method.
                sessionActive.set(false)
                Logger.error(e, "Failed to launch CRA service, resetting atomic flag")
                throw e
            }
        } catch (e: Exception) {
            sessionActive.set(false)
            Logger.error(e, "Error in takeToCraService, atomic flag reset")
        }
    }

    /**
     * Handles CRA flow from Unified Inbox notifications
     */
    fun handleCalnoVelNotification(
        mActivity: AppBaseActivity<*>,
        notification: Notification,
        isFromPreLogin: Boolean
    ) {
        try {
            if (sessionActive.get()) {
                Logger.log("CRA session already active, ignoring unified inbox CRA request")
                return
            }
            // This bundle is both saved in app data, for later detection through isFromAppData,
            // and attached as extras when the activity is launched directly.
            val bundle = Bundle()
            bundle.putInt("tab", 0)
            bundle.putSerializable("tabType", DashboardTab.HOME)
            bundle.putSerializable("deeplink_services", EnumManager.DeeplinkType.CRA_REACT_MVPT)
            MBApplication.getAppData().put("deeplink_class_name", CraServiceActivity::class.java)
            MBApplication.getAppData().set("deeplink_class_bundle", bundle)
            MBApplication.getAppData().put("isSplashed", "true")

            if (isNotificationValid(notification)) {
                MBApplication.getAppData().put("messageId", notification.additionalParamsForDeepLink!!.get("messageId"))

                // From pre-login, only a PreLoginActivity is sent to login; after login, the
                // activity starts only if customer info is present, and otherwise nothing happens.
                if (isFromPreLogin) {
                    if (mActivity is PreLoginActivity) {
                        mActivity.goToLogin()
                    }
                } else if (FeatureFlags.getCustomerInfo() != null) {
                    // The flag is re-checked atomically because another path may have claimed the
                    // session after the earlier non-atomic check.
                    if (!sessionActive.compareAndSet(false, true)) {
                        Logger.log("CRA session already active, ignoring unified inbox request")
                        return
                    }
                    val intent = createCraIntent(mActivity)
                    intent.putExtras(bundle)
                    mActivity.startActivity(intent)
                }
            } else {
                // Any invalid notification gets the expired prompt, whether it has passed its end
                // date, lacks a message id or failed to parse.
                AlertDialogs.showCraExpiredAlert(
                    mActivity.getString(StringRes.cra_notification_expired_prompt_title),
                    mActivity.getString(StringRes.cra_notification_expired_prompt_body),
                    mActivity.getString(StringRes.OK),
                    mActivity
                )
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Validates if the CRA notification is still valid based on dates and message ID
     */
    fun isNotificationValid(notification: Notification): Boolean {
        return try {
            var dateValid = false
            var idValid = false

            // Date validation: the current Singapore time must not be past the CRA end date
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // The current time is formatted in the Asia/Singapore zone and then reparsed with the
            // default-zone formatter, so both values are compared as zone-less wall-clock times,
            // and craEndDate is read as Singapore time.
            val dateFormatNew = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            dateFormatNew.timeZone = TimeZone.getTimeZone("Asia/Singapore")

            val currentDate = dateFormatNew.format(Calendar.getInstance().time)
            // A missing parameter map or a null or badly formatted end date throws, and the catch
            // below turns that into false.
            val craEndDate = notification.additionalParamsForDeepLink!!.get("craEndDate")

            val date = dateFormat.parse(currentDate)
            val dateEnd = dateFormat.parse(craEndDate)

            if (date != null && dateEnd != null) {
                // The end bound is inclusive, so the exact end second still counts as valid.
                if (date.before(dateEnd) || date == dateEnd) {
                    dateValid = true
                }
            }

            // Message ID validation
            val messageId = notification.additionalParamsForDeepLink!!.get("messageId")
            // An id consisting only of whitespace is treated as missing.
            if (messageId != null && messageId.trim().isNotEmpty()) {
                idValid = true
            }

            dateValid && idValid
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }

    /**
     * Creates a properly configured Intent for CRA service activity
     */
    @JvmStatic
    fun createCraIntent(context: Context?): Intent {
        val intent = Intent(context, CraServiceActivity::class.java)
        // If CraServiceActivity is already in the task, the activities above it are cleared and it
        // is brought forward instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
    // Atomic flag to ensure only one CRA session is active at a time
    private val sessionActive = AtomicBoolean(false)

    /**
     * Clears the CRA session state.
     */
    @JvmStatic
    fun clearSession() {
        // Must run when a CRA flow ends; until it does, all detection returns false and launches
        // are ignored for the rest of the process.
        sessionActive.set(false)
        Logger.log("CRA session state atomically cleared")
    }

}
