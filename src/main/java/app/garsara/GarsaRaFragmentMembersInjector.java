/*
 * Static helpers that each set one field on a GarsaRaFragment: the ViewModelFactory goes into
 * viewModelFactory, the Tracker into tracker and the DaasLauncher into config. Each helper writes
 * its field as given and does no checks.
 */
package app.garsara;

import dagger.MembersInjector;

import com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaFragment;

import daas2.DaasLauncher;

import tracking.Tracker;

import app.viewmodel3.ViewModelFactory;

public abstract class GarsaRaFragmentMembersInjector implements MembersInjector<GarsaRaFragment> {
    public static void injectNavigator(GarsaRaFragment instance, ViewModelFactory navigator) {
        instance.viewModelFactory = navigator;
    }

    public static void injectTracker(GarsaRaFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectConfig(GarsaRaFragment instance, DaasLauncher config) {
        instance.config = config;
    }
}
