/*
 * Presenter for placing trades and loading security and account details. It is driven through
 * InvestmentTradeView and reports to InvestmentTradeResultView. Each request method subscribes to
 * a tradeRepository call and passes the subscription to addDisposable. There are two error styles.
 * fetchSecurityDetails and submitTrade use framework consumers built with the view. placeTrade,
 * loadSecurityDetails and fetchAccountManagement use consumers built with a Context and send
 * service errors to showTradeError. investmentRepository is set by InvestmentTradeInjector after
 * construction, so getSelectedAccountId works only once that injection has run.
 */
package app.solvaza.trade;

import timber.log.Timber;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.RetrieveInvestmentAccounts.AccountDetails;
import com.lorsatix.sg.solvaza.models.oet.activation.investmentaccount.InvestmentAccountManagementRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.portfolio.PortfolioRouter;
import app.util.PortfolioUtils;
import model.PortfolioGroups;
import presentment.PresentmentFeedbackHelper;
import ui.consumers.BaseResponseConsumer;
import ui.consumers.BaseThrowableConsumer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InvestmentTradePresenter extends AppBasePresenter<InvestmentTradeResultView> implements InvestmentTradeView<InvestmentTradeResultView> {

    /**
     * Source of the trade, security and account-management calls made here. It is set by the
     * constructor.
     */
    public WealthRepository tradeRepository;
    /**
     * Null until the factory injects it. In this class it is read only by getSelectedAccountId.
     */
    public PortfolioRouter investmentRepository;

    public InvestmentTradePresenter(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        // baseRepository is inherited, and it is the repository that sendViewedOffersFeedback
        // passes on for offer feedback.
        this.baseRepository = baseRepository;
        this.tradeRepository = tradeRepository;
    }

    @Override
    public void sendOfferFeedback(ApiDelegate repository, MvpView view, Offers offers, String action, String type, String extra) {
        // Passes this presenter to PresentmentFeedbackHelper along with the caller's repository
        // and view.
        PresentmentFeedbackHelper.sendOfferFeedback(this, repository, view, offers, action, type, extra);
    }

    /**
     * Plural form for a list of offers. sendViewedOffersFeedback uses it with action "view" and
     * type "feedback".
     */
    public void sendOffersFeedback(ApiDelegate repository, MvpView view, List list, String action, String type, String extra) {
        PresentmentFeedbackHelper.sendOffersFeedback(this, repository, view, list, action, type, extra);
    }

    @Override
    public void fetchSecurityDetails(GetSecurityDetailsRequest request, int requestCode) {
        // The getView() calls in the consumer constructors run at subscribe time, while the one
        // inside process runs when the response arrives. A view swapped in between therefore
        // receives the result.
        addDisposable(tradeRepository.getSecurityDetails(request).subscribe(
                new com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer<GetSecurityDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetSecurityDetailsResponse response) {
                        InvestmentTradePresenter.this.getView().onSecurityDetails(response, requestCode);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void submitTrade(InitiatePlaceTradeRequest request) {
        // Differs from placeTrade: results go to onTradePlaced, and throwables pass through the
        // framework ErrorConsumer before being logged.
        addDisposable(tradeRepository.initiatePlaceTrade(request).subscribe(
                new com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse response) {
                        InvestmentTradePresenter.this.getView().onTradePlaced(response);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // super runs first, so the base consumer's handling still happens and the
                        // log line is added after it.
                        super.handleException(throwable);
                        Timber.d("initiatePlaceTrade failed:: " + throwable.getLocalizedMessage());
                    }
                }
        ));
    }

    @Override
    public void sendViewedOffersFeedback() {
        // Any exception, including a ClassCastException when the stored value is not a List, is
        // logged and swallowed.
        try {
            if (!MBApplication.getSettings().containsKey("viewed_spm_presentment_offers_list"))
                return;
            // The cast checks only the List type, and element types are not checked here.
            List<Offers> list = (List<Offers>) MBApplication.getSettings().get("viewed_spm_presentment_offers_list");
            // An empty list returns before the removal below, so the key stays in settings.
            if (null == list || list.size() == 0)
                return;
            // The key is removed before sending, so a later call does not report the same list
            // again. With three stored offers, the key is cleared and one feedback call carries
            // all three.
            MBApplication.getSettings().remove("viewed_spm_presentment_offers_list");
            sendOffersFeedback(baseRepository, getView(), list, "view", "feedback", null);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public void registerDisposable(Disposable disposable) {
        // Lets code outside this presenter pass its subscriptions to the same addDisposable path.
        addDisposable(disposable);
    }


    /**
     * Errors returned by the service go to showTradeError. Both throwable hooks also report to
     * showTradeError, so a transport failure reaches the view.
     */
    @Override
    public void placeTrade(InitiatePlaceTradeRequest request, boolean track, Context context, int requestCode) {
        // track and requestCode are captured and returned unchanged through onTradeSubmitted, so
        // the caller can match the result to its request.
        addDisposable(tradeRepository.initiatePlaceTrade(request).subscribe(
                new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, context) {
                    @Override
                    public void showError(String errorCode, @NonNull String errorMessage) {
                        InvestmentTradePresenter.this.getView().showTradeError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(@NonNull InitiatePlaceTradeResponse response) {
                        InvestmentTradePresenter.this.getView().onTradeSubmitted(response, track, requestCode);
                    }
                }, new BaseThrowableConsumer(context) {
                    @Override
                    public void showErrorCode(int code) {
                        // Only a numeric code is known here, so it is sent as text with an empty
                        // message. For code 500, the view gets "500" and "".
                        InvestmentTradePresenter.this.getView().showTradeError(String.valueOf(code), "");
                    }

                    @Override
                    public void showErrorMessage(String message) {
                        // Only a message is known here, so errorCode is null.
                        InvestmentTradePresenter.this.getView().showTradeError(null, message);
                    }
                }));
    }

    @Override
    public void openSecurityDetails(InitiatePlaceTradeResponse response, String securityMarket, String securitySymbol, Context context) {
        // A null or empty portfolio list goes straight to showNoPortfolio.
        if (response.getPortfolios() != null && response.getPortfolios().size() > 0) {
            // Takes the portfolio at the response's selected index. When that gives null, the
            // default portfolio from the same list is used instead.
            AccountDetails accountDetails = PortfolioUtils.getPortfolioByIndex(response.getSelectedPortfolioIndex(), response.getPortfolios());
            if (accountDetails == null) {
                accountDetails = PortfolioUtils.getDefaultPortfolio(response.getPortfolios());
            }
            // Groups are built from the whole list with false as the flag, and
            // launchSecurityDetails needs them together with the chosen portfolio id.
            PortfolioGroups item = PortfolioUtils.getPortfolioGroups(response.getPortfolios(), false);
            String portfolioId = accountDetails.getPortfolioId();
            if (portfolioId != null) {
                SecurityDetails securityDetails = new SecurityDetails();
                securityDetails.setSecuritySymbol(securitySymbol);
                securityDetails.setSecurityMarket(securityMarket);
                // The launch gets the symbol, the market and two fixed string arguments. A false
                // return ends in showNoPortfolio, the same as a null portfolio id.
                if (!PortfolioUtils.launchSecurityDetails(item, portfolioId, securityDetails, "stock-serach", context, "equity-info")) {
                    getView().showNoPortfolio();
                }
            } else {
                getView().showNoPortfolio();
            }
        } else {
            getView().showNoPortfolio();
        }
    }

    @Override
    public String getSelectedAccountId() {
        // Needs the injected investmentRepository, and before injection this call fails with a
        // NullPointerException.
        return investmentRepository.getAccountId();
    }

    /**
     * Service errors go to showTradeError, and throwable failures are ignored.
     */
    @Override
    public void fetchAccountManagement(InvestmentAccountManagementRequest request, Context context, int requestCode) {
        // Success reports the response with the caller's requestCode, so several
        // account-management requests can share one view method.
        addDisposable(tradeRepository.manageInvestmentAccount(request).subscribe(
                new BaseResponseConsumer<InvestmentAccountManagementResponse>(true, context) {
                    @Override
                    public void showError(String errorCode, @NonNull String errorMessage) {
                        InvestmentTradePresenter.this.getView().showTradeError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(@NonNull InvestmentAccountManagementResponse response) {
                        InvestmentTradePresenter.this.getView().onAccountManagement(response, requestCode);
                    }
                }, new BaseThrowableConsumer(context) {
                    @Override
                    public void showErrorCode(int code) {
                    }

                    @Override
                    public void showErrorMessage(String message) {
                    }
                }));

    }

    @Override
    public void loadSecurityDetails(GetSecurityDetailsRequest request, Context context, int requestCode) {
        // Context-based counterpart of fetchSecurityDetails. Service errors reach showTradeError,
        // while the throwable hooks are left empty, so a transport failure makes no view call from
        // here.
        addDisposable(tradeRepository.getSecurityDetails(request).subscribe(
                new BaseResponseConsumer<GetSecurityDetailsResponse>(true, context) {
                    @Override
                    public void showError(String errorCode, @NonNull String errorMessage) {
                        InvestmentTradePresenter.this.getView().showTradeError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(@NonNull GetSecurityDetailsResponse response) {
                        // Shares onSecurityDetails with fetchSecurityDetails, and requestCode
                        // tells the view which request answered.
                        InvestmentTradePresenter.this.getView().onSecurityDetails(response, requestCode);
                    }
                }, new BaseThrowableConsumer(context) {
                    @Override
                    public void showErrorCode(int code) {
                    }

                    @Override
                    public void showErrorMessage(String message) {
                    }
                }));
    }
}
