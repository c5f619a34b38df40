/*
 * Static helpers that each copy one dependency into a field of a PersonalizedLoginActivity, in the
 * style of Dagger's members injection. Each method only assigns: a null argument leaves the field
 * null, and a second call keeps the later value.
 */
package app.di.factory;

import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;

import dagger.MembersInjector;

import daas2.DaasLauncher;

import api.model.SplashResponseParser;

import action.ActionHandler;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

public abstract class PersonalizedLoginActivityInjector
  implements MembersInjector<PersonalizedLoginActivity>
{
  public static void injectDaasLauncher(PersonalizedLoginActivity paramPersonalizedLoginActivity, DaasLauncher mfeHost)
  {
    paramPersonalizedLoginActivity.daasLauncher = mfeHost;
  }
  
  public static void injectDaasProvider(PersonalizedLoginActivity paramPersonalizedLoginActivity, daas.DaasProvider themeHelper)
  {
    paramPersonalizedLoginActivity.daasProvider = themeHelper;
  }
  
  public static void injectDashboardProvider(PersonalizedLoginActivity paramPersonalizedLoginActivity, dashboard.DashboardProvider elevationHelper)
  {
    paramPersonalizedLoginActivity.dashboardProvider = elevationHelper;
  }
  
  public static void injectActionHandler(PersonalizedLoginActivity paramPersonalizedLoginActivity, ActionHandler navigationHelper)
  {
    paramPersonalizedLoginActivity.actionHandler = navigationHelper;
  }
  
  public static void injectPreferenceStore(PersonalizedLoginActivity paramPersonalizedLoginActivity, PreferenceStore sessionManager)
  {
    paramPersonalizedLoginActivity.preferenceStore = sessionManager;
  }
  
  public static void injectPeekBalanceHelper(PersonalizedLoginActivity paramPersonalizedLoginActivity, PeekBalanceHelper dialogHelper)
  {
    paramPersonalizedLoginActivity.peekBalanceHelper = dialogHelper;
  }
  
  public static void injectSplashResponseParser(PersonalizedLoginActivity paramPersonalizedLoginActivity, SplashResponseParser preferenceHelper)
  {
    paramPersonalizedLoginActivity.splashResponseParser = preferenceHelper;
  }
  
  /**
   * Takes the same DaasLauncher type as injectDaasLauncher but writes secondDaasLauncher, so the
   * method called decides which field is set, not the argument type.
   */
  public static void injectSecondDaasLauncher(PersonalizedLoginActivity paramPersonalizedLoginActivity, DaasLauncher mfeLauncher)
  {
    paramPersonalizedLoginActivity.secondDaasLauncher = mfeLauncher;
  }
}
