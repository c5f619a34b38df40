/*
 * Injector for SearchArticlesActivity; the nested builder type is the factory that creates one per
 * activity.
 */
package research.di;

import org.lorsatix.android.mfe.research.search.SearchArticlesActivity;

public interface SearchArticlesSubcomponent extends dagger.android.AndroidInjector<SearchArticlesActivity> {
    interface SearchArticlesBuilder extends dagger.android.AndroidInjector.Factory<SearchArticlesActivity> {}
}
