/*
 * Dagger members-injection helpers that write an MfeRequestHelper into MdaNavigator's
 * paramsProvider and a SolvaZaProvider into its navigator, assigning the public fields directly
 * with no null check.
 */
package app.navigation2;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

import app.webbridge.MfeRequestHelper;

import dagger.MembersInjector;

public abstract class MdaNavigatorInjector implements MembersInjector<MdaNavigator> {
    public static void injectRepository(MdaNavigator instance, MfeRequestHelper repository) {
        instance.paramsProvider = repository;
    }

    public static void injectNavigator(MdaNavigator instance, SolvaZaProvider navigator) {
        instance.navigator = navigator;
    }
}
