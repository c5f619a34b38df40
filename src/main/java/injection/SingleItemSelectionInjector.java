package injection;

import com.lorsatix.sg.solvaza.selection.SingleItemSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface SingleItemSelectionInjector extends AndroidInjector<SingleItemSelectionActivity> {

    /**
     * Factory Dagger uses to create this subcomponent for SingleItemSelectionActivity.
     */
    @Subcomponent.Factory
    interface SingleItemSelectionBuilder extends AndroidInjector.Factory<SingleItemSelectionActivity> {
    }
}
