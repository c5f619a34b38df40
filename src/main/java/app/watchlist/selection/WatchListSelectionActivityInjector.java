/*
 * Sets the feature-flag provider on a WatchListSelectionActivity by assigning its flagProvider
 * field directly; the class itself is abstract and adds only this static helper.
 */
package app.watchlist.selection;

import com.lorsatix.sg.solvaza.watchlist.selection.WatchListSelectionActivity;

import flags.FeatureFlagProvider;

import dagger.MembersInjector;

public abstract class WatchListSelectionActivityInjector implements MembersInjector<WatchListSelectionActivity> {
  public static void injectService(WatchListSelectionActivity instance,
      FeatureFlagProvider service) {
    instance.flagProvider = service;
  }
}
