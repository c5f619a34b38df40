package research.di;

import org.lorsatix.android.mfe.research.filter.FilteredArticlesActivity;

/**
 * Declares no members; both interfaces only fix the type to FilteredArticlesActivity.
 */
public interface FilteredArticlesSubcomponent extends dagger.android.a_2<FilteredArticlesActivity> {
    interface FilteredArticlesBuilder extends dagger.android.a_2.b_2<FilteredArticlesActivity> {}
}
