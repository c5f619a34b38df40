/*
 * Dagger Android injector for FDMfeLibraryWebViewActivity, with a nested Builder that serves as
 * the factory creating it.
 */
package app.di4;

import com.lorsatix.sg.solvaza.ui.dashboard.fdnexgen.FDMfeLibraryWebViewActivity;
import dagger.android.AndroidInjector;

public interface FdMfeLibraryWebViewActivitySubcomponent extends AndroidInjector<FDMfeLibraryWebViewActivity> {
    interface Builder extends AndroidInjector.Factory<FDMfeLibraryWebViewActivity> {}
}
