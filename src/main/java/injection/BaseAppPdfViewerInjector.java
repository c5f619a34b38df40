package injection;

import com.lorsatix.sg.solvaza.util.BaseAppPdfViewerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is used to perform dependency binding at compile time.
 */
@Subcomponent
public interface BaseAppPdfViewerInjector extends AndroidInjector<BaseAppPdfViewerActivity> {

    /**
     * Factory Dagger uses to create the subcomponent for BaseAppPdfViewerActivity.
     */
    @Subcomponent.Factory
    interface BaseAppPdfViewerBuilder extends AndroidInjector.Factory<BaseAppPdfViewerActivity> {
    }
}
