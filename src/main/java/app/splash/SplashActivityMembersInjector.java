/*
 * Assigns a BaseAppHelper and a TealiumTracker straight into a SplashActivity's fields through
 * static methods, so no injector instance is needed. Each call replaces whatever value the field
 * held before.
 */
package app.splash;

import tealium.TealiumTracker;
import baseapp.BaseAppHelper;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;

import dagger.MembersInjector;

public abstract class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  public static void injectBaseAppHelper(SplashActivity splashActivity, BaseAppHelper baseAppHelper1) {
    splashActivity.baseAppHelper = baseAppHelper1;
  }

  public static void injectTealiumTracker(SplashActivity splashActivity, TealiumTracker tealiumTracker1) {
    splashActivity.tealiumTracker = tealiumTracker1;
  }
}
