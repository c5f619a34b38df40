package fraudprompt;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse;

/**
 * Whether screens show the fraud prompt, from the "isFraudPromptEnabled" feature flag.
 */
public final class FraudPromptConfig {

    private FraudPromptConfig() {
    }

    /**
     * Off until the feature flags have been loaded.
     */
    public static boolean isEnabled() {
        Object flags = MBApplication.getSettings().get("FeatureFlagResponse");
        return flags instanceof FeatureFlagResponse
                && "true".equalsIgnoreCase(((FeatureFlagResponse) flags).getIsFraudPromptEnabled());
    }
}
