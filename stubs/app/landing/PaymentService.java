package app.landing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import flags.FeatureFlagProvider;

/**
 * Stand-in for the pay-and-transfer MFE SDK (not served by any registry): it creates the MFE's
 * screen for a module name. The stand-in's screen is an empty fragment.
 */
public class PaymentService {

    public Fragment createFragment(String moduleName, FragmentActivity activity, boolean embedded,
                                   String environment, FeatureFlagProvider flagProvider,
                                   PaymentCallback callback) {
        return new Fragment();
    }
}
