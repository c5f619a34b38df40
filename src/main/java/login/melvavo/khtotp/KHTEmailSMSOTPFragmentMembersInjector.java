/*
 * Static helpers that write injected dependencies straight into public fields of
 * KHTEmailSMSOTPFragment; the class is abstract and keeps no state of its own. Field names differ
 * from their types: sessionHelper holds a DashboardProvider, extraHelper a SplashResponseParser
 * and mfeLauncher a DaasLauncher.
 */
package login.melvavo.khtotp;

import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms.KHTEmailSMSOTPFragment;

import daas2.DaasLauncher;

import api.model.SplashResponseParser;

import dagger.MembersInjector;

import dashboard.DashboardProvider;
import flags.FeatureFlagProvider;

public abstract class KHTEmailSMSOTPFragmentMembersInjector
    implements MembersInjector<KHTEmailSMSOTPFragment> {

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
