/*
 * Presenter for an investing screen that loads an insights page and handles trade, agreement and
 * portfolio actions. loadInsightsPage chains calls: cash and buying power first, then the two
 * static equity-pick JSON files fetched together, then research articles. Results are gathered in
 * an InsightsBundle, each call falling back to a default item on error. The bundle's response
 * bodies are read on a background executor, then parsed and shown on the main thread. Other
 * methods make single calls whose results go straight to the view, while setters keep portfolio,
 * declaration, cash and trade state for the screen to read back.
 */
package app.invest.insights;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.portfolio.PortfolioRouter;
import app.network.NetworkUtils;
import app.investment.actions.ElriNixTransferHandler;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements.GetUsAndCanadaAgreementsRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements.GetUsAndCanadaAgreementsResponse;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetCashAndBuyingPowerRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.EquityPicksResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetCashAndBuyingPowerResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.StartInvestingResponse;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.google.gson.Gson;

import executors.AppExecutors;

import io.reactivex.Flowable;

import java.util.List;

import json.GsonProvider;

import logging.Logger;

import equity.R;
import oet.equity.navigation.SelectedPortfolioHolder;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

public class InvestTradePresenterImpl extends AppBasePresenter<InvestTradeView> implements InvestTradePresenter<InvestTradeView> {

    /**
     * Repository for every network call in this class. The ApiDelegate passed to the constructor
     * goes into the base class's baseRepository and is used only by openPortfolio.
     */
    public WealthRepository apiService;
    /**
     * Filled by InvestTradePresenterMembersInjector after construction, not by the constructor.
     */
    public PortfolioRouter configProvider;
    public Context context;
    /**
     * Relative paths of the static equity-pick files passed to getStaticJson. They are public and
     * non-final, so they can be changed before loadInsightsPage runs.
     */
    public String singaporeJsonPath = "/iwov-resources/solvaza/investmentinsights/json/singapore.json";
    public String globalJsonPath = "/iwov-resources/solvaza/investmentinsights/json/global.json";

    /**
     * Screen state set through loadPlaceTradeResponse and the setters below and returned by the
     * getters. The insights chain neither reads nor writes it.
     */
    public InitiatePlaceTradeResponse placeTradeResponse;
    public List<Portfolio> portfolios;
    public PortfolioList portfolioList;
    public DeclarationDetails declarationDetails;
    public GetCashAndBuyingPowerResponse cashAndBuyingPowerResponse;

    public InvestTradePresenterImpl(Context context, ApiDelegate apiDelegate, WealthRepository apiService) {
        this.context = context;
        this.baseRepository = apiDelegate;
        this.apiService = apiService;
    }

    @Override
    public void loadInsightsPage() {
        // Progress is hidden only at the end of renderInsights, after every step of the chain has
        // produced its item.
        getView().showProgress("Loading...");

        final GetCashAndBuyingPowerRequest getCashAndBuyingPowerRequest = new GetCashAndBuyingPowerRequest();

        // setPortfolioList must have been called first; both ids come from that stored list.
        getCashAndBuyingPowerRequest.setAccountSysgenId(getPortfolioList().getAccountSysgenId());
        getCashAndBuyingPowerRequest.setPortfolioId(getPortfolioList().getPortfolioId());

        // On failure, logs the error and emits a response built from "Error" and the localised
        // message, so the chain still goes on to equity picks and articles.
        final Flowable<GetCashAndBuyingPowerResponse> cashAndBuyingPowerObservable = apiService.getCashAndBuyingPower(getCashAndBuyingPowerRequest)
                .doOnError(throwable -> logCashAndBuyingPowerError(throwable))
                .onErrorReturnItem(new GetCashAndBuyingPowerResponse("Error", context.getString(R.string.text_unexpected_error_combined_message)));


        // The steps run in sequence: each flatMap waits for the item before it, so articles are
        // requested only after both equity-pick files have arrived. The subscription is added to
        // the presenter's disposables.
        addDisposable(cashAndBuyingPowerObservable.flatMap(cashAndBuyingPower -> loadEquityPicksWithCash(cashAndBuyingPower))
                .flatMap(insightsBundle -> chainResearchArticles(insightsBundle))
                .subscribe(insightsBundle -> onInsightsLoaded(insightsBundle)));
    }

