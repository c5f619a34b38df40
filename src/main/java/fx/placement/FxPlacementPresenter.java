/*
 * Declares the presenter contract for the FX placement screen, tied to an FxPlacementView through
 * the base view type. Callers feed server data in through applyResponse or applyPlacementResponse.
 * They then change the selection through the select methods, onCurrencyPairSelected,
 * applyResearchSelection or invertCurrency, and read back currencies, wallets, options and
 * portfolios through the getters. In the implementation the selection is shared mutable state, so
 * getters reflect the latest select or apply call, and the wallet and option getters need a
 * response to have been applied first.
 */
package fx.placement;

import android.content.Context;
import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.KeyValuePair;
import com.lorsatix.sg.solvaza.models.common.request.SelectPortfolioForTradeRequest;
import com.lorsatix.sg.solvaza.models.ofx.placement.model.CcyPair;
import com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse;
import com.lorsatix.sg.solvaza.models.ofx.settlement.model.FxSecurityKey;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.models.portfolio.Wallet;

import java.util.List;

public interface FxPlacementPresenter<V extends FxPlacementView> extends AppBaseView<V> {

    void selectBuyWallet(final String ccy, final String accountSysgenId);

    void downloadReceipt(final Context context, final String selectedWalletId);

    void selectSellWallet(final String ccy, final String accountSysgenId);

    Wallet getBuyWallet();

    FxSecurityKey getSecurityKey();

    void applyResponse(final OfxPlacementResponse response, final String selectedWalletId, final boolean preserveCurrentCcySelection);

    void applyResearchSelection(final Bundle arguments);

    String getSellCcy();

    void selectSellCcy(final String ccy);

    List<KeyValuePair> getSellCcyOptions();

    void selectPortfolio(final String portfolioListItemId);

    void onCurrencyPairSelected(final CcyPair ccyPair);

    SelectPortfolioForTradeRequest getTradeRequest();

    OfxPlacementResponse getResponse();

    void selectBuyCcy(final String ccy);

    void invertCurrency();

    List<Wallet> getSellWallets(final String ccy);

    PortfolioList getPortfolioList();

    String getBuyCcy();

    List<Wallet> getBuyWallets(final String ccy);

    List<Portfolio> getPortfolios();

    List<KeyValuePair> getBuyCcyOptions();

    /**
     * Adds to applyResponse a portfolio to switch to and a buy currency to restore once that
     * switch's reply arrives.
     */
    void applyPlacementResponse(final OfxPlacementResponse response,
                                final String ccyCode,
                                final boolean isFromInvert,
                                final PortfolioList portfolioList,
                                final String buyCcyCode);

    Wallet getSellWallet();
}
