package research.di;

import org.lorsatix.android.mfe.research.ui.landing.ResearchRevampLandingFragment;

/**
 * Declares no members; both interfaces fix the type to ResearchRevampLandingFragment.
 */
public interface ResearchRevampLandingSubcomponent extends dagger.android.a_2<ResearchRevampLandingFragment> {
    interface ResearchRevampLandingBuilder extends dagger.android.a_2.b_2<ResearchRevampLandingFragment> {}
}
