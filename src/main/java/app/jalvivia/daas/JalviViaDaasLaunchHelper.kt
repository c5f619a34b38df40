/*
 * Builds the launch model for the micro-frontend. It gathers customer info from app settings, the
 * IAM token from the token store, an environment config marked for UAT, device details from the
 * bootloader, and a push-notification flag from the initial data. It also turns a
 * remaining-actions string into an Int.
 */
package app.jalvivia.daas

import android.os.Build
import app.bootstrap.AppContract
import app.bootstrap.AppInitializer
import app.inject.dashboard.DeviceInfo
import app.inject.dashboard.UatEnv
import app.webbridge.ApiUrls
import common.TokenStore
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo
import com.lorsatix.sg.solvaza.SolvaZaProvider
import config.Environment2
import logging.Logger

class JalviViaDaasLaunchHelper {

    companion object

    fun createJalviViaModel(
        bootloader: AppContract,
        iwProvider: SolvaZaProvider,
        jalviViaInitialData: Any?,
    ): JalviViaMFEData {

        // If the entry is missing or of another type, the cast gives null, and the sysgen id below
        // becomes an empty string.
        val customerInfo = MBApplication.getSettings().get("CUTOMER_INFO") as? CustomerInfo
        val environmentConfig = ApiUrls.getEnvironmentConfig()
        // The config receives the string "true" or "false", depending on whether the provider
        // reports the UAT environment.
        environmentConfig.setUatEnabled((iwProvider.getEnvironmentName() == Environment2.UAT.name).toString())
        val iamToken = TokenStore.getInstance().getIamToken()
        val custsysgenId = customerInfo?.getCustSysgenId() ?: ""
        val fromPushNotification = readFromPushNotification(jalviViaInitialData)
        val metaData = MetaData(
            isFromPushNotesSelection = fromPushNotification
        )
        val deviceModel = bootloader.deviceModel
        val deviceId = bootloader.deviceID
        val osVersion = bootloader.deviceOsVersion
        val osType = bootloader.deviceOS
        val appVersion = bootloader.versionName
        val deviceMake = Build.MANUFACTURER ?: ""
        val longitude = bootloader.deviceLongitude.toFloat()
        val latitude = bootloader.deviceLatitude.toFloat()

        val deviceInfo = DeviceInfo(
            deviceModel = deviceModel,
            deviceUuid = deviceId,
            osVersion = osVersion,
            osType = osType,
            appVersion = appVersion,
            deviceMake = deviceMake,
            longitude = longitude,
            latitude = latitude
        )
        // Only in UAT is the bootloader cast to AppInitializer to read the configured environment
        // name; in every other environment uatEnv stays null.
        val uatEnv = if(iwProvider.getEnvironmentName() == Environment2.UAT.name) {
            val env = (MBApplication.getInstance().getBootloader() as AppInitializer).getConfig().getEnvironment()
            UatEnv(env = env.name)
        } else {
            null
        }

        return JalviViaMFEData(
            environmentConfig = environmentConfig,
            mfe = "jalvivia",
            Authorisation = iamToken,
            custsysgenID = custsysgenId,
            metaData = metaData,
            device = deviceInfo,
            uatEnv = uatEnv
        )
    }

    /**
     * Any value that is not JalviViaInitialData, including null, counts as false.
     */
    fun readFromPushNotification(initialData: Any?): Boolean {
        return (initialData as? JalviViaInitialData)?.getFromPushNotification() ?: false
    }

    /**
     * The result is 0 for null, empty, or any string with a non-digit character, so "-1" and "+3"
     * both give 0. Example: "3" gives 3, while "99999999999" passes the digit check but overflows
     * Int, throws, is logged and gives 0.
     */
    fun parseRemainingActions(remainingActions: String?): Int {
        if (remainingActions.isNullOrEmpty()) return 0
        for (i in 0 until remainingActions.length) {
            if (!remainingActions[i].isDigit()) return 0
        }

        return try {
            remainingActions.toInt()
        } catch (nfe: NumberFormatException) {
            Logger.logger.error(
                "JalviVia",
                "Failed to parse remaining actions: $remainingActions",
                nfe
            )
            0
        }
    }
}
