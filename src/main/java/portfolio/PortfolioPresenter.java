package portfolio;

import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;

import java.util.List;

/**
 * A presenter of a screen that shows one of the customer's portfolios, picked out of its lists.
 */
public interface PortfolioPresenter<V> {

    /**
     * The portfolio whose id is the key, looked up in the given lists in order; null when none
     * holds it.
     */
    PortfolioModel createPortfolioModel(String key, List firstList, List secondList, List thirdList);
}
