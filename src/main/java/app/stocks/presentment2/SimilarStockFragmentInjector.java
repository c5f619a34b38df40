package app.stocks.presentment2;

import com.lorsatix.sg.solvaza.oet.stocks.SimilarStockFragment;

import stocks.SimilarStockPresenter;

public final class SimilarStockFragmentInjector implements ni1.b_2<SimilarStockFragment> {
    /**
     * Sets the fragment's presenter field directly. Call this before the fragment uses it.
     */
    public static void injectPresenter(SimilarStockFragment instance,
            ni1.a_2<SimilarStockPresenter> presenter) {
        instance.presenter = presenter;
    }
}
