package dalviren

import app.model3.EnvironmentConfig

/**
 * The deposit page's start metadata: where it lands, whether it tops up or opens an account, the
 * accounts it may use, its device details and the deposit it opens on.
 */
data class MetaData(
    val adobeId: String,
    val landingPage: String,
    val entryPoint: String,
    val environmentConfig: EnvironmentConfig,
    val isTopUp: Boolean,
    val shouldShowOnboarding: Boolean,
    val allowedModeOfOperation: HashSet<String>,
    val allowedSchemaCodes: HashSet<String>,
    val fdMcaApiDetails: FDMCAApiDetails,
    val casaDalviren: DepositTypeHolder?,
    val fdDalviren: DepositTypeHolder?,
    val mcaDalviren: DepositTypeHolder?,
    val dalvirenEarmarkingNotAllowedSignalPositions: String?,
    val dalvirenEarmarkingEligibleAccountTypes: String?,
    val dalvirenEarmarkingEligibleCasaProductCodes: String?,
    val dalvirenEarmarkingEligibleFDProductCodes: String?
)
