package app.api3;

/**
 * The bank's wealth services (funds, trades, portfolios, alerts), beside {@link app.api2.ApiDelegate}.
 * Retrofit implements it like ApiDelegate; the wealth presenters hold it next to the app's
 * services. Its calls are declared as the wealth screens that make them come into the build.
 */
public interface WealthRepository {

    /**
     * Submits the session's wealth management account application for the reference account.
     */
    @retrofit2.http.POST("wealth/wma/stp/submit")
    io.reactivex.Flowable<com.lorsatix.sg.oip.models.wmastp.submit.WMASTPSubmitResponse> submitWmaStpApplication(
            @retrofit2.http.Header("sessionToken") String sessionKey,
            @retrofit2.http.Body com.lorsatix.sg.oip.models.wmastp.submit.SubmitCallRequestBody request);

    /**
     * A JSON document of the bank's web resources (the investment insights, ...), by its path.
     */
    @retrofit2.http.GET
    io.reactivex.Flowable<com.google.gson.JsonObject> getJson(@retrofit2.http.Url String url);

    /**
     * Sets a price alert on a security for the logged-in customer.
     */
    @retrofit2.http.POST("wealth/price-alerts/initiate")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse> initiateAddPriceAlert(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.pricealerts.request.InitiateAddPriceAlertRequest request);

    /**
     * The investment asset that the code (or FX currency pair) names, with its last traded price.
     */
    @retrofit2.http.GET("investments/assets")
    io.reactivex.Flowable<com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response.EapiInvestmentAssetsResponse> getInvestmentAssets(
            @retrofit2.http.Query("assetCode") String assetCode);

    /**
     * The investment assets of an assets query given as a URL relative to the service.
     */
    @retrofit2.http.GET
    io.reactivex.Flowable<com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response.EapiInvestmentAssetsResponse> getInvestmentAssetsByUrl(
            @retrofit2.http.Url String url);

    /**
     * Places the logged-in customer's equity trade order.
     */
    @retrofit2.http.POST("wealth/trade/place")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> initiatePlaceTrade(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request);

