package app.estatement.more;

import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.solvaza.ui.dashboard.fdnexgen.FDMfeLibraryWebViewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns an SolvaZaProvider to the activity's eStatementNavigator field. The provider is read
 * again on every injectMembers call.
 */
public final class FDMfeLibraryWebViewActivityMembersInjector implements MembersInjector<FDMfeLibraryWebViewActivity> {
  @Override
  public void injectMembers(FDMfeLibraryWebViewActivity instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static MembersInjector<FDMfeLibraryWebViewActivity> create(
      Provider<SolvaZaProvider> dependencyProvider) {
    return new FDMfeLibraryWebViewActivityMembersInjector(dependencyProvider);
  }

  public static void injectDependency(FDMfeLibraryWebViewActivity instance,
      SolvaZaProvider dependency) {
    // This writes the field directly, so eStatementNavigator must stay non-private and accept an
    // SolvaZaProvider.
    instance.eStatementNavigator = dependency;
  }

  private final Provider<SolvaZaProvider> dependencyProvider;

  private FDMfeLibraryWebViewActivityMembersInjector(
      Provider<SolvaZaProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}
