/*
 * Static dagger factory method that builds the selection presenter, passing the ApiDelegate
 * straight to its constructor.
 */
package alralix;

import app.api2.ApiDelegate;

import dagger.internal.Factory;

public abstract class AlraLixSelectionPresenterFactory implements
        Factory<AlraLixSelectionPresenterImpl> {

    public static AlraLixSelectionPresenterImpl newInstance(ApiDelegate baseRepository) {
        return new AlraLixSelectionPresenterImpl(baseRepository);
    }
}
