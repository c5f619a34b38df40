package com.lorsatix.sg.syviro.ui.userelevation;

import config.DashboardProvider;

public final class ElevationFragment_MembersInjector implements ni1.b_2<ElevationFragment> {
  /**
   * Assigns the field directly, so upliftConfig must stay visible within this package.
   */
  public static void injectFragmentCallback(ElevationFragment instance, DashboardProvider fragmentCallback) {
    instance.upliftConfig = fragmentCallback;
  }
}
