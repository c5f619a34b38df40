package app.watchlist.selection;

import com.lorsatix.sg.solvaza.watchlist.selection.WatchListSelectionActivity;

import featureflags.FeatureFlagProvider;

import ni1.b_2;

public final class WatchListSelectionActivityInjector implements b_2<WatchListSelectionActivity> {
  /**
   * Writes the activity's flagProvider field directly, so that field must stay reachable from this
   * package.
   */
  public static void injectService(WatchListSelectionActivity instance,
      FeatureFlagProvider service) {
    instance.flagProvider = service;
  }
}
