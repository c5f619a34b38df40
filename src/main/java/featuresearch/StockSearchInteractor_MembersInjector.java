/*
 * injectView assigns a Timber.Tree to the interactor's public view field after construction,
 * because the constructor has no parameter for it.
 */
package featuresearch;

import timber.log.Timber;

import dagger.MembersInjector;

public abstract class StockSearchInteractor_MembersInjector implements MembersInjector<StockSearchInteractor> {
    public static void injectView(StockSearchInteractor stockSearchInteractor, Timber.Tree view) {
        stockSearchInteractor.view = view;
    }
}
