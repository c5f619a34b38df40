package dalviren

/**
 * The device and client details the deposit page sends with its fixed-deposit and multi-currency
 * account calls, and whether it is within the service's office hours.
 */
data class FDMCAApiDetails(
    val clientRef: String,
    val platformVersion: String?,
    val appBrand: String?,
    val appName: String?,
    val tId: String?,
    val locDeviceId: String?,
    val clientId: String?,
    val appId: String?,
    val duringOfficeHours: Boolean,
    val isFDGaidRemovalEnabled: Boolean,
    val isDepositsGaidRemovalEnabled: Boolean
)