    /**
     * These loggers declare throws Exception to fit the RxJava callback lambdas that call them;
     * each writes the step name and the error's localised message.
     */
    public static void logEquityInsightsError(Throwable throwable) throws Exception {
        Logger.d("getEquityInsights:: Failed " + throwable.getLocalizedMessage());
    }

    public static void logSgEquityPicksError(Throwable throwable) throws Exception {
        Logger.d("sgEquityPicks:: Failed " + throwable.getLocalizedMessage());
    }

    public static void logGlobalEquityPicksError(Throwable throwable) throws Exception {
        Logger.d("globalEquityPicks:: Failed " + throwable.getLocalizedMessage());
    }

    public static void logCashAndBuyingPowerError(Throwable throwable) throws Exception {
        Logger.d("cashAndBuyingPower:: Failed " + throwable.getLocalizedMessage());
    }

    /**
     * Mutates the given bundle and re-emits the same object, so the articles land on the bundle
     * that fetchEquityPicks built.
     */
    public static Publisher addArticlesToBundle(InsightsBundle insightsBundle, ResearchArticlesResponse researchArticlesResponse) throws Exception {
        insightsBundle.setArticles(researchArticlesResponse);
        return Flowable.just(insightsBundle);
    }

    public final Publisher<InsightsBundle> chainResearchArticles(InsightsBundle insightsBundle) throws Exception {
        return fetchResearchArticles(insightsBundle);
    }

    /**
     * Starts the bundle with the cash result only; the equity-pick bodies are added by
     * fetchEquityPicks.
     */
    public final Publisher<InsightsBundle> loadEquityPicksWithCash(GetCashAndBuyingPowerResponse cashAndBuyingPower) throws Exception {
        final InsightsBundle insightsBundle = new InsightsBundle(cashAndBuyingPower);
        return fetchEquityPicks(insightsBundle);
    }

    public final void onInsightsLoaded(InsightsBundle insightsBundle) throws Exception {
        dispatchRenderOnThread(insightsBundle);
    }

    /**
     * Hands off to the background executor because reading a response body can block.
     */
    public final void dispatchRenderOnThread(InsightsBundle insightsBundle) {
        AppExecutors.getInstance().executors().background().execute(() -> prepareInsightsRender(insightsBundle));
    }

    public final void prepareInsightsRender(InsightsBundle insightsBundle) {
        // Bodies are read off the main thread; the view is then updated on the main thread.
        final String sgEquityPicks = NetworkUtils.readResponseBody(insightsBundle.sgEquityPicksBody);
        final String globalEquityPicks = NetworkUtils.readResponseBody(insightsBundle.globalEquityPicksBody);

        AppExecutors.getInstance().executors().mainThread().execute(() -> renderInsights(sgEquityPicks, globalEquityPicks, insightsBundle));
    }

    /**
     * Equity picks are always passed to the view, possibly as nulls; the other sections are shown
     * only when their part of the bundle is present.
     */
    public final void renderInsights(String sgEquityPicks, String globalEquityPicks, InsightsBundle insightsBundle) {
        getView().showEquityPicks(parseEquityPicks(sgEquityPicks), parseEquityPicks(globalEquityPicks));

        if (insightsBundle.cashAndBuyingPower != null) {
            getView().showCashAndBuyingPower(insightsBundle.cashAndBuyingPower);
        }

        // Needs both the response and its carousel; a response without a carousel is skipped.
        if (insightsBundle.startInvesting != null && insightsBundle.startInvesting.getCarousel() != null) {
            getView().showStartInvesting(insightsBundle.startInvesting);
        }

        if (insightsBundle.articles != null) {
            getView().showResearchArticles(insightsBundle.articles);
        }

        getView().hideProgress();
    }

    /**
     * Returns null for a null or empty string without calling Gson, and also when parsing throws,
     * after logging. So a caller gets either a parsed response or null.
     */
    public final EquityPicksResponse parseEquityPicks(String jsonEquityPicks) {
        if (TextUtils.isEmpty(jsonEquityPicks)) {
            return null;
        }
        // A new Gson is built on each call, and renderInsights calls this twice per load.
        Gson gson = GsonProvider.builder().create();
        try {
            return gson.fromJson(jsonEquityPicks, EquityPicksResponse.class);
        } catch (Exception e) {
            Logger.error("Error in parsing equity picks");
        }

        return null;
    }

