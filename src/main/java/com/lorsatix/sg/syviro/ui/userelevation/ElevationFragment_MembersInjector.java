/*
 * Static helper that writes a supplied DashboardProvider into an ElevationFragment's upliftConfig
 * field after the fragment is constructed.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import dagger.MembersInjector;

import dashboard.DashboardProvider;

public abstract class ElevationFragment_MembersInjector implements MembersInjector<ElevationFragment> {
  public static void injectFragmentCallback(ElevationFragment instance, DashboardProvider fragmentCallback) {
    instance.upliftConfig = fragmentCallback;
  }
}
