/*
 * Starts the CRA DaaS screen. It configures a DaasBuilder with fixed style and mode, a header and
 * a loader, and passes the model serialized to JSON plus the landing URL from the handler. It then
 * builds a session and starts it.
 */
package cra.daas

import android.app.Activity
import daas.DaasCtaHandler
import daas2.DaasLauncher
import daas.bridge.DaasBuilder
import daas2.JsonUtils

class CraLauncher(
  private val daasHandler: DaasCtaHandler<*>
) : DaasLauncher(daasHandler) {


  override fun launchDaas(
    activity: Activity,
    model: Any
  ) {
    DaasBuilder().run {
      setStyle(4)
      setMode(6)

      showHeader()
      showLoader()
      configure(
          daasTheme = activity,
          launchingActivityCode = "CRA",
          payload = JsonUtils.toJson(
              model
          ),
          daasUrl = daasHandler.constructReactLandingPageUrl()
      )


      JsonUtils.createSession(build(), activity, daasHandler)
          .start()
    }
  }
}
