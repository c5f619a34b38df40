/*
 * Injector for ResearchRevampLandingFragment; the nested builder type is the factory that creates
 * one per fragment instance.
 */
package research.di;

import org.lorsatix.android.mfe.research.ui.landing.ResearchRevampLandingFragment;

public interface ResearchRevampLandingSubcomponent extends dagger.android.AndroidInjector<ResearchRevampLandingFragment> {
    interface ResearchRevampLandingBuilder extends dagger.android.AndroidInjector.Factory<ResearchRevampLandingFragment> {}
}
