package app.casa.details;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * Each showCasaDetails call on the presenter reaches exactly one of these two methods.
 */
public interface PortfolioView extends AppView {
    /**
     * Inflate the list of expandable elements
     *
     * @param list list of {@link ExpandableItem}
     */
    void showPortfolioList(List<ExpandableItem> list);

    /**
     * Show empty State message
     */
    void showEmptyState();
}
