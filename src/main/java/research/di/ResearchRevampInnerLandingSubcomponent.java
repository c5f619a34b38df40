/*
 * Injector for ResearchRevampInnerLandingFragment; the nested builder type is the factory that
 * creates one per fragment instance.
 */
package research.di;

import org.lorsatix.android.mfe.research.ui.landing.ResearchRevampInnerLandingFragment;

public interface ResearchRevampInnerLandingSubcomponent extends dagger.android.AndroidInjector<ResearchRevampInnerLandingFragment> {
    interface ResearchRevampInnerLandingBuilder extends dagger.android.AndroidInjector.Factory<ResearchRevampInnerLandingFragment> {}
}
