/*
 * Injector for FilteredArticlesActivity; the nested builder type is the factory that creates one
 * per activity.
 */
package research.di;

import org.lorsatix.android.mfe.research.filter.FilteredArticlesActivity;

public interface FilteredArticlesSubcomponent extends dagger.android.AndroidInjector<FilteredArticlesActivity> {
    interface FilteredArticlesBuilder extends dagger.android.AndroidInjector.Factory<FilteredArticlesActivity> {}
}
