package com.lorsatix.sg.solvaza.pm.accountdetails;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.request.PortfolioDetailsRequest;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.PortfolioDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * Loads the details (totals and holdings) of the portfolio the account details show.
 */
public class AccountDetailPresenter extends AppBasePresenter<AccountDetailActivity> {

    public WealthRepository wealthRepository;

    public AccountDetailPresenter(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        this.baseRepository = baseRepository;
        this.wealthRepository = wealthRepository;
    }

    public void fetchPortfolioDetails(String portfolioId) {
        addDisposable(wealthRepository.getPortfolioDetails(new PortfolioDetailsRequest(portfolioId))
                .subscribe(new BaseResponseConsumer<PortfolioDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull PortfolioDetailsResponse response) {
                        getView().showPortfolioDetails(response);
                    }
                }, new ErrorConsumer(getView())));
    }
}
