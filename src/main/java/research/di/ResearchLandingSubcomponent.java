/*
 * Injector for ResearchLandingActivity; the nested builder type is the factory that creates one
 * per activity.
 */
package research.di;

import org.lorsatix.android.mfe.research.ui.landing.ResearchLandingActivity;

public interface ResearchLandingSubcomponent extends dagger.android.AndroidInjector<ResearchLandingActivity> {
    interface ResearchLandingBuilder extends dagger.android.AndroidInjector.Factory<ResearchLandingActivity> {}
}
