package investment;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Loads what the investment view screen shows: the quote of an asset (by type and id), its key
 * statistics (by Bloomberg code) and the bank's recommendation (by its key).
 */
public interface InvestmentViewPresenter<V extends InvestmentView> extends AppBaseView<V> {

    void getQuote(String type, String id, String market);

    void getKeyStatistics(String bloombergCode);

    void getRecommendation(String recommendationKey);
}
