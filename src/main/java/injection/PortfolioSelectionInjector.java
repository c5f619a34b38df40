package injection;

import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface PortfolioSelectionInjector extends AndroidInjector<PortfolioSelectionActivity> {

    /**
     * Factory Dagger uses to create this subcomponent for a PortfolioSelectionActivity.
     */
    @Subcomponent.Factory
    interface PortfolioSelectionBuilder extends AndroidInjector.Factory<PortfolioSelectionActivity> {
    }
}
