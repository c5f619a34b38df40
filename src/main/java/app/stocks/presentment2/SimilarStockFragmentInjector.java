/*
 * Assigns a Dagger Lazy presenter to a SimilarStockFragment's presenter field. Lazy builds the
 * SimilarStockPresenter on its first get call and returns that same instance afterwards.
 */
package app.stocks.presentment2;

import dagger.Lazy;

import dagger.MembersInjector;

import com.lorsatix.sg.solvaza.oet.stocks.SimilarStockFragment;

import stocks.SimilarStockPresenter;

public abstract class SimilarStockFragmentInjector implements MembersInjector<SimilarStockFragment> {
    public static void injectPresenter(SimilarStockFragment instance,
            Lazy<SimilarStockPresenter> presenter) {
        instance.presenter = presenter;
    }
}
