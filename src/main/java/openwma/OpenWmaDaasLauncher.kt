package openwma

import android.content.Context
import android.net.Uri
import androidx.core.util.Consumer
import app.webbridge.ApiUrls
import com.lorsatix.javaui.WebViewActivity
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.webmfe.openwma.OpenWmaDaasElevationSuccess
import javax.inject.Inject

/**
 * Opens the Open Wealth Management Account (WMA) journey, which needs the customer elevated with
 * a second factor: when elevated, the listener hears of it and the journey starts; otherwise the
 * screen asks for the second factor first, and the journey starts once it is given.
 */
class OpenWmaDaasLauncher @Inject constructor() {

    /**
     * Opens the WMA web journey from the entry point, then runs onLaunched.
     */
    fun launch(
        context: Context,
        entryPoint: String,
        onLaunched: () -> Unit,
        listener: Consumer<OpenWmaDaasElevationSuccess>,
        data: OpenWmaLaunchData,
    ) {
        launchWithElevation(context, entryPoint, {
            context.startActivity(WebViewActivity.createIntent(context, journeyUrl(entryPoint, data), null))
            onLaunched()
        }, listener, data)
    }

    /**
     * Runs the journey's flow once the customer is elevated (at once when already elevated).
     */
    fun launchWithElevation(
        context: Context,
        entryPoint: String,
        flow: () -> Unit,
        listener: Consumer<OpenWmaDaasElevationSuccess>,
        data: OpenWmaLaunchData?,
    ) {
        if (MBApplication.getSettings()["is2FAElevated"] == true) {
            listener.accept(OpenWmaDaasElevationSuccess(entryPoint))
            flow()
        } else if (context is AppBaseActivity<*>) {
            context.afterElevation = Runnable { launchWithElevation(context, entryPoint, flow, listener, data) }
            context.requestElevateCustomer(context, ELEVATION_TYPE)
        }
    }

    /** The journey's page: "<base>/wma?entryPoint=...&productCode=...". */
    private fun journeyUrl(entryPoint: String, data: OpenWmaLaunchData): String =
        ApiUrls.buildUrl(ApiUrls.baseUrl(), "wma") + "?entryPoint=" + Uri.encode(entryPoint) +
            "&productCode=" + Uri.encode(data.productCode)

    companion object {
        /** The second factor the journey asks for. */
        const val ELEVATION_TYPE = "SMS"
    }
}
