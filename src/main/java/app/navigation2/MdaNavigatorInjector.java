package app.navigation2;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

import app.webbridge.MfeRequestHelper;

import ni1.b_2;

/**
 * Sets MdaNavigator's injected fields. Each method only assigns its argument, with no null check.
 */
public final class MdaNavigatorInjector implements b_2<MdaNavigator> {
    public static void injectRepository(MdaNavigator instance, MfeRequestHelper repository) {
        instance.paramsProvider = repository;
    }

    public static void injectNavigator(MdaNavigator instance, SolvaZaProvider navigator) {
        instance.navigator = navigator;
    }
}
