package com.lorsatix.sg.solvaza.pm.accountdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsatix.android.solvaza.components.DBSActionMenuView;
import com.lorsatix.sg.solvaza.adapters.HeightWrappingDisabledSwipeViewPager;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.PortfolioDetailsResponse;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.IndividualPortfolio;
import com.lorsatix.sg.solvaza.pm.accountdetails.atoz.AtoZTabFragment;
import com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe.PerformancePmMfeFragmentContainer;
import com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe.PnLPmMfeFragmentContainer;
import com.lorsatix.sg.solvaza.pm.accountdetails.summary.SummaryTabFragment;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;
import com.lorsatix.sg.solvaza.pm.viewmodel.GroupViewModel;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.ui.widgets.carousel.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The details of one wealth portfolio. A related portfolio (one the customer is linked to but
 * does not own) is marked by "IS_RELATED_PORTFOLIO". Its header names the portfolio over a
 * carousel of its net assets, total assets and loans; under the tab buttons, the summary tab
 * lists its holdings by asset class (each opens the class's holdings). Its views are bound by
 * {@link AccountDetailActivity_ViewBinding}.
 */
public class AccountDetailActivity extends AppBaseActivity<AccountDetailPresenter> implements AppView {

    public PortfolioAccountDetailsModel portfolioDetails;
    public IndividualPortfolio portfolio;
    public boolean isRelatedPortfolio;
    public AccountMetadataModel accountModel;
    /** The portfolio's holdings by asset class, as last loaded. */
    public List<GroupViewModel> groups = new ArrayList<>();
    /** The portfolio's holdings, as last loaded. */
    public List<Holding> holdings = new ArrayList<>();

    CoordinatorLayout parent_layout;
    ConstraintLayout activateWMA_warningLayout;
    DBSActionMenuView actionMenuView;
    AppCompatImageView backButton;
    AppCompatImageView exportButton;
    ViewPager carousel;
    AppCompatTextView tvToolbarTitle;
    AppCompatTextView tvToolbarSubTitle;
    CirclePageIndicator indicator;
    AppBarLayout appBarLayout;
    Toolbar carouselToolbar;
    LinearLayout toobarTextLayout;
    Button summaryBtn;
    LinearLayout actionsLayout;
    Button favBtn;
    Button modelPortfolioButton;
    Button currencyBtn;
    Button atozBtn;
    LinearLayout performanceBtnLayout;
    LinearLayout pnlBtnLayout;
    LinearLayout incomeExpenseBtnLayout;
    LinearLayout maturityBtnLayout;
    HeightWrappingDisabledSwipeViewPager subViewPagerLayout;
    NestedScrollView nestedScrollView;
    HorizontalScrollView horizontalScrollView;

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
        portfolio = intent.getParcelableExtra("INDIVIDUAL_PORTFOLIO");
        isRelatedPortfolio = intent.getBooleanExtra("IS_RELATED_PORTFOLIO", false);
        backButton.setOnClickListener(v -> onBackPressed());
        performanceBtnLayout.setOnClickListener(v -> onPerformanceButtonClick());
        pnlBtnLayout.setOnClickListener(v -> onPnLButtonClick());
        // The performance and P&L tabs' pages load the portfolio once their views are made.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                if (f.getParentFragment() instanceof PerformancePmMfeFragmentContainer) {
                    ((PerformancePmMfeFragmentContainer) f.getParentFragment()).loadPerformanceData(accountModel);
                } else if (f.getParentFragment() instanceof PnLPmMfeFragmentContainer) {
                    ((PnLPmMfeFragmentContainer) f.getParentFragment()).loadPnLData(accountModel, groups);
                }
            }
        }, true);
        if (portfolio != null) {
            accountModel = new AccountMetadataModel(portfolio.getPortfolioId(), portfolio.getPortfolioId());
            tvToolbarTitle.setText(portfolio.getPortfolioName());
            tvToolbarSubTitle.setText(portfolio.getPortfolioId());
            presenter.fetchPortfolioDetails(portfolio.getPortfolioId());
        }
    }

    /**
     * Shows the portfolio's totals in the carousel and its holdings in the summary tab.
     */
    public void showPortfolioDetails(PortfolioDetailsResponse response) {
        tvToolbarTitle.setText(response.getPortfolioName());
        tvToolbarSubTitle.setText(response.getPortfolioId());
        String ccy = response.getCcyCode();
        carousel.setAdapter(new CarouselAdapter(new String[][]{
                {getString(R.string.pm_net_assets_card), ccy + " " + response.getNetAssets()},
                {getString(R.string.pm_total_assets_card), ccy + " " + response.getTotalAssets()},
                {getString(R.string.pm_loans_card), ccy + " " + response.getLoans()}}));
        indicator.setViewPager(carousel);
        holdings = response.getHoldings() != null ? response.getHoldings() : new ArrayList<>();
        groups = GroupViewModel.groupsOf(holdings);
        atozBtn.setVisibility(View.VISIBLE);
        performanceBtnLayout.setVisibility(View.VISIBLE);
        pnlBtnLayout.setVisibility(View.VISIBLE);
        onSummaryButtonClick();
    }

    /**
     * The summary tab: the holdings by asset class.
     */
    public void onSummaryButtonClick() {
        showTab(SummaryTabFragment.newInstanceWithGroupType(groups, accountModel, null));
    }

    /**
     * The performance tab: the portfolio's performance page, hosted as a micro front-end.
     */
    public void onPerformanceButtonClick() {
        showTab(PerformancePmMfeFragmentContainer.newInstance());
    }

    /**
     * The P&L tab: the portfolio's profit and loss by asset class, hosted as a micro front-end.
     */
    public void onPnLButtonClick() {
        showTab(PnLPmMfeFragmentContainer.newInstance());
    }

    /**
     * Shows the tab's page under the tab buttons.
     */
    private void showTab(final Fragment page) {
        subViewPagerLayout.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return page;
            }
        });
    }

    /**
     * The favourites, model portfolio and currency tabs: their pages are not in the app,
     * so their buttons stay hidden.
     */
    public void onFavouriteButtonClick() {
        Logger.logger.info("No favourites page");
    }

    public void onModelPortfolioButtonClick() {
        Logger.logger.info("No model portfolio page");
    }

    public void onCurrencyButtonClick() {
        Logger.logger.info("No currency page");
    }

    /**
     * The A to Z tab: every holding by name.
     */
    public void onAtoZButtonClick() {
        showTab(AtoZTabFragment.newInstance(holdings));
    }

    /**
     * The carousel's cards: each a label over its amount.
     */
    static final class CarouselAdapter extends PagerAdapter {
        private final String[][] cards;

        CarouselAdapter(String[][] cards) {
            this.cards = cards;
        }

        @Override
        public int getCount() {
            return cards.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout card = new LinearLayout(container.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            for (String text : cards[position]) {
                TextView line = new TextView(container.getContext());
                line.setText(text);
                card.addView(line);
            }
            container.addView(card);
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
