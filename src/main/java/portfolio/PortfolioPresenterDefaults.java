package portfolio;

import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioType;
import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;

import java.util.List;

/**
 * The shared body of {@link PortfolioPresenter#createPortfolioModel}, for the presenters that
 * delegate to it.
 */
public final class PortfolioPresenterDefaults {

    /** The type of a portfolio held for someone related to the customer. */
    private static final String RELATED = "relatedPortfolios";

    private PortfolioPresenterDefaults() {
    }

    /**
     * Looks for the key in the first list, then the second, then the third. Entries may be
     * portfolio models or the services' portfolio lists; a null list or entry is skipped.
     */
    public static PortfolioModel createPortfolioModel(PortfolioPresenter<?> presenter, String key,
            List firstList, List secondList, List thirdList) {
        if (key == null) {
            return null;
        }
        for (List list : new List[]{firstList, secondList, thirdList}) {
            if (list == null) {
                continue;
            }
            for (Object item : list) {
                if (item instanceof PortfolioModel && key.equals(((PortfolioModel) item).getPortfolioId())) {
                    return (PortfolioModel) item;
                }
                if (item instanceof PortfolioList && key.equals(((PortfolioList) item).getPortfolioId())) {
                    PortfolioList portfolio = (PortfolioList) item;
                    PortfolioType type = RELATED.equalsIgnoreCase(portfolio.getPortfolioType())
                            ? PortfolioType.RELATED : PortfolioType.WEALTH;
                    return new PortfolioModel(portfolio.getPortfolioId(), portfolio.getPortfolioNickName(), type);
                }
            }
        }
        return null;
    }
}
