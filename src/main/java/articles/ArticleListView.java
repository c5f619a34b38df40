package articles;

import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.Assets;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The research article search screen, as its presenter sees it.
 */
public interface ArticleListView extends AppView {

    /** The articles that match the query. */
    void showArticles(List<Assets> articles);

    /** No article matches the query. */
    void showNoResults();
}
