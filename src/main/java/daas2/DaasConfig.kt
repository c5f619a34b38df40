package daas2

import app.model.DaasWebSettings

/**
 * A single-web-view DAAS page's setup: its address in each environment, the MFE name it is
 * registered under (appConfig), its web view's settings (bridgeConfig) and its service id
 * (featureConfig).
 */
data class DaasConfig(
    val environmentUrl: EnvironmentURL,
    val appConfig: String = "",
    val bridgeConfig: DaasWebSettings? = null,
    val featureConfig: String = ""
)
