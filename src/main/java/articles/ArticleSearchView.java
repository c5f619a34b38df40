package articles;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the research article search.
 */
public interface ArticleSearchView extends AppBaseView<ArticleListView> {

    /** Searches the articles for the text, asking for pageSize results. */
    void searchArticles(String text, int pageSize);
}
