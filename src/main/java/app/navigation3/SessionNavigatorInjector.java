/*
 * Static setters that write injected dependencies straight into SessionNavigator's public fields,
 * one field per method, with no checks or conversions. Each call overwrites its field, so a later
 * call with null replaces an earlier value.
 */
package app.navigation3;

import dagger.MembersInjector;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import daas2.DaasLauncher;
import flags.FeatureFlagProvider;

public abstract class SessionNavigatorInjector implements MembersInjector<SessionNavigator> {

  /**
   * Sets daasLauncher, which launchInvestmentProfile uses to start the investment profile flow.
   */
  public static void injectTracker(SessionNavigator instance, DaasLauncher daasLauncher) {
        instance.daasLauncher = daasLauncher;
    }

    public static void injectApi(SessionNavigator instance, ApiDelegate api) {
        instance.api = api;
    }

    public static void injectPreferences(SessionNavigator instance, WealthRepository preferences) {
        instance.preferences = preferences;
    }

    public static void injectFeatureToggles(SessionNavigator instance,
      FeatureFlagProvider featureToggles) {
        instance.featureToggles = featureToggles;
    }

    /**
     * The parameter is stored in the wealthProvider field.
     */
    public static void injectWealthManager(SessionNavigator instance,
      SolvaZaProvider wealthManager) {
        instance.wealthProvider = wealthManager;
    }
}