    /**
     * The query string is fixed, with limit=5 and offset=0. Any fetch error is logged and replaced
     * by an empty ResearchArticlesResponse, so the bundle still moves on to rendering.
     */
    public final Flowable<InsightsBundle> fetchResearchArticles(InsightsBundle insightsBundle) {
        return apiService.getResearchArticles("/mobile/v3/article/getArticlesBasedOnTag?expiry=4&limit=5&offset=0&tag=sasen07")
                .doOnError(throwable -> logEquityInsightsError(throwable))
                .onErrorReturnItem(new ResearchArticlesResponse())
                .flatMap(researchArticlesResponse -> addArticlesToBundle(insightsBundle, researchArticlesResponse));
    }

    public final Flowable<InsightsBundle> fetchEquityPicks(InsightsBundle insightsBundle) {
        // The JSON of an empty EquityPicksResponse, used in place of a static file when its
        // fetch fails. Each file gets its own body, since a body can be read only once.
        ResponseBody fallbackBody = ResponseBody.create(MediaType.parse("application/json"),
                gson.toJson(new EquityPicksResponse()));
        ResponseBody globalFallbackBody = ResponseBody.create(MediaType.parse("application/json"),
                gson.toJson(new EquityPicksResponse()));

        Flowable<ResponseBody> sgEquityPicks = apiService.getStaticJson(singaporeJsonPath)
                .doOnError(throwable -> logSgEquityPicksError(throwable))
                .onErrorReturnItem(fallbackBody);

        Flowable<ResponseBody> globalEquityPicks = apiService.getStaticJson(globalJsonPath)
                .doOnError(throwable -> logGlobalEquityPicksError(throwable))
                .onErrorReturnItem(globalFallbackBody);

        // zipWith pairs the first item from each file fetch and waits until both have emitted.
        // With the fallbacks above, a failure on one side still yields a pair.
        return sgEquityPicks.zipWith(globalEquityPicks, (sgItem, globalItem) ->
                combineEquityPicks(insightsBundle, sgItem, globalItem));
    }

    /**
     * Builds a new bundle rather than mutating the old one, copying the cash and start-investing
     * parts. Articles are not copied, but they are set only after this step.
     */
    public final InsightsBundle combineEquityPicks(InsightsBundle insightsBundle, ResponseBody sgItem, ResponseBody globalItem) throws Exception {
        return new InsightsBundle(insightsBundle.cashAndBuyingPower,
                insightsBundle.startInvesting,
                sgItem,
                globalItem);
    }

