package injection;

import com.lorsatix.sg.solvaza.graph.BarChartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface BarChartFragmentInjector extends AndroidInjector<BarChartFragment> {

    /**
     * Factory Dagger uses to create the subcomponent for a BarChartFragment.
     */
    @Subcomponent.Factory
    interface BarChartFragmentBuilder extends AndroidInjector.Factory<BarChartFragment> {
    }
}
