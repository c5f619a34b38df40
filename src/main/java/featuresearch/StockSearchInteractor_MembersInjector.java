package featuresearch;

import mp1.a_2;

import ni1.b_2;

public final class StockSearchInteractor_MembersInjector implements b_2<StockSearchInteractor> {
    /**
     * Sets the view field directly after the interactor is built.
     */
    public static void injectView(StockSearchInteractor stockSearchInteractor, a_2.c_2 view) {
        stockSearchInteractor.view = view;
    }
}