    /**
     * Separate from the insights chain. There is no fallback here: errors go to the ErrorConsumer,
     * and the result is shown but not stored in cashAndBuyingPowerResponse.
     */
    @Override
    public void fetchCashAndBuyingPower(GetCashAndBuyingPowerRequest getCashAndBuyingPowerRequest) {
        addDisposable(apiService.getCashAndBuyingPower(getCashAndBuyingPowerRequest).subscribe(new BaseResponseConsumer<GetCashAndBuyingPowerResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetCashAndBuyingPowerResponse cashAndBuyingPowerResponse) {
                        InvestTradePresenterImpl.this.getView().showCashAndBuyingPower(cashAndBuyingPowerResponse);
                    }
                },
                new ErrorConsumer(getView()) {
                }));
    }

    /**
     * Only the response's declaration details reach the view; they are not stored in the
     * declarationDetails field.
     */
    @Override
    public void fetchUsCanadaAgreements(GetUsAndCanadaAgreementsRequest getUsAndCanadaAgreementsRequest) {
        addDisposable(apiService.getUsAndCanadaAgreements(getUsAndCanadaAgreementsRequest).subscribe(new BaseResponseConsumer<GetUsAndCanadaAgreementsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetUsAndCanadaAgreementsResponse getUsAndCanadaAgreementsResponse) {
                        InvestTradePresenterImpl.this.getView().showDeclarationDetails(getUsAndCanadaAgreementsResponse.getDeclarationDetails());
                    }
                },
                new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void placeTrade(InitiatePlaceTradeRequest placeTradeRequest) {
        addDisposable(apiService.initiatePlaceTrade(placeTradeRequest).subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse placeTradeResponse) {
                        // The check ignores case, so an entry point of "deeplink" or "DeepLink"
                        // gives true, and a null entry point gives false.
                        Boolean isDeeplink = placeTradeRequest.getEntryPoint() != null && placeTradeRequest.getEntryPoint().equalsIgnoreCase("DEEPLINK");
                        InvestTradePresenterImpl.this.getView().showPlaceTradeResult(placeTradeResponse, isDeeplink);
                    }
                },
                new ErrorConsumer(getView()) {
                }));
    }


    /**
     * Needs configProvider to have been injected; see InvestTradePresenterMembersInjector.
     */
    @Override
    public String getConfigValue() {
        return configProvider.getAccountId();
    }


    /**
     * Carries partial results between the steps of loadInsightsPage. It is an inner class, so each
     * bundle holds a reference to its presenter.
     */
    public class InsightsBundle {
        public GetCashAndBuyingPowerResponse cashAndBuyingPower;
        public StartInvestingResponse startInvesting;
        public ResponseBody sgEquityPicksBody;
        public ResponseBody globalEquityPicksBody;
        public ResearchArticlesResponse articles;

        public InsightsBundle(GetCashAndBuyingPowerResponse cashAndBuyingPower) {
            this.cashAndBuyingPower = cashAndBuyingPower;
        }

        public InsightsBundle(GetCashAndBuyingPowerResponse cashAndBuyingPower, StartInvestingResponse startInvesting, ResponseBody sgEquityPicks, ResponseBody globalEquityPicks) {
            this.cashAndBuyingPower = cashAndBuyingPower;
            this.startInvesting = startInvesting;
            this.sgEquityPicksBody = sgEquityPicks;
            this.globalEquityPicksBody = globalEquityPicks;
        }

        public void setArticles(ResearchArticlesResponse articles) {
            this.articles = articles;
        }
    }

    /**
     * The response must not be null, as its getters are called directly. It replaces any
     * declaration details set earlier through setDeclarationDetails.
     */
    @Override
    public void loadPlaceTradeResponse(InitiatePlaceTradeResponse placeTradeResponse) {
        this.placeTradeResponse = placeTradeResponse;
        this.portfolios = placeTradeResponse.getPortfolios();
        this.declarationDetails = placeTradeResponse.getDeclarationDetails();
    }

    @Override
    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    @Override
    public InitiatePlaceTradeResponse getPlaceTradeResponse() {
        return placeTradeResponse;
    }

    /**
     * Uses the context passed in rather than the stored one. It shares the base class's disposable
     * and baseRepository with the handler, and needs setPortfolioList to have been called first.
     */
    @Override
    public void openPortfolio(Context context) {
        ElriNixTransferHandler elriNixTransferHandler = new ElriNixTransferHandler(context, disposable, getView(), baseRepository);
        elriNixTransferHandler.loadPayees(portfolioList.getPortfolioId());
    }

    /**
     * Also publishes the portfolio to the process-wide SelectedPortfolioHolder singleton, so other
     * screens reading that holder see this selection too.
     */
    @Override
    public void setPortfolioList(PortfolioList portfolio) {
        SelectedPortfolioHolder.getInstance().setSelectedPortfolio(portfolio);
        this.portfolioList = portfolio;
    }

    @Override
    public PortfolioList getPortfolioList() {
        return portfolioList;
    }

    @Override
    public void setDeclarationDetails(DeclarationDetails declarationDetails) {
        this.declarationDetails = declarationDetails;
    }

    @Override
    public DeclarationDetails getDeclarationDetails() {
        return declarationDetails;
    }

    /**
     * Only stores the value for getCashAndBuyingPowerResponse; loadInsightsPage fetches its own
     * copy instead of reading this one.
     */
    @Override
    public void setCashAndBuyingPowerResponse(GetCashAndBuyingPowerResponse cashAndBuyingPowerResponse) {
        this.cashAndBuyingPowerResponse = cashAndBuyingPowerResponse;
    }

    @Override
    public GetCashAndBuyingPowerResponse getCashAndBuyingPowerResponse() {
        return cashAndBuyingPowerResponse;
    }
}
