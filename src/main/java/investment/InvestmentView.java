package investment;

import com.lorsatix.sg.solvaza.models.pweb.DetailResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The investment view screen: it shows an equity's key statistics, the bank's article on it and
 * the research disclaimer as they arrive.
 */
public interface InvestmentView extends AppView {

    void setKeyStatistics2(DetailResponse detailResponse);

    void setDisclaimerClick(DetailResponse detailResponse);

    void showEquityArticle(DetailResponse detailResponse);
}
