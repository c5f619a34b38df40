/*
 * Handles the RM exchange web flow: it decodes call-to-action messages, turns each into
 * navigation, a file download, an OTP hand-off or closing the screen, and builds the initial model
 * sent to the web view. Actions it does not recognise, including a null action, fall through to
 * the base handler. The model is built from TokenStore, ApiUrls configs, app resources,
 * preferences and the invocation listener's default data. The feature flag provider inherited from
 * the base class gates whether the flow is enabled.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import common.TokenStore
import daas.bridge.DaasClient
import app.daas.DaasCallbackHandler
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import config.Environment2 as Environment
import daas2.JsonUtils
import files.FileSizeFormatter
import flags.FeatureFlagProvider
import java.util.Locale
import app.model3.CallToAction
import app.model3.ContactModes
import app.pdf.ApiHeaderUtils
import com.lorsatix.sg.syviro.R
import app.webbridge.ApiUrls

class RMExchangeCallbackHandlerImpl(iwProvider: SolvaZaProvider, flagProvider: FeatureFlagProvider) :
    DaasCallbackHandler<RMExchangeWebviewPayload>(iwProvider, flagProvider) {

    /**
     * Anonymous subclass keeps the generic payload type at runtime so the base class can
     * deserialise the typed payload.
     */
    override fun getCtaTypeToken(): TypeToken<CallToAction<RMExchangeWebviewPayload>> =
        object : TypeToken<CallToAction<RMExchangeWebviewPayload>>() {}

    private fun download(
        context: Context?,
        cta: CallToAction<RMExchangeWebviewPayload>?
    ) {
        val downloadString = cta?.payload?.downloadData
        // The failure toast appears when the call to action, its payload or its downloadData is
        // null, because the inner let then yields null and reaches the elvis.
        cta?.payload?.let { payload ->
            downloadString?.let {

                // The text after the first comma is saved, or the whole string if it has none:
                // "abc,xyz" gives "xyz" and "xyz" stays "xyz".
                val downloadFailed: Boolean =downloadString.let { FileSizeFormatter.downloadFile(context, it.substringAfter(",", it), payload.filename, payload.filetype) }
                Toast.makeText(context, if (downloadFailed) "File saved to downloads folder" else "Failed to download file", Toast.LENGTH_SHORT).show()
            }
        } ?: Toast.makeText(context, "Failed to download file", Toast.LENGTH_SHORT).show()
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<RMExchangeWebviewPayload>?
    ) {
        // A null call to action gives a null action, which reaches the else branch.
        when (cta?.action) {
            "contactRm" -> {
                val navigationBundle = Bundle().apply {
                    putString("NAV_BUNDLE_KEY",
                        "NAV_TYPE_CONTACT_RM")
                    putString("CONTACT_RM_ENTRY_POINT_EXTRA", "login:settings:home")
                }
                // The bundle keys select the contact-RM destination and its entry point for the
                // provider's navigation.
                iwProvider.navigate(launcherActivityContext, navigationBundle)
            }
            "DOWNLOAD_FILE" -> download(launcherActivityContext, cta)
            "DIGITAL_TOKEN_SIGN1_INITIATE" -> {
                // The call to action is serialised and reparsed into a JsonObject so the OTP
                // helper receives it as a JSON tree along with the client.
                ApiHeaderUtils.sendOtpToWebView(JsonParser.parseString(JsonUtils.toJson(cta)).asJsonObject,daas)
            }
            "requireEapi2FA" -> {
                // The daas screen is closed before the payload is sent back to the entry point;
                // cta is non-null here because its action matched.
                daas.controller().activity()
                    .finish()  // Close the daas screen
                daasInvocationListener?.sendCallbackToEntryPoint(cta.payload)
            }
            "backToDashboard","onBackPressed" -> {
                // Only a DashboardReactActivity launcher is told the screen closed; any other
                // context gets no notification.
                daas.controller().activity().finish()
                (launcherActivityContext as? DashboardReactActivity)?.onDaasClosed()
            }
            else -> {
                super.handleCtaActions(daas, launcherActivityContext, cta)
            }
        }
    }

    override fun shouldCallInitWebView(): Boolean = true
    override fun shouldShowDebugToastForAnyException() = true

    override fun constructReactModel(): RMExchangeDaasModels {
        val jwtToken = TokenStore.getInstance().jwtToken
        // The UAT flag is stored as the string "true" or "false", true only when the provider's
        // environment name equals Environment.UAT.name.
        val environment = ApiUrls.environmentConfig().apply {
            setUat((iwProvider.environmentName() == Environment.UAT.name).toString())
        }
        val sdrService = ApiUrls.sdrServiceConfig()
        val getServiceCustomerDetail = ApiUrls.customerDetailConfig()
        val customerPreference = ApiUrls.customerPreferenceConfig()
        val adobeAppId = MBApplication.getInstance().resources.getString(R.string.adobe_app_id)
        // Each of these three values is null unless the listener's default data is an
        // RMExchangeInitialProps, and that null then overrides Metadata's own defaults.
        val entryFrom = (daasInvocationListener?.createDefaultData() as? RMExchangeInitialProps)?.entryPoint
        val landingPageForMfe = (daasInvocationListener?.createDefaultData() as? RMExchangeInitialProps)?.landingPage
        val taskId = (daasInvocationListener?.createDefaultData() as? RMExchangeInitialProps)?.taskId
        val contactModes : ContactModes= ApiHeaderUtils.getContactModes()
        // Uppercasing is locale-independent, so the same id is sent whatever the device locale.
        val userId = FrameworkApplication.baseAppContext.preferences.getString("userid").uppercase(Locale.ROOT)
        // Theme, segment indicator and drawer state take Metadata's defaults; the JWT from
        // TokenStore travels as galneLia.
        return RMExchangeDaasModels(
            environment = environment,
            adobeAppId = adobeAppId,
            metadata = Metadata(
                entryFrom = entryFrom,
                landingPageForMfe = landingPageForMfe,
                taskId = taskId,
                contactModes = contactModes,
                userId = userId
            ),
            sdrService = sdrService,
            getServiceCustomerDetail = getServiceCustomerDetail,
            customerPreference = customerPreference,
            strapiUrl = "rm_exchange",
            galneLia = jwtToken
        )
    }

    override fun isFeatureEnabled(): Boolean {
        // With no flag provider the feature counts as disabled.
        return flagProvider?.isEnabled("isRMExchangeEnabled") ?: false
    }
}
