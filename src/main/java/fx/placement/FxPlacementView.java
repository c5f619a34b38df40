/*
 * Callbacks the FX placement presenter drives: enabling submit, reporting an invalid research
 * pair, reloading wallet lists and portfolios, and selecting list rows by index.
 */
package fx.placement;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.common.response.SelectPortfolioForTradeResponse;

public interface FxPlacementView extends AppView {

    void setSubmitEnabled(final boolean enabled);

    void showInvalidPair(final String formattedCurrencyPair);

    void refreshSellWallets();

    void selectSellIndices(final int sellCcyOptionsIndex, final int sellWalletListIndex);

    void refreshBuyWallets();

    /**
     * Returning true stops the presenter from applying the portfolio reply itself.
     */
    boolean handleAccountSelection(final SelectPortfolioForTradeResponse selectPortfolioForTradeResponse,
                                   final String selectedPortfolioListId);

    void selectBuyIndices(final int buyCcyOptionsIndex, final int buyWalletListIndex);

    void refreshPortfolios();
}
