/*
 * Shows one fund and reads its ISIN, portfolio id and name from the intent that createIntent
 * builds. On setup it asks the presenter for the fund's savings plan details and for the
 * customer's plan list. The answers come back through onFetchRSPDetails and onFetchRspList, which
 * show the plan tab area and the plan tag. Redeem goes straight to launchTorvoRix, while purchase
 * first calls getIsEligible and continues only when the presenter calls proceedToPurchase.
 */
package com.lorsatix.sg.funds.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.android.solvaza.components.DBSActionMenuView;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.sg.funds.R;
import com.lorsatix.sg.funds.rspnewflow.models.RspDetailsResponse;
import com.lorsatix.sg.funds.rspnewflow.models.RspListResponse;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

import java.util.HashMap;

import widget.SGMBButton;

/**
 * A fund's details: its name and ISIN, whether the customer holds a regular savings plan in it,
 * and the purchase and redeem buttons, which hand over to the web flow.
 */
public class FundInfoActivity extends WealthAppBaseActivity<FundInfoPresenter> implements FundInfoContract.View {

    /**
     * These intent extra keys are reused as the parameter names that fundParams hands to
     * launchTorvoRix.
     */
    public static final String EXTRA_ISIN = "isin";
    public static final String EXTRA_PORTFOLIO_ID = "portfolioId";
    public static final String EXTRA_FUND_NAME = "fundName";

    /**
     * The transaction type passed to launchTorvoRix together with the fund parameters.
     */
    static final String TRANSACTION_PURCHASE = "PURCHASE";
    static final String TRANSACTION_REDEEM = "REDEEM";

    DBSToolBar toolBar;
    DBSTextView tvTitle;
    DBSTextView tvSubTitle;
    LinearLayout llWrapper;
    LinearLayout llTabLayoutWrapper;
    LinearLayout llFundTags;
    DBSInformationView informationView1;
    DBSActionMenuView actionMenuView;
    TabLayout holdingTabLayout;
    ViewPager holdingViewPager;
    LinearLayout llBtnLayout;
    SGMBButton btnRedeem;
    DBSButton btnPurchase;
    FrameLayout flContainer;
    View viewSpace;

    /**
     * Kept from the intent in setUpActivityUI because the button handlers and fundParams read them
     * later; they are null if the extras were missing.
     */
    private String isin;
    private String portfolioId;

    public static Intent createIntent(Context context, String isin, String portfolioId, String fundName) {
        Intent intent = new Intent(context, FundInfoActivity.class);
        intent.putExtra(EXTRA_ISIN, isin);
        intent.putExtra(EXTRA_PORTFOLIO_ID, portfolioId);
        intent.putExtra(EXTRA_FUND_NAME, fundName);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_fund_info;
    }

    /**
     * Shows the fund and asks for its savings plan details and the customer's plans.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        isin = intent.getStringExtra(EXTRA_ISIN);
        portfolioId = intent.getStringExtra(EXTRA_PORTFOLIO_ID);
        String fundName = intent.getStringExtra(EXTRA_FUND_NAME);
        toolBar.setup(fundName, DBSToolBar.ButtonType.LEFT_CARET, this);
        tvTitle.setText(fundName);
        tvSubTitle.setText(isin);
        // The tag stays hidden until onFetchRspList finds an active plan, so it does not show
        // while the list is loading.
        llFundTags.setVisibility(View.GONE);
        // Each answer updates a separate view, so neither request depends on the other.
        presenter.getRSPDetails(isin);
        presenter.getRSPList(isin, portfolioId);
    }

    void onRedeemClick() {
        presenter.launchTorvoRix(this, TRANSACTION_REDEEM, fundParams());
    }

    /**
     * The purchase goes on only once the customer is found eligible for the fund.
     */
    void onPurchaseClick() {
        presenter.getIsEligible(this, isin, portfolioId);
    }

    /**
     * Builds a new map on each call, with the ISIN and portfolio id under the extra keys; HashMap
     * accepts null values, so a missing extra is passed on as null.
     */
    private HashMap<String, String> fundParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put(EXTRA_ISIN, isin);
        params.put(EXTRA_PORTFOLIO_ID, portfolioId);
        return params;
    }

    @Override
    public void proceedToPurchase() {
        presenter.launchTorvoRix(this, TRANSACTION_PURCHASE, fundParams());
    }

    @Override
    public void onLocalSessionExpired() {
        showLocalSessionExpiredAlert();
    }

    /**
     * Nothing on this screen changes on either outcome of a session extension.
     */
    @Override
    public void onSessionExtendFailed() {
    }

    @Override
    public void onSessionExtendSuccess() {
    }

    @Override
    public void showErrorGalneLiaPopup() {
        showAlertDialog(getString(R.string.fund_info_service_unavailable));
    }

    @Override
    public void showError(IsNonAIResponse response) {
        showMessage(response);
    }

    /**
     * Without details (the request failed) the screen stays as it is.
     */
    @Override
    public void onFetchRSPDetails(RspDetailsResponse rspDetailsResponse) {
        if (rspDetailsResponse != null) {
            // Only the exact string "true" shows the tab area; any other value, null included,
            // hides it.
            llTabLayoutWrapper.setVisibility("true".equals(rspDetailsResponse.getRspEligible()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the fund's savings plan tag when the customer has an active plan in it.
     */
    @Override
    public void onFetchRspList(RspListResponse rspListResponse) {
        // The presenter decides from the list and this fund's ISIN; when a later list no longer
        // has an active plan, the tag is hidden again.
        llFundTags.setVisibility(presenter.isFundHasActiveRSP(isin, rspListResponse) ? View.VISIBLE : View.GONE);
    }
}
