package injection;

import com.lorsatix.sg.solvaza.filter.subfilterselection.CategorySelectionFilterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface CategorySelectionInjector extends AndroidInjector<CategorySelectionFilterActivity> {

    /**
     * Factory Dagger uses to build this subcomponent for a CategorySelectionFilterActivity.
     */
    @Subcomponent.Factory
    interface CategorySelectionBuilder extends AndroidInjector.Factory<CategorySelectionFilterActivity> {
    }
}
