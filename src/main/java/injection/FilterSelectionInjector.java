package injection;

import com.lorsatix.sg.solvaza.filter.selection.FilterSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface FilterSelectionInjector extends AndroidInjector<FilterSelectionActivity> {

    /**
     * Factory Dagger uses to create this subcomponent for a FilterSelectionActivity.
     */
    @Subcomponent.Factory
    interface FilterSelectionBuilder extends AndroidInjector.Factory<FilterSelectionActivity> {
    }
}
