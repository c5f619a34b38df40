package com.lorsatix.sg.solvaza;

import android.content.Context;

import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api3.WealthRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * The wealth screens' way out to other wealth flows, for presenters: like WealthNavigator, but
 * given the presenter's view instead of the host activity. The caller supplies its repository,
 * view and CompositeDisposable for the requests the flows make.
 */
public interface NavigatorFacade {

    /**
     * The result comes back as a Flowable for the caller to subscribe to.
     */
    Flowable<IsNonAIResponse> submitNonAiRequest(Context context, IsNonAIRequest isNonAIRequest, WealthRepository wealthRepository, AppView view, CompositeDisposable compositeDisposable);

    void openSecurityDetail(Context context, WealthRepository wealthRepository, AppView view, CompositeDisposable compositeDisposable, Security security);

    /**
     * Opens the web flow for the transaction type, with the given parameters.
     */
    void launchWebFlow(Context context, String transactionType, HashMap<String, String> params, AppView view);

    void openPortfolioHome(Context context);

    void openPortfolioDetail(Context context, WealthRepository wealthRepository, Object view, CompositeDisposable compositeDisposable, String portfolioNumber, PortfolioAccountDetailsModel model, boolean flag);

    /**
     * Takes the holding's two disclosure texts alongside it.
     */
    void openHoldingDetail(Context context, Holding holding, String firstText, String secondText, WealthRepository wealthRepository, AppView view, CompositeDisposable compositeDisposable);
}
