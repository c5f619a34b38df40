/*
 * Turns a placement response into the FX screen's selectable state. The chosen portfolio's wallets
 * become sell options, limited to currencies holding a positive-balance wallet. They also become
 * buy options, covering every drop-down currency except the sell one, with a zero-balance
 * placeholder where no wallet exists. Selected currencies and wallets are mutable fields that the
 * select methods update; they then refresh the view's lists and, where needed, its row indices and
 * submit state. Sell options are built before buy options, which depend on the sell currency. A
 * portfolio switch goes to the trade service asynchronously and restores a pending currency pair
 * when its reply is applied.
 */
package fx.placement;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import utils.CollectionUtils;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.framework.StatusCodeConsumer;
import com.lorsatix.sg.solvaza.models.common.KeyValuePair;
import com.lorsatix.sg.solvaza.models.common.request.SelectPortfolioForTradeRequest;
import com.lorsatix.sg.solvaza.models.common.response.SelectPortfolioForTradeResponse;
import com.lorsatix.sg.solvaza.models.ofx.placement.model.CcyPair;
import com.lorsatix.sg.solvaza.models.ofx.placement.model.FxDropDown;
import com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse;
import com.lorsatix.sg.solvaza.models.ofx.settlement.model.FxSecurityKey;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.models.portfolio.Wallet;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.investment.actions.ElriNixTransferHandler;
import app.util.NumberUtils;
import app.util.PortfolioUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class FxPlacementPresenterImpl extends AppBasePresenter<FxPlacementView> implements FxPlacementPresenter<FxPlacementView> {

    /**
     * Answers portfolio switches; injected through the constructor together with the inherited
     * baseRepository field.
     */
    public WealthRepository tradeService;

    /**
     * Last placement response applied, handed back as-is by getResponse.
     */
    public OfxPlacementResponse placementResponse;

    public List<Portfolio> portfolios;

    /**
     * Null until a response is applied, and while null the option getters return empty lists.
     */
    public FxDropDown buyDropDown;
    public FxDropDown sellDropDown;

    /**
     * Comma-separated currency keys giving each drop-down's display order; an empty string keeps
     * the drop-down's own order.
     */
    public String buyKeysOrder;
    public String sellKeysOrder;

    /**
     * All wallets of the selected portfolio by currency code; buildBuyOptions adds placeholder
     * entries into this same map.
     */
    public Map<String, List<Wallet>> walletsByCcy;
    /**
     * Every buy drop-down currency, sorted by code as TreeMap keys, including the current sell
     * currency.
     */
    public Map<String, List<Wallet>> buyWalletsByCcy;
    /**
     * Only currencies with at least one positive-balance wallet, each mapped to just those
     * wallets.
     */
    public Map<String, List<Wallet>> sellWalletsByCcy;

    /**
     * Picker entries in drop-down order; the buy list leaves out the sell currency.
     */
    public List<KeyValuePair> buyCcyOptions;
    public List<KeyValuePair> sellCcyOptions;

    /**
     * Cleared by resetSelection before each rebuild and refilled with defaults by the build
     * methods.
     */
    public String buyCcy;
    public String sellCcy;

    public PortfolioList portfolioList;

    /**
     * Created lazily by getTradeRequest and reused, so its fields carry over from one portfolio
     * switch to the next.
     */
    public SelectPortfolioForTradeRequest tradeRequest;

    public Wallet buyWallet;
    public Wallet sellWallet;

    public FxSecurityKey securityKey;

    /**
     * Pair to restore after a portfolio switch: set by applyPlacementResponse, then consumed and
     * cleared by applyTradeResponse, which acts only when both are non-null.
     */
    public String pendingBuyCcy = null;
    public String pendingSellCcy = null;

    public FxPlacementPresenterImpl(final ApiDelegate baseRepository,
                                    final WealthRepository tradeService) {
        //constructor injection
        this.baseRepository = baseRepository;
        this.tradeService = tradeService;
    }


    /**
     * Submit needs a valid pair plus a buy wallet whose ledger balance parses above zero, so a
     * zero-balance placeholder buy wallet keeps it disabled.
     */
    public void updateButtonState() {
        if (hasValidSelection()) {
            final double buyCcyBalance = NumberUtils.toDouble(buyWallet.getLedgerBalAmt());
            if (buyCcyBalance > 0) {
                getView().setSubmitEnabled(true);
            } else {
                getView().setSubmitEnabled(false);
            }
        } else {
            getView().setSubmitEnabled(false);
        }
    }

    public final void loadWallets() {
        // walletsByCcy is rebuilt first because both build methods read it. Sell options come
        // before buy options, because buildBuyOptions drops the sell currency and may default
        // buyCcy from what remains.
        walletsByCcy = PortfolioUtils.getWalletsByCcy(portfolioList);
        buildSellOptions();
        buildBuyOptions();
        getView().refreshSellWallets();
        getView().refreshBuyWallets();
        updateSelectionIndices();
        updateButtonState();
    }

    public final boolean hasValidSelection() {
        // Besides both sides being set, the buy currency must also be sellable and the sell
        // currency buyable, so invertCurrency can swap the pair; both wallet maps must already
        // exist from loadWallets.
        return sellWallet != null && buyWallet != null && !TextUtils.isEmpty(sellCcy) && !TextUtils.isEmpty(buyCcy)
                && sellWalletsByCcy.containsKey(buyCcy) && buyWalletsByCcy.containsKey(sellCcy);
    }

    /**
     * The view gets -1 for a currency or wallet missing from its list, or for an unset side.
     */
    public final void updateSelectionIndices() {
        final int sellCcyOptionsIndex = indexOfOption(sellCcyOptions, sellCcy);
        // getSellWallets gives an empty list for an unknown currency, so a wallet left over from
        // another currency yields -1 rather than an error.
        final int sellWalletListIndex = sellWallet == null ? -1 : indexOfWallet(getSellWallets(sellCcy), sellWallet.getMcsaAccountSysgenId());
        getView().selectSellIndices(sellCcyOptionsIndex, sellWalletListIndex);

        final int buyCcyOptionsIndex = indexOfOption(buyCcyOptions, buyCcy);
        final int buyWalletListIndex = buyWallet == null ? -1 : indexOfWallet(getBuyWallets(buyCcy), buyWallet.getMcsaAccountSysgenId());
        getView().selectBuyIndices(buyCcyOptionsIndex, buyWalletListIndex);
    }

    public final int indexOfOption(List<KeyValuePair> options, String ccy) {
        // Returns the first match; TextUtils.equals treats two nulls as equal, so a null ccy
        // matches a null key.
        for (int index = 0; index < options.size(); index++) {
            if (TextUtils.equals(options.get(index).getKey(), ccy)) {
                return index;
            }
        }
        return -1;
    }

    public final boolean hasOption(List<KeyValuePair> options, String ccy) {
        for (KeyValuePair option : options) {
            if (TextUtils.equals(option.getKey(), ccy))
                return true;
        }
        return false;
    }

    public final int indexOfWallet(List<Wallet> wallets, String mcsaAccountSysgenId) {
        // Matches on account sysgen id; placeholder wallets carry the portfolio id there, so they
        // are found by that id.
        for (int index = 0; index < wallets.size(); index++) {
            if (TextUtils.equals(wallets.get(index).getMcsaAccountSysgenId(), mcsaAccountSysgenId)) {
                return index;
            }
        }
        return -1;
    }

    public final void resetSelection() {
        // With both sides empty, the build methods that follow fall back to the first option of
        // each list.
        sellCcy = null;
        sellWallet = null;
        buyCcy = null;
        buyWallet = null;
    }

    @Override
    public PortfolioList getPortfolioList() {
        return portfolioList;
    }

    @Override
    public String getSellCcy() {
        return sellCcy;
    }

    @Override
    public List<Wallet> getSellWallets(final String ccy) {
        // An empty or unknown currency gets a new empty list; otherwise the map's own list object
        // is returned.
        if (TextUtils.isEmpty(ccy) || !sellWalletsByCcy.containsKey(ccy)) {
            return Lists.newArrayList();
        }
        return sellWalletsByCcy.get(ccy);
    }

    @Override
    public String getBuyCcy() {
        return buyCcy;
    }

    @Override
    public List<Wallet> getBuyWallets(final String ccy) {
        if (TextUtils.isEmpty(ccy) || !buyWalletsByCcy.containsKey(ccy)) {
            return Lists.newArrayList();
        }
        return buyWalletsByCcy.get(ccy);
    }

    @Override
    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    @Override
    public void selectPortfolio(final String portfolioListItemId) {

        // The id must resolve to a portfolio list, since its account and portfolio ids are read
        // directly; the shared request is updated in place.
        final PortfolioList portfolio = PortfolioUtils.findPortfolioList(portfolios, portfolioListItemId);
        getTradeRequest().setFromAccountSysgenId(portfolio.getAccountSysgenId());
        getTradeRequest().setSelectedPortfolioID(portfolio.getPortfolioId());
        getTradeRequest().setSecurityCategory("FX");

        // The call is registered with the presenter's disposables. On success the view may take
        // over the response by returning true; otherwise it becomes the new portfolio state.
        // Errors go to the view through ErrorConsumer.
        addDisposable(tradeService.selectPortfolioForTrade(getTradeRequest())
                .subscribe(new StatusCodeConsumer<SelectPortfolioForTradeResponse>(true, getView()) {

                    @Override
                    public void processWithStatusCode(@NonNull final SelectPortfolioForTradeResponse response) {
                        if (!FxPlacementPresenterImpl.this.getView().handleAccountSelection(response, portfolio.getPortfolioId())) {
                            FxPlacementPresenterImpl.this.applyTradeResponse(response);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public SelectPortfolioForTradeRequest getTradeRequest() {
        if (tradeRequest == null) {
            tradeRequest = new SelectPortfolioForTradeRequest();
        }
        return tradeRequest;
    }

    @Override
    public OfxPlacementResponse getResponse() {
        return placementResponse;
    }

    @Override
    public void selectSellCcy(final String ccy) {
        // Rebuilding buy options drops the new sell currency from the buy list. If it equals
        // buyCcy, buy moves to the first remaining option; for example, with sell USD and buy EUR,
        // choosing sell EUR resets buy.
        sellCcy = ccy;
        // Takes the first positive-balance wallet of the currency, or keeps the previous
        // sellWallet when the currency has none.
        updateSellWallet();
        getView().refreshSellWallets();
        buildBuyOptions();
        getView().refreshBuyWallets();
        updateSelectionIndices();
        updateButtonState();
    }

    @Override
    public void selectBuyCcy(final String ccy) {
        // Sell options stay as they are; only the buy wallet and lists change.
        buyCcy = ccy;
        updateBuyWallet();
        getView().refreshBuyWallets();
        updateSelectionIndices();
        updateButtonState();
    }

    @Override
    public void selectSellWallet(final String ccy, final String accountSysgenId) {
        // Only the sell lists are refreshed here; options, row indices and submit state keep their
        // current values.
        sellCcy = ccy;
        // Looked up in walletsByCcy, which holds every wallet of the currency whatever its
        // balance; an unknown id gives null.
        sellWallet = findWallet(ccy, accountSysgenId);
        getView().refreshSellWallets();
    }

    @Override
    public void selectBuyWallet(final String ccy, final String accountSysgenId) {
        buyCcy = ccy;
        buyWallet = findWallet(ccy, accountSysgenId);
        getView().refreshBuyWallets();
        updateButtonState();
    }

    public final Wallet findWallet(final String ccy, final String mcsaAccountSysgenId) {

        // Searches the unfiltered map, so zero-balance wallets and placeholders can be returned;
        // null when the currency or id is absent.
        if (!walletsByCcy.containsKey(ccy)) {
            return null;
        }
        final List<Wallet> wallets = walletsByCcy.get(ccy);
        for (final Wallet wallet : wallets) {
            if (TextUtils.equals(wallet.getMcsaAccountSysgenId(), mcsaAccountSysgenId)) {
                return wallet;
            }
        }
        return null;
    }

    @Override
    public void applyResearchSelection(final Bundle arguments) {

        // Nothing happens unless the buy key is present, even when a sell currency was passed.
        if (arguments == null || !arguments.containsKey("RESEARCH_FX_BUY_CCY")) {
            return;
        }

        final String researchFxBuyCcy = arguments.getString("RESEARCH_FX_BUY_CCY");
        final String researchFxSellCcy = arguments.getString("RESEARCH_FX_SELL_CCY");

        boolean foundValidSelection = true;

        // Sell is applied first so buy options are rebuilt without it before the buy check. Each
        // valid side is applied even when the other is rejected.
        if (!TextUtils.isEmpty(researchFxSellCcy)) {
            if (!hasOption(sellCcyOptions, researchFxSellCcy)) {
                foundValidSelection = false;
            } else {
                selectSellCcy(researchFxSellCcy);
            }
        }

        if (!TextUtils.isEmpty(researchFxBuyCcy)) {
            if (!hasOption(buyCcyOptions, researchFxBuyCcy)) {
                foundValidSelection = false;
            } else {
                selectBuyCcy(researchFxBuyCcy);
            }
        }

        if (!foundValidSelection) {
            // Example: sell EUR with a buy currency XYZ missing from the buy options gives
            // "[EUR]/[XYZ]".
            final String formattedCurrencyPair = "[" + researchFxSellCcy + "]/[" + researchFxBuyCcy + "]";
            getView().showInvalidPair(formattedCurrencyPair);
        }
    }

    @Override
    public void onCurrencyPairSelected(final CcyPair ccyPair) {

        // Base is the sell side and quote the buy side; a pair not found in both wallet maps is
        // ignored without feedback to the view.
        if (sellWalletsByCcy.containsKey(ccyPair.getBaseCcy())
                && buyWalletsByCcy.containsKey(ccyPair.getQuoteCcy())) {

            sellCcy = ccyPair.getBaseCcy();

            updateSellWallet();
            getView().refreshSellWallets();
            // buildBuyOptions may pick a default buy currency here, which the quote currency then
            // replaces.
            buildBuyOptions();

            buyCcy = ccyPair.getQuoteCcy();
            updateBuyWallet();
            getView().refreshBuyWallets();
            updateSelectionIndices();
            updateButtonState();
        }
    }

    @Override
    public List<KeyValuePair> getSellCcyOptions() {
        // Before any response the drop-down is null, and an empty list is returned instead of the
        // unbuilt options.
        if (sellDropDown == null) {
            return Lists.newArrayList();
        }
        return sellCcyOptions;
    }

    // For BuyCcy
    @Override
    public List<KeyValuePair> getBuyCcyOptions() {
        if (buyDropDown == null) {
            return Lists.newArrayList();
        }
        return buyCcyOptions;
    }

    public void buildBuyOptions() {

        final List<KeyValuePair> orderedCcyOptions = buildCurrencyOptions("Buy");

        buyWalletsByCcy = new TreeMap<>();
        buyCcyOptions = Lists.newArrayList();

        for (final KeyValuePair keyValue : orderedCcyOptions) {
            final String buyCcyCode = keyValue.getKey();

            // A currency with no wallet gets a zero-balance placeholder put into walletsByCcy
            // itself, so findWallet and later rebuilds see it too.
            if (!walletsByCcy.containsKey(buyCcyCode) || CollectionUtils.isEmpty(walletsByCcy.get(buyCcyCode))) {
                final Wallet createEmptyWallet = createEmptyWallet(buyCcyCode);
                walletsByCcy.put(buyCcyCode, Lists.newArrayList(createEmptyWallet));
            }

            final List<Wallet> wallets = walletsByCcy.get(buyCcyCode);

            // The sell currency is left out of the options but kept in buyWalletsByCcy, which
            // hasValidSelection checks for it.
            if (!TextUtils.equals(keyValue.getKey(), sellCcy)) {
                buyCcyOptions.add(new KeyValuePair(buyCcyCode, keyValue.getValue()));
            }
            buyWalletsByCcy.put(buyCcyCode, wallets);
        }


        // Defaults to the first option when nothing is chosen or the choice equals the sell
        // currency. Example: options A, B, C with sell and buy both B leave options A, C and set
        // buy to A. With no options buyCcy becomes null and buyWallet is left unchanged.
        if (TextUtils.isEmpty(buyCcy) || TextUtils.equals(sellCcy, buyCcy)) {
            buyCcy = buyCcyOptions.size() > 0 ? buyCcyOptions.get(0).getKey() : null;
            updateBuyWallet();
        }
    }

    public void buildSellOptions() {
        final List<KeyValuePair> orderedCcyOptions = buildCurrencyOptions("Sell");

        sellWalletsByCcy = new TreeMap<>();
        sellCcyOptions = Lists.newArrayList();

        for (final KeyValuePair keyValue : orderedCcyOptions) {
            final String ccy = keyValue.getKey();
            final List<Wallet> nonZeroWallets = Lists.newArrayList();

            if (walletsByCcy.containsKey(ccy)) {
                final List<Wallet> wallets = walletsByCcy.get(ccy);
                if (!CollectionUtils.isEmpty(wallets)) {
                    for (final Wallet wallet : wallets) {
                        // A wallet qualifies only when its parsed ledger balance is above zero; a
                        // currency with no such wallet gets no sell option.
                        if (NumberUtils.toDouble(wallet.getLedgerBalAmt()) > 0) {
                            nonZeroWallets.add(wallet);
                        }
                    }
                }
            }

            if (nonZeroWallets.size() > 0) {
                sellCcyOptions.add(new KeyValuePair(ccy, keyValue.getValue()));
                sellWalletsByCcy.put(ccy, nonZeroWallets);
            }
        }

        // Unlike the buy side, an existing sell currency is kept even when it is no longer among
        // the options.
        if (TextUtils.isEmpty(sellCcy)) {
            sellCcy = sellCcyOptions.size() > 0 ? sellCcyOptions.get(0).getKey() : null;
            updateSellWallet();
        }
    }

    public final List<KeyValuePair> buildCurrencyOptions(String type) {
        final List<KeyValuePair> orderedCcyOptions = Lists.newArrayList();

        final Map<String, KeyValuePair> allCcyOptions = new HashMap<>();

        try {
            String orderString;
            String dropDownString;
            if (TextUtils.equals(type, "Sell")) {
                // The drop-down object is written to JSON with Gson and read back as a JSONObject,
                // so each serialized field becomes one key/value option, in the order the
                // JSONObject yields its keys.
                final Gson gson = new Gson();
                dropDownString = gson.toJson(sellDropDown);
                orderString = sellKeysOrder;
            } else {
                final Gson gson = new Gson();
                dropDownString = gson.toJson(buyDropDown);
                orderString = buyKeysOrder;
            }
            final JSONObject dropDownJson = new JSONObject(dropDownString);
            final Iterator<String> keylist = dropDownJson.keys();
            while (keylist.hasNext()) {
                final String key = keylist.next();
                final String value = dropDownJson.getString(key);

                final KeyValuePair keyValuePair = new KeyValuePair(key, value);
                allCcyOptions.put(key, keyValuePair);
                orderedCcyOptions.add(keyValuePair);
            }

            List<String> buyKeys;
            if (TextUtils.isEmpty(orderString)) {
                buyKeys = Lists.newArrayList();
            } else {
                // Split on commas with no trimming, so each entry must match a key exactly.
                buyKeys = Lists.newArrayList(orderString.split(","));
            }
            if (buyKeys.isEmpty())
                return orderedCcyOptions;
            // With an order given, only listed keys present in the drop-down survive, in listed
            // order; keys A, B, C with order "C,A,X" give C, A, dropping B and the unknown X.
            orderedCcyOptions.clear();

            for (final String buyKey : buyKeys) {
                if (allCcyOptions.containsKey(buyKey)) {
                    orderedCcyOptions.add(allCcyOptions.get(buyKey));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a drop-down that does not serialize to a JSON object, is
            // printed and the options gathered so far are returned.
            e.printStackTrace();
        }

        return orderedCcyOptions;
    }


    /**
     * Needs portfolioList set; both account ids take the portfolio id, which is how indexOfWallet
     * and findWallet locate the placeholder.
     */
    public final Wallet createEmptyWallet(String ccy) {
        Wallet myWallet = new Wallet();
        myWallet.setCcyCode(ccy);
        myWallet.setLedgerBalAmt("0");
        myWallet.setLedgerBalAmtF("0.00");
        myWallet.setMcsaAccountId(portfolioList.getPortfolioId());
        myWallet.setMcsaAccountSysgenId(portfolioList.getPortfolioId());
        return myWallet;
    }

    @Override
    public Wallet getBuyWallet() {
        return buyWallet;
    }

    @Override
    public Wallet getSellWallet() {
        return sellWallet;
    }

    public void updateBuyWallet() {
        // With an empty currency or no wallet list, the previous buyWallet stays, even if it
        // belongs to another currency.
        if (!TextUtils.isEmpty(buyCcy)) {
            final List<Wallet> buyWallets = buyWalletsByCcy.get(buyCcy);
            if (!CollectionUtils.isEmpty(buyWallets)) {
                buyWallet = buyWallets.get(0);
            }
        }
    }

    public void updateSellWallet() {
        // Same rule as updateBuyWallet, reading the positive-balance sell lists.
        if (!TextUtils.isEmpty(sellCcy)) {
            final List<Wallet> sellWallets = sellWalletsByCcy.get(sellCcy);
            if (!CollectionUtils.isEmpty(sellWallets)) {
                sellWallet = sellWallets.get(0);
            }
        }
    }

    @Override
    public FxSecurityKey getSecurityKey() {
        if (securityKey == null) {
            securityKey = new FxSecurityKey();
        }
        return securityKey;
    }

    @Override
    public void downloadReceipt(final Context context, final String orderSysId) {
        // The handler gets the presenter's disposables, view and base repository, and loadPayees
        // receives the order id.
        new ElriNixTransferHandler(context, disposable, getView(), baseRepository).loadPayees(orderSysId);
    }

    @Override
    public void invertCurrency() {

        // String.valueOf turns null into the text "null", but the swap only runs on a valid
        // selection, where both currencies are non-empty.
        final String currentSellCcy = String.valueOf(sellCcy);
        final Wallet currentSellWallet = sellWallet;
        final String currentBuyCcy = String.valueOf(buyCcy);
        final Wallet currentBuyWallet = buyWallet;

        if (hasValidSelection()) {
            // The old buy currency is sellable and the old sell currency buyable, as
            // hasValidSelection checked. Buy options are rebuilt between the two assignments so
            // they drop the new sell currency.
            sellCcy = currentBuyCcy;
            sellWallet = currentBuyWallet;
            getView().refreshSellWallets();
            buildBuyOptions();
            // Set after the rebuild, overriding any default it picked; the submit state is not
            // recomputed here.
            buyCcy = currentSellCcy;
            buyWallet = currentSellWallet;
            getView().refreshBuyWallets();
            updateSelectionIndices();
        }

    }

    @Override
    public void applyResponse(final OfxPlacementResponse response, final String ccyCode, final boolean isFromInvert) {
        // Passes null for both the portfolio and the pending currency, so no portfolio switch
        // starts.
        applyPlacementResponse(response, ccyCode, isFromInvert, null, null);
    }

    @Override
    public void applyPlacementResponse(final OfxPlacementResponse response,
                                       final String ccyCode,
                                       final boolean isFromInvert,
                                       final PortfolioList portfolio,
                                       final String pendingCcyCode) {

        // Same rebuild sequence as applyTradeResponse: copy the response data, pick a portfolio
        // list, reset the selection and reload wallets.
        placementResponse = response;
        portfolios = placementResponse.getPortfolios();
        sellDropDown = placementResponse.getSellDropDown();
        buyDropDown = placementResponse.getBuyDropDown();
        sellKeysOrder = placementResponse.getSellKeysOrder();
        buyKeysOrder = placementResponse.getBuyKeysOrder();
        // Falls back to the default list when the selected index does not resolve to one.
        portfolioList = PortfolioUtils.getPortfolioListAt(placementResponse.getSelectedPortfolioIndex(), placementResponse.getPortfolios());
        if (portfolioList == null) {
            portfolioList = PortfolioUtils.getDefaultPortfolioList(placementResponse.getPortfolios());
        }
        getView().refreshPortfolios();
        resetSelection();
        loadWallets();

        if (!TextUtils.isEmpty(ccyCode)) {
            // Normal case: ccyCode becomes the sell currency when it is a sell option.
            if (!isFromInvert) {
                if (hasOption(sellCcyOptions, ccyCode)) {
                    selectSellCcy(ccyCode);
                }
            } else {
                // Invert case: ccyCode becomes the buy currency, and if it equals the sell
                // currency, sell moves first. After the reset sell is the first option, so with
                // options A, B and ccyCode A, sell becomes B and buy A; with only A, sell stays A.
                if (buyWalletsByCcy.containsKey(ccyCode)) {
                    if (TextUtils.equals(ccyCode, sellCcy)) {
                        if (TextUtils.equals(sellCcy, sellCcyOptions.get(0).getKey()) && sellCcyOptions.size() > 1) {
                            selectSellCcy(sellCcyOptions.get(1).getKey());
                        } else {
                            selectSellCcy(sellCcyOptions.get(0).getKey());
                        }
                    }
                    selectBuyCcy(ccyCode);
                }
            }
        }

        // A given portfolio replaces the list, records the pair to restore and starts the
        // asynchronous switch that ends in applyTradeResponse.
        if (portfolio != null) {
            portfolioList = portfolio;
            pendingSellCcy = ccyCode;
            pendingBuyCcy = pendingCcyCode;
            selectPortfolio(portfolio.getPortfolioId());
        }

    }

    public void applyTradeResponse(final SelectPortfolioForTradeResponse response) {

        // A reply without portfolios is ignored and the current state kept.
        if (CollectionUtils.isEmpty(response.getPortfolios())) {
            return;
        }

        portfolios = response.getPortfolios();
        sellDropDown = response.getSellDropDown();
        buyDropDown = response.getBuyDropDown();
        sellKeysOrder = response.getSellKeysOrder();
        buyKeysOrder = response.getBuyKeysOrder();
        portfolioList = PortfolioUtils.getPortfolioListAt(response.getSelectedPortfolioIndex(), response.getPortfolios());
        if (portfolioList == null) {
            portfolioList = PortfolioUtils.getDefaultPortfolioList(response.getPortfolios());
        }
        getView().refreshPortfolios();
        resetSelection();
        loadWallets();
        // Restore the currency pair that was pending when the portfolio was switched
        if(pendingSellCcy != null && pendingBuyCcy != null) {
            // The pending sell currency is selected without checking the sell options, and its
            // wallets are read from the portfolio list directly rather than from the filtered
            // maps.
            selectSellCcy(pendingSellCcy);
            final List<Wallet> walletsOfSellCurrency = portfolioList.getWallets().getCcyWallet(pendingSellCcy);
            if (walletsOfSellCurrency != null) {
                // Every wallet whose balance parses above zero is selected in turn, so the
                // last one wins.
                for(Wallet wallet : walletsOfSellCurrency) {
                    if(NumberUtils.toDouble(wallet.getLedgerBalAmt()) > 0){
                        selectSellWallet(pendingSellCcy, wallet.getMcsaAccountSysgenId());
                    }
                }
            }
            selectBuyCcy(pendingBuyCcy);
            final List<Wallet> walletsOfBuyCurrency = portfolioList.getWallets().getCcyWallet(pendingBuyCcy);
            if (walletsOfBuyCurrency != null) {
                // The buy side takes the first wallet the portfolio list holds for that currency.
                selectBuyWallet(pendingBuyCcy, walletsOfBuyCurrency.get(0).getMcsaAccountSysgenId());
            }
            // Clearing the pair stops a later trade reply from restoring it again.
            pendingSellCcy = null;
            pendingBuyCcy = null;
        }

    }


}