    /**
     * Checks and prices the customer's equity order (the verify step); nothing is placed.
     */
    @retrofit2.http.POST("wealth/trade/preview")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> previewTradeOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.TradeOrderRequest request);

    /**
     * Submits the customer's equity order; the answer's order details carry its reference.
     */
    @retrofit2.http.POST("wealth/trade/submit")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> submitTradeOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.TradeOrderRequest request);

    /**
     * Places an FX order of the customer's alert (the FX placement of its trade request).
     */
    @retrofit2.http.POST("wealth/ofx/placement")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse> initiatePlaceTradeForFx(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request);

    /**
     * One page of the customer's alerts of a service type and read status.
     */
    @retrofit2.http.POST("wealth/alerts")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.more.garsara.response.GarsaRaResponse> getGarsaRa(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.more.garsara.request.GarsaRaRequest request);

    /**
     * Sets the read status of one alert, or of all of them.
     */
    @retrofit2.http.POST("wealth/alerts/update")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.more.garsara.response.UpdateNotificationResponse> updateGarsaRa(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.more.garsara.request.UpdateNotificationRequest request);

    /**
     * The same order placement under the trade screen's name.
     */
    default io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> placeTrade(
            com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request) {
        return initiatePlaceTrade(request);
    }

    /**
     * The FX securities the customer's account can trade, with the rates of each settlement date.
     */
    @retrofit2.http.POST("wealth/ofx/securities")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.ofx.settlement.response.GetSecuritiesForTradeFXResponse> getSecuritiesForTradeFX(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.ofx.settlement.request.GetSecuritiesForTradeFXRequest request);

    /**
     * Selects the portfolio a trade is placed from; the answer carries the portfolios with their
     * wallets and the currencies they can trade.
     */
    @retrofit2.http.POST("wealth/trade/portfolio")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.common.response.SelectPortfolioForTradeResponse> selectPortfolioForTrade(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.common.request.SelectPortfolioForTradeRequest request);

    /**
     * The securities matching the customer's search.
     */
    @retrofit2.http.POST("wealth/securities/search")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse> searchSecurities(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest request);

    /**
     * Submits the logged-in customer's margin trading facility order.
     */
    @retrofit2.http.POST("wealth/mrtl/submit")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.mrtl.MrtlSubmitResponse> submitMrtlOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.mrtl.request.MrtlSubmitFacilityOrderRequest request);

    /**
     * The logged-in customer's relationship managers.
     */
    @retrofit2.http.POST("wealth/contact-rm/details")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.more.contactrm.response.ContactRMResponse> getContactRMDetails(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.more.contactrm.request.ContactRMRequest request);

    /**
     * Starts the online equity trading activation of the customer's account; the status code of
     * the answer tells success, failure ("ACK1Failed") or time-out ("ACK1TimeOut").
     */
    @retrofit2.http.POST("wealth/oet/activation/initiate")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.response.InitiateOetActivationResponse> initiateOetActivation(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.request.InitiateOetActivation request);

    /**
     * The customer's investment accounts still pending opening.
     */
    @retrofit2.http.POST("wealth/accounts/pending")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.base.IWLoginResponse> getPendingAccounts(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.dashboard.home.request.GetPendingAccountsRequest request);

    /**
     * The markets and products the investment account may trade, with the declarations made.
     */
    @retrofit2.http.POST("wealth/oet/markets-products")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse> getMarketsAndProducts(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.MarketsAndProducts request);

    /**
     * Saves the customer's RWS (specified products) declaration.
     */
    @retrofit2.http.POST("wealth/oet/agreements/rws")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsResponse> rwsUpdate(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.rws.RwsUpdateRequest request);

    /**
     * Saves the agreements the customer accepted or declined for a market.
     */
    @retrofit2.http.POST("wealth/oet/agreements/update")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsResponse> updateAgreements(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsRequest request);

    /**
     * Records what the customer did with the markets-and-products prompt.
     */
    @retrofit2.http.POST("wealth/oet/markets-products/status")
    io.reactivex.Flowable<com.lorsatix.android.framework.data.network.BaseResponse> updateMarketsAndProductsStatus(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.update.request.UpdateMarketsAndProductsStatusRequest request);

    /**
     * Adds a holding to, or removes it from, the customer's favourites.
     */
    @retrofit2.http.POST("wealth/holdings/favorites")
    io.reactivex.Flowable<com.lorsatix.android.framework.data.network.BaseResponse> manageFavoriteHoldings(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.mystocks.request.ManageFavoriteHoldingsRequest request);

    /**
     * The currencies the holdings of a portfolio are in.
     */
    @retrofit2.http.POST("wealth/holdings/currencies")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.pm.currency.response.CurrencyResponse> getCurrencies(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.pm.currency.CurrencyRequest request);

    /**
     * The ESG rating of a portfolio's assets.
     */
    @retrofit2.http.POST("wealth/esg/asset-rating")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.esgrating.response.AssetEsgRatingResponse> retrieveAssetEsgRating(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.esgrating.request.AssetEsgRatingRequest request);

    /**
     * The US and Canada market data agreements the customer has to declare.
     */
    @retrofit2.http.POST("wealth/oet/agreements/us-canada")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements.GetUsAndCanadaAgreementsResponse> getUsAndCanadaAgreements(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements.GetUsAndCanadaAgreementsRequest request);

    /**
     * The cash and buying power of one of the customer's portfolios.
     */
    @retrofit2.http.POST("wealth/trade/cash-buying-power")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.GetCashAndBuyingPowerResponse> getCashAndBuyingPower(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.GetCashAndBuyingPowerRequest request);

    /**
     * The research articles the given path (with its query) on the bank's server lists.
     */
    @retrofit2.http.GET
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse> getResearchArticles(
            @retrofit2.http.Url String path);

    /**
     * A static JSON file the bank's server publishes at the given path.
     */
    @retrofit2.http.GET
    io.reactivex.Flowable<okhttp3.ResponseBody> getStaticJson(@retrofit2.http.Url String path);

    /**
     * The customer's watchlists and the stocks in each.
     */
    @retrofit2.http.POST("wealth/watchlist/details")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.watchlist.model.watchlistdetails.WatchListDetails> retrieveWatchListDetails(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.watchlist.request.RetrieveWatchListDetailsRequest request);

    /**
     * Changes one of the customer's watchlists (a stock appended, the default watchlist set).
     */
    @retrofit2.http.POST("wealth/watchlist/manage")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.watchlist.model.manage.ManageWatchlistDetailsResponse> manageWatchListDetails(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.watchlist.request.ManageWatchListDetailsRequest request);

    /**
     * The details of one listed security (its prices, and the agreement its market still needs).
     */
    @retrofit2.http.POST("wealth/securities/details")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse> getSecurityDetails(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest request);

    /**
     * The same security details under the order screens' name.
     */
    default io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse> fetchSecurityDetails(
            com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest request) {
        return getSecurityDetails(request);
    }

    /**
     * Opens or manages the customer's investment account for trading; the answer carries the
     * market agreements declared.
     */
    @retrofit2.http.POST("wealth/oet/investment-account")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse> manageInvestmentAccount(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.investmentaccount.InvestmentAccountManagementRequest request);

    /**
     * One portfolio's details: its totals and its holdings (the account details).
     */
    @retrofit2.http.POST("wealth/portfolios/details")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.pm.accountdetails.response.PortfolioDetailsResponse> getPortfolioDetails(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.pm.accountdetails.request.PortfolioDetailsRequest request);

    /**
     * Sets the price alert (the security and its target price) for the logged-in customer.
     */
    @retrofit2.http.POST("wealth/price-alerts/submit")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.pricealerts.response.PriceAlertSubmissionResponse> submitPriceAlert(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request.InitiateEAPIAddPriceAlertRequest request);

    /**
     * A page of the customer's equity orders of a portfolio (today's, or the history by placed
     * date and status).
     */
    @retrofit2.http.POST("wealth/trade/orders")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.OrderStatusResponse> getOrderStatus(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.GetOrderStatusRequest request);

    /**
     * Checks an amendment of an order (its new quantity and price) and holds it for the submit.
     */
    @retrofit2.http.POST("wealth/trade/orders/amend/preview")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse> previewAmendTradeOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest request);

    /**
     * Applies the amendment the bank holds from the preview.
     */
    @retrofit2.http.POST("wealth/trade/orders/amend/submit")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse> submitAmendTradeOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendTradeOrderSubmitRequest request);

    /**
     * Checks that an order may still be cancelled and answers it as it stands.
     */
    @retrofit2.http.POST("wealth/trade/orders/cancel/preview")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse> previewCancelTradeOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest request);

    /**
     * Cancels the order.
     */
    @retrofit2.http.POST("wealth/trade/orders/cancel/submit")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse> submitCancelTradeOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest request);

    /**
     * A funds service of the hybrid layer (its "serviceId" field names it: the fund search, the
     * fund name or fund house search, ...), with the request's fields as form fields.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("wealth/funds/service")
    io.reactivex.Flowable<okhttp3.ResponseBody> invokeService(
            @retrofit2.http.FieldMap java.util.Map<String, String> request);

    /**
     * A funds service that the bank serves by its own name, with the request's fields as JSON.
     */
    @retrofit2.http.POST("wealth/funds/eapi/{serviceName}")
    io.reactivex.Flowable<okhttp3.ResponseBody> invokeEapiService(
            @retrofit2.http.Path("serviceName") String serviceName,
            @retrofit2.http.Body java.util.Map<String, Object> request);

    /**
     * The investment insights of the funds a service lists (its "fundCategory" and "fundInsights").
     */
    @retrofit2.http.POST("wealth/funds/insights/{serviceId}")
    io.reactivex.Flowable<okhttp3.ResponseBody> fetchFundInsights(
            @retrofit2.http.Path("serviceId") String serviceId,
            @retrofit2.http.Body java.util.Map<String, Object> request);
}
