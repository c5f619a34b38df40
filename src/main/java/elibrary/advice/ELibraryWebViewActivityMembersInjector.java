/*
 * Sets the remoteConfig field of an ELibraryWebViewActivity to the given FeatureFlagProvider; the
 * static injectDependency does this, and the class itself is abstract.
 */
package elibrary.advice;

import com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary.ELibraryWebViewActivity;

import dagger.MembersInjector;
import flags.FeatureFlagProvider;

public abstract class ELibraryWebViewActivityMembersInjector implements MembersInjector<ELibraryWebViewActivity> {
  public ELibraryWebViewActivityMembersInjector() {
  }

  public static void injectDependency(ELibraryWebViewActivity instance,
                                      FeatureFlagProvider remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
