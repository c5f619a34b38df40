/*
 * Dagger Android injector for WatchlistFragment, created through its nested Builder factory.
 */
package app.di4;

import com.lorsatix.sg.solvaza.watchlist.landing.WatchlistFragment;
import dagger.android.AndroidInjector;

public interface WatchlistFragmentSubcomponent extends AndroidInjector<WatchlistFragment> {
    interface Builder extends AndroidInjector.Factory<WatchlistFragment> {}
}
