package com.lorsatix.sg.solvaza.pm.accountdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.IndividualPortfolio;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The details of one wealth portfolio. A related portfolio (one the customer is linked to but
 * does not own) is marked by "IS_RELATED_PORTFOLIO".
 */
public class AccountDetailActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    public PortfolioAccountDetailsModel portfolioDetails;
    public boolean isRelatedPortfolio;

    public static Intent createIntentFromModel(Context context, PortfolioAccountDetailsModel portfolioDetails, boolean isRelatedPortfolio) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra("PORTFOLIO_ACCOUNT_DETAILS", portfolioDetails);
        intent.putExtra("IS_RELATED_PORTFOLIO", isRelatedPortfolio);
        return intent;
    }

    /**
     * Opens one portfolio of the portfolio summary ("INDIVIDUAL_PORTFOLIO").
     */
    public static Intent createIntentFromPortfolio(Context context, IndividualPortfolio portfolio, boolean isRelatedPortfolio) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra("INDIVIDUAL_PORTFOLIO", portfolio);
        intent.putExtra("IS_RELATED_PORTFOLIO", isRelatedPortfolio);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        portfolioDetails = intent.getParcelableExtra("PORTFOLIO_ACCOUNT_DETAILS");
        isRelatedPortfolio = intent.getBooleanExtra("IS_RELATED_PORTFOLIO", false);
    }
}
