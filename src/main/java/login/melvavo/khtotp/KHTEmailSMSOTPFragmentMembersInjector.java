package login.melvavo.khtotp;

import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms.KHTEmailSMSOTPFragment;

import daas2.DaasLauncher;

import api.model.SplashResponseParser;

import ni1.b_2;

import appconfig.DashboardProvider;
import appconfig.FeatureFlagProvider;

/**
 * Static setters that write the fragment's fields directly. Run them after construction and before
 * any of these fields is read.
 */
public final class KHTEmailSMSOTPFragmentMembersInjector
    implements b_2<KHTEmailSMSOTPFragment> {

  public static void injectSessionHelper(KHTEmailSMSOTPFragment instance, DashboardProvider sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectFeatureToggles(KHTEmailSMSOTPFragment instance, FeatureFlagProvider featureToggles) {
    instance.featureToggles = featureToggles;
  }

  public static void injectMfeLauncher(KHTEmailSMSOTPFragment instance, DaasLauncher mfeLauncher) {
    instance.mfeLauncher = mfeLauncher;
  }

  public static void injectExtraHelper(KHTEmailSMSOTPFragment instance, SplashResponseParser extraHelper) {
    instance.extraHelper = extraHelper;
  }
}
