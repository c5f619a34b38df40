package app.galrovex;

import com.lorsatix.sg.syviro.ui.login.softtokensetup.galrovex.GalroVexFragment;

import dagger.MembersInjector;

import dashboard.DashboardProvider;
import flags.FeatureFlagProvider;

/**
 * Both fields are assigned directly from another package, so they must stay public on
 * GalroVexFragment.
 */
public abstract class GalroVexFragmentMembersInjector implements MembersInjector<GalroVexFragment> {
    public static void injectPresenter(GalroVexFragment instance,
            DashboardProvider upliftConfig) {
        instance.upliftConfig = upliftConfig;
    }

    public static void injectNavigator(GalroVexFragment instance,
            FeatureFlagProvider featureToggles) {
        instance.featureToggles = featureToggles;
    }
}
