/*
 * Implements DalvirenSettings by looking up the cached flag and configuration responses in
 * application settings on every property read, with nothing stored between reads. Boolean
 * properties are true only when the field equals "true" in any letter case, and false when either
 * the response or the field is missing. String properties fall back to an empty string in the same
 * cases.
 */
package dalviren

import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.prelogin.model.ConfigurationsResponse
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse

/**
 * Reads Dalviren feature flags and configuration values from the cached feature flag and configuration responses.
 */
class FeatureFlagProvider : DalvirenSettings {
    /**
     * The nullable cast accepts a missing entry as null but throws if a value of another type is
     * stored under the key.
     */
    override val isFdDalvirenEnabled: Boolean
        get() = (MBApplication.getSettings().get("FeatureFlagResponse") as FeatureFlagResponse?)?.isDalviren3Enabled.equals("true", ignoreCase = true)

    override val isMcaDalvirenEnabled: Boolean
        get() = (MBApplication.getSettings().get("FeatureFlagResponse") as FeatureFlagResponse?)?.isDalviren3MoreTabEnabled.equals("true", ignoreCase = true)

    override val fdProductCodes: String
        get() = (MBApplication.getSettings().get("ConfigurationsResponse") as ConfigurationsResponse?)?.dalviRenEarmarkingEligibleFDPlacementsSchemaCodes ?: ""

    override val casaProductCodes: String
        get() = (MBApplication.getSettings().get("ConfigurationsResponse") as ConfigurationsResponse?)?.dalviRenEarmarkingNotAllowedAccSignalPositions ?: ""

    override val isTopUpAllowed: Boolean
        get() = (MBApplication.getSettings().get("FeatureFlagResponse") as FeatureFlagResponse?)?.isDalvirenFDEarmarkingEnabled.equals("true", ignoreCase = true)

    override val accountTypes: String
        get() = (MBApplication.getSettings().get("ConfigurationsResponse") as ConfigurationsResponse?)?.dalviRenEarmarkingEligibleFDModeOperation ?: ""

    override val signalPositions: String
        get() = (MBApplication.getSettings().get("ConfigurationsResponse") as ConfigurationsResponse?)?.dalviRenEarmarkingEligibleFDProdCodes ?: ""
}
