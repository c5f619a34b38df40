/*
 * Injector for ResearchArticlesActivity; the nested builder type is the factory that creates one
 * per activity.
 */
package research.di;

import org.lorsatix.android.mfe.research.ui.landing.ResearchArticlesActivity;

public interface ResearchArticlesSubcomponent extends dagger.android.AndroidInjector<ResearchArticlesActivity> {
    interface ResearchArticlesBuilder extends dagger.android.AndroidInjector.Factory<ResearchArticlesActivity> {}
}
