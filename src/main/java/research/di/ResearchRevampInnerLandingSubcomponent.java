package research.di;

import org.lorsatix.android.mfe.research.ui.landing.ResearchRevampInnerLandingFragment;

/**
 * Declares no members; both interfaces fix the type to ResearchRevampInnerLandingFragment.
 */
public interface ResearchRevampInnerLandingSubcomponent extends dagger.android.a_2<ResearchRevampInnerLandingFragment> {
    interface ResearchRevampInnerLandingBuilder extends dagger.android.a_2.b_2<ResearchRevampInnerLandingFragment> {}
}
