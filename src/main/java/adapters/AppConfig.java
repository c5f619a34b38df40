package adapters;

import android.view.View;

import com.lorsatix.javaui.search.SearchLayout;
import com.lorsatix.javaui.search.SearchResultAdapter;

/**
 * What a SearchLayout searches: it holds the results adapter, filters it by the search text,
 * gives the view shown when nothing matches, and handles a tapped result.
 */
public abstract class AppConfig {

    protected SearchLayout searchLayout;

    /** Called by the layout when this is set on it. */
    public void setSearchLayout(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    public abstract SearchResultAdapter getAdapter();

    /** Keeps the results that match the text and refreshes the layout. */
    public abstract void filter(String text);

    public abstract View getEmptyView(SearchLayout layout);

    public abstract void onItemClick(int position);
}
