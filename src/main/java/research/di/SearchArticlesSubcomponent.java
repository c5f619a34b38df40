package research.di;

import org.lorsatix.android.mfe.research.search.SearchArticlesActivity;

/**
 * Declares no members; both interfaces only fix the type to SearchArticlesActivity.
 */
public interface SearchArticlesSubcomponent extends dagger.android.a_2<SearchArticlesActivity> {
    interface SearchArticlesBuilder extends dagger.android.a_2.b_2<SearchArticlesActivity> {}
}
