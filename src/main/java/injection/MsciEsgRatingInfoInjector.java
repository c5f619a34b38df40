package injection;

import com.lorsatix.sg.solvaza.esgratings.MsciEsgRatingInfoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface MsciEsgRatingInfoInjector extends AndroidInjector<MsciEsgRatingInfoActivity> {

    /**
     * Factory Dagger uses to create this subcomponent for MsciEsgRatingInfoActivity.
     */
    @Subcomponent.Factory
    interface MsciEsgRatingInfoBuilder extends AndroidInjector.Factory<MsciEsgRatingInfoActivity> {
    }
}
