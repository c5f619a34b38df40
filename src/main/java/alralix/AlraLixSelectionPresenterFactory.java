package alralix;

import app.api2.ApiDelegate;

import pi1.e_2;

/**
 * Each call creates a new presenter; nothing is cached.
 */
public final class AlraLixSelectionPresenterFactory implements
        e_2<AlraLixSelectionPresenterImpl> {

    public static AlraLixSelectionPresenterImpl newInstance(ApiDelegate baseRepository) {
        return new AlraLixSelectionPresenterImpl(baseRepository);
    }
}
