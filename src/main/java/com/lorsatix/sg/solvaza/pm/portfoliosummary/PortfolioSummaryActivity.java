package com.lorsatix.sg.solvaza.pm.portfoliosummary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResColor;
import resources.ResDrawable;
import resources.ResId;
import resources.ResLayout;
import resources.ResString;
import resources.ResStyle;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.AssetsOverviewData;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.FieldsData;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.IndividualPortfolio;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.PortfolioSummaryResponse;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.TotalPortfolio;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.WealthPortfolios;
import com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity;
import com.lorsatix.sg.solvaza.pm.adapter.PortfolioSummaryAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.LinkedList;
import java.util.List;

import logging.Logger;
import mvp.PortfolioSummaryPresenter;
import mvp.PortfolioSummaryView;
import app.util.CommonUtils;
import app.util.ViewUtils;

/**
 * Shows either the user's own wealth portfolios (totals, bar chart, collapsing toolbar) or related
 * portfolios (a paged list that loads more on scroll). The mode comes from the boolean extra under
 * KEY_TYPE and is fixed for the life of the screen.
 */
public final class PortfolioSummaryActivity extends WealthAppBaseActivity<PortfolioSummaryPresenter> implements PortfolioSummaryView, AppBarLayout.OnOffsetChangedListener, NestedScrollView.OnScrollChangeListener, PortfolioSummaryAdapter.OnPortfolioClickListener {

    //region OTHER .....

    private static final String KEY_TYPE = "type";

    //endregion

    //region Views .....

    @BindView(ResId.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(ResId.toolbar)
    Toolbar toolbar;

    @BindView(ResId.tv_toolbar_title)
    AppCompatTextView tvToolbarTitle;

    @BindView(ResId.tv_portfolios_list_header)
    AppCompatTextView tvPortfoliosListHeader;

    @BindView(ResId.iv_toolbar_left)
    AppCompatImageView ivToolbarLeft;

    @BindView(ResId.tv_wealth_amount)
    AppCompatTextView tvWealthAmount;

    @BindView(ResId.tv_subtext)
    AppCompatTextView tvSubset;

    @BindView(ResId.rv_portfolios)
    RecyclerView rvPortfolios;

    @BindView(ResId.bar_chart_assets)
    LinearLayout barChartAssets;

    @BindView(ResId.bar_chart_loan)
    LinearLayout barChartLoan;

    @BindView(ResId.tv_assets_header)
    AppCompatTextView tvAssetsHeader;

    @BindView(ResId.tv_loan_header)
    AppCompatTextView tvLoanHeader;

    @BindView(ResId.tv_total_assets)
    AppCompatTextView tvTotalAssets;

    @BindView(ResId.tv_loans)
    AppCompatTextView tvTotalLoans;

    @BindView(ResId.view_circle_label_assets)
    View assetsCircleView;

    @BindView(ResId.view_circle_label_loans)
    View loansCircleView;

    @BindView(ResId.tv_net_assets)
    AppCompatTextView tvNetAssets;

    @BindView(ResId.tv_derivatives)
    AppCompatTextView tvDerivatives;

    @BindView(ResId.tv_unrealized_pl)
    AppCompatTextView tvUnrealizedPL;

    @BindView(ResId.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(ResId.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(ResId.ll_all_portfolios_summary)
    LinearLayout llAllPortfoliosSummary;

    @BindView(ResId.fl_net_asset_amount_layout)
    FrameLayout flNetAssetAmountLayout;

    @BindView(ResId.layout_footer_dbs)
    RelativeLayout layoutFooterDbs;

    @BindView(ResId.tv_net_assets_label)
    AppCompatTextView tvNetAssetsLabel;

    @BindView(ResId.tv_derivatives_label)
    AppCompatTextView tvDerivativesLabel;

    @BindView(ResId.tv_unrealized_pl_label)
    AppCompatTextView tvUnrealizedPLLabel;

    //endregion

    //region Fields .....

    public PortfolioSummaryAdapter adapter;

    public boolean relatedMode;

    public String portfolioType;

    public List<IndividualPortfolio> portfolios;

    public int toolbarScrollRange = -1;

    public AppCompatTextView assetsBarLabel;
    public AppCompatTextView loansBarLabel;

    public View assetsBarView;
    public View loansBarView;

    //endregion

    //region Lifecycle .....

    public static Intent createIntent(Activity activity, boolean isRelatedPortfolio) {
        Intent intent = new Intent(activity, PortfolioSummaryActivity.class);
        // Read back in setUpActivityUI, which defaults to true when the extra is absent.
        intent.putExtra(KEY_TYPE, isRelatedPortfolio);
        return intent;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Reload the portfolios when another screen has flagged them as outdated.
        if (MBApplication.getSessionCache().containsKey("refreshPortfolioSummary")
                && MBApplication.getSessionCache().get("refreshPortfolioSummary").equals("true")) {
            // Acts only on the string "true". The flag is reset after the first-page fetch starts,
            // so each flag triggers one reload.
            fetchPortfolios(false);
            MBApplication.getSessionCache().put("refreshPortfolioSummary", "false");
        }
    }

    //endregion

    //region Controller Methods .....

    private void setupViewsForMode() {

        // In wealth mode the bar chart views are bound before any response arrives, because
        // showTotalPortfolio writes to them. Only this mode listens to app bar offsets; related
        // mode listens to scrolling for paging instead.
        if (!relatedMode) {

            tvPortfoliosListHeader.setText(getString(ResString.pm_wealth_portfolios_title));
            flNetAssetAmountLayout.setVisibility(View.VISIBLE);
            llAllPortfoliosSummary.setVisibility(View.VISIBLE);
            tvToolbarTitle.setTextAppearance(getApplicationContext(), ResStyle.Medium_White_16sp);
            toolbar.setBackgroundColor(getResources().getColor(ResColor.white));

            // Initialize the barchart layout container here.
            bindBarChartViews();

            // Add offset changed listener as far as we deal with portfolios (floating animation subject).
            appBarLayout.addOnOffsetChangedListener(this);

        } else {

            tvPortfoliosListHeader.setText(getString(ResString.pm_related_portfolios_title));
            toolbar.setBackgroundColor(getResources().getColor(ResColor.white));
            ivToolbarLeft.setImageResource(ResDrawable.ic_black_cross);
            nestedScrollView.setOnScrollChangeListener(this);
        }

        // The adapter must exist before the fetch, because updateIndividualPortfolios drops
        // results while it is null.
        setupAdapter();

        // Fetch the portfolios.
        fetchPortfolios(false);
    }

    private void setupAdapter() {

        // Reuses an existing list, so a rebuilt adapter keeps the same backing list.
        if (portfolios == null) {
            portfolios = new LinkedList<>();
        }

        adapter = new PortfolioSummaryAdapter(this, portfolios, relatedMode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvPortfolios.setLayoutManager(layoutManager);
        rvPortfolios.setItemAnimator(new DefaultItemAnimator());
        rvPortfolios.setAdapter(adapter);
        adapter.setOnPortfolioClickListener(this);
    }

    //endregion

    //region WealthAppBaseActivity .....

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {

        // Without an intent, no mode, title or views are configured and nothing is fetched.
        if (getIntent() == null) {
            return;
        }

        // Assigning the mode to a field for quick reference.
        relatedMode = getIntent().getBooleanExtra(KEY_TYPE, true);

        // Assign the portfolio type request param for the model.
        portfolioType = (relatedMode) ? "relatedPortfolios" : "wealthPortfolios";

        // Configure the toolbar title.
        String toolbarTitle = (relatedMode) ? getString(ResString.pm_related_portfolio_summary_header) : getString(ResString.pm_wealth_portfolio_summary_header);
        tvToolbarTitle.setText(toolbarTitle);
        ivToolbarLeft.setImageResource(ResDrawable.ic_white_cross);

        // Configure the views.
        setupViewsForMode();
    }

    @Override
    public int layoutId() {
        return ResLayout.activity_portfolio_summary;
    }

    @Override
    public void onToolBarLeftButtonClick() {
        onBackPressed();
    }

    @OnClick(ResId.iv_toolbar_left)
    public void onToolbarLeftClick() {
        onToolBarLeftButtonClick();
    }

    @Override
    public void onOkButtonPressed(Object dialogType, String popupContent) {

        super.onOkButtonPressed(dialogType, popupContent);

        // Confirming any dialog on this screen closes it.
        onBackPressed();
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {

        super.onElevationSuccess(response);

        // Check the response and adjust the view model accordingly!
        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            if (response instanceof PortfolioSummaryResponse
                    && response.getStatusCode().equalsIgnoreCase("0000")) {
                Logger.d("2FA portfolio summary response : " + response);
                showPortfolioSummary((PortfolioSummaryResponse) response);
            }
        } else {
            showError(response);
        }
    }

    @Override
    public void onBackFromElevation(boolean isFinish) {

        super.onBackFromElevation(isFinish);

        // Closes this screen only when elevation asks to finish.
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        finish();
    }

    @Override
    public void showError(BaseResponse response) {
        super.showError(response);
    }

    //endregion

    //region Presenter Methods .....

    @Override
    public void showPortfolioSummary(PortfolioSummaryResponse response) {

        // Ensure the presence of the response body.
        if (response == null) {
            onBackPressed();
            return;
        }

        // Cache the response in the presenter so we can reuse it for internal purposes.
        presenter.setPortfolioSummaryResponse(response);

        // Get the wrapper for the portfolios.
        final WealthPortfolios portfolios = response.getPortfolios();

        // Check if the screen is for my wealth portfolios
        if (!relatedMode) {

            // Control the change in the view by checking the proper mode.
            if (portfolios == null || portfolios.getTotal() == null) {
                onBackPressed();
                return;
            }

            // Bind the total portfolio to the views.
            showTotalPortfolio(portfolios.getTotal(), portfolios.getLastRefreshTime());

            // Provide the list of individual portfolios
            updateIndividualPortfolios(portfolios.getIndividual());

            layoutFooterDbs.setVisibility(View.VISIBLE);

        } else {

            // To ensure the presence of individual portfolios otherwise return (related portfolios mode).
            if (portfolios == null || portfolios.getIndividual() == null) {
                onBackPressed();
                return;
            }

            // Provide the list of individual portfolios
            updateIndividualPortfolios(portfolios.getIndividual());

            // Show Dbs footer at the end of list only when page is last
            String hasNext = response.getPageInfo() == null ? null : response.getPageInfo().getHasNext();
            if (!TextUtils.isEmpty(hasNext))
                if (hasNext.equals("false"))
                    layoutFooterDbs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openPortfolioDetail(IndividualPortfolio portfolio) {

        // Invoke the Account Detail screen with the associated data.
        startActivity(AccountDetailActivity.createIntentFromPortfolio(PortfolioSummaryActivity.this, portfolio, relatedMode));
    }

    //endregion

    //region AppbarLayout.Listener Methods .....

    /**
     * Binds the bar and label views of the assets and loans bar charts.
     */
    public final void bindBarChartViews() {

        // Bind the instances to their respective widgets.
        assetsBarView = barChartAssets.findViewById(ResId.view_bar);
        loansBarView = barChartLoan.findViewById(ResId.view_bar);
        assetsBarLabel = barChartAssets.findViewById(ResId.tv_bar_label);
        loansBarLabel = barChartLoan.findViewById(ResId.tv_bar_label);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The ratio is negative while the app bar scrolls up. For example, a Y of -40 over a range
        // of 400 gives -0.1, and alpha becomes -0.1 * -5 * 255 = 127. Full opacity is reached at
        // one fifth of the range.
        float toolbarOffset = appBarLayout.getY() / appBarLayout.getTotalScrollRange();

        if (toolbar != null && toolbar.getBackground() != null) {

            // -1 is the unset marker. The range is captured on the first callback and never
            // updated afterwards.
            if (toolbarScrollRange == -1) {
                toolbarScrollRange = appBarLayout.getTotalScrollRange();
            }

            // Fully expanded: transparent toolbar with white icon and title. The alpha reset is
            // posted, so it runs on a later turn of the message loop, after this handler returns.
            if (verticalOffset == 0) {
                // fully expanded
                toolbar.post(this::resetToolbarAlpha);
                toolbar.setBackgroundColor(getResources().getColor(ResColor.colorTransparent));
                ivToolbarLeft.setImageResource(ResDrawable.ic_white_cross);
                tvToolbarTitle.setTextAppearance(getApplicationContext(), ResStyle.Medium_White_16sp);
            }

            // Any upward scroll switches to a white toolbar with dark icon and title. Only the
            // alpha below varies with the offset.
            if (verticalOffset < 0) {

                toolbar.setBackgroundColor(getResources().getColor(ResColor.white));
                ivToolbarLeft.setImageResource(ResDrawable.ic_black_cross);
                tvToolbarTitle.setTextAppearance(getApplicationContext(), ResStyle.Medium_B1_16sp);

                // Counts as collapsed once the visible part of the app bar is no taller than the
                // toolbar. For example, a range of 400 and an offset of -350 leave 50px, which is
                // at most a 56px toolbar.
                if (verticalOffset + toolbarScrollRange <= toolbar.getHeight()) {
                    // fully collapsed
                    toolbar.getBackground().setAlpha(255);
                } else {
                    // somewhere between
                    final int alpha = (int) (toolbarOffset * -5.0F * 255.0F);
                    // Values of 255 or more are skipped, so the last alpha below 255 stays until
                    // the fully collapsed branch sets 255.
                    if (alpha < 255) {
                        toolbar.getBackground().setAlpha(alpha);
                    }
                }
            }
        }
    }

    public final void resetToolbarAlpha() {
        toolbar.getBackground().setAlpha(0);
    }

    //endregion

    //region NestedScrollView.OnScrollChangeListener Methods .....

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Loads the next page only in related mode, when the scroll reaches the bottom of the
        // first child while moving down. For example, with a 2000px child in an 800px viewport, it
        // triggers once scrollY is 1200 or more. hasMorePages gates the call.
        View contentView = v.getChildAt(v.getChildCount() - 1);
        if (contentView != null && scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
            if (relatedMode && hasMorePages()) {
                fetchPortfolios(true);
            }
        }
    }

    //endregion

    //region Helpers Methods .....

    /**
     * Initiates a request to fetch for portfolios.
     */
    public final void fetchPortfolios(boolean isLoadMore) {

        // Make the request for the summary.
        presenter.fetchPortfolioSummary(portfolioType, isLoadMore);
    }

    /**
     * Method to check if there are more pages available in loadmore session.
     *
     * @return The flag status representing the presence of more pages ("hasNext" attribute from the server)
     */
    public final boolean hasMorePages() {

        // Grab the response from the presenter cache.
        final PortfolioSummaryResponse response = presenter.getPortfolioSummaryResponse();

        // Ensure the response and its page info are present.
        if (response == null || response.getPageInfo() == null) {
            return false;
        }

        // Return the status.
        String hasNext = response.getPageInfo().getHasNext();
        if (TextUtils.isEmpty(hasNext)) {
            return false;
        } else {
            return Boolean.parseBoolean(response.getPageInfo().getHasNext());
        }
    }

    /**
     * Draws the view with the height that was passed in as percentage, and converts it to pixel.
     */
    public final void setBarHeight(View view, String percentValue) {

        // Get the percentage.
        int percentage = Integer.parseInt(percentValue);

        // Convert the percentage to pixels.
        int pixels = ViewUtils.percentToPixels(getApplicationContext(), percentage);

        // Update the height of the view.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.height = pixels;
        view.setLayoutParams(params);
    }

    /**
     * Binds the data of the total portfolio to the summary views.
     */
    public final void showTotalPortfolio(TotalPortfolio totalPortfolioData, String toolbarDateFormat) {

        // Bind the asset overview items to the view.
        List<AssetsOverviewData> assetOverviewData = totalPortfolioData.getAssetsOverview().getAssetsOverviewsData();

        // To add net assets, derivatives, unrealised P&L.
        List<FieldsData> fieldsData = totalPortfolioData.getFields();

        // Bind the text for net assets.
        tvWealthAmount.setText(ViewUtils.getStyledAmount(getApplicationContext(), totalPortfolioData.getCcyCode(),
                totalPortfolioData.getNetAssets(), ResStyle.Medium_White_14sp, ResStyle.Medium_White_20sp));

        // Assign the subset to the corresponding label.
        tvSubset.setText(totalPortfolioData.getNetAssetsLabel() + getString(ResString.account_detail_as_of) + toolbarDateFormat);

        // Bind the text for assets and value.
        assetsBarLabel.setText(assetOverviewData.get(0).getLabel());
        loansBarLabel.setText(assetOverviewData.get(1).getLabel());

        setBarHeight(assetsBarView, assetOverviewData.get(0).getPercent());
        setBarHeight(loansBarView, assetOverviewData.get(1).getPercent());
        assetsBarView.setBackgroundColor(ViewUtils.parseColor(assetOverviewData.get(0).getColor()));
        loansBarView.setBackgroundColor(ViewUtils.parseColor(assetOverviewData.get(1).getColor()));

        // Update the header of assets and loans.
        tvAssetsHeader.setText(assetOverviewData.get(0).getLabel());
        tvLoanHeader.setText(assetOverviewData.get(1).getLabel());

        // Set the text value for the assets and loans text view.
        tvTotalAssets.setText(ViewUtils.getStyledAmount(getApplicationContext(), totalPortfolioData.getCcyCode(),
                assetOverviewData.get(0).getValue(), ResStyle.pm_concat_text_1, ResStyle.Medium_B1_18sp));
        tvTotalLoans.setText(ViewUtils.getStyledAmount(getApplicationContext(), totalPortfolioData.getCcyCode(),
                assetOverviewData.get(1).getValue(), ResStyle.pm_concat_text_1, ResStyle.Medium_B1_18sp));

        // Set the circluar coloring.
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(ResDrawable.round_color_code).mutate();
        drawable.setColor(ViewUtils.parseColor(assetOverviewData.get(0).getColor()));
        assetsCircleView.setBackground(drawable);
        drawable = (GradientDrawable) getResources().getDrawable(ResDrawable.round_color_code).mutate();
        drawable.setColor(ViewUtils.parseColor(assetOverviewData.get(1).getColor()));
        loansCircleView.setBackground(drawable);

        // Assign the net assets labels and respective values.
        tvNetAssetsLabel.setText(fieldsData.get(0).getLabel());
        tvNetAssets.setText(ViewUtils.getStyledAmount(getApplicationContext(), fieldsData.get(0).getCcyCode(),
                fieldsData.get(0).getValue(), ResStyle.pm_concat_text_1, ResStyle.Regular_B1_16dp));

        // Assign the derivatives labels and respective values.
        tvDerivativesLabel.setText(fieldsData.get(1).getLabel());
        tvDerivatives.setText(ViewUtils.getStyledAmount(getApplicationContext(), fieldsData.get(1).getCcyCode(),
                fieldsData.get(1).getValue(), ResStyle.pm_concat_text_1, ResStyle.Regular_B1_16dp));

        // Assign the P&L labels and respective values and fit the arrows to the side accordingly.
        tvUnrealizedPLLabel.setText(fieldsData.get(2).getLabel());

        // Prepare the string based on the profitable status.
        String plValue = CommonUtils.stripSign(fieldsData.get(2).getValue());
        int iconId = ResDrawable.ic_triangle_red;
        int valueStyle = ResStyle.pm_concat_text_4;
        if (!TextUtils.isEmpty(fieldsData.get(2).getIsProfit()) && fieldsData.get(2).getIsProfit().equalsIgnoreCase("true")) {
            iconId = ResDrawable.ic_triangle_green;
            valueStyle = ResStyle.pm_concat_text_3;
        }
        String isCurrencyValue = fieldsData.get(2).getCcyCode();
        String percentValue = fieldsData.get(2).getPercent();
        // The percent is appended in brackets unless it is empty or exactly "-".
        if (!TextUtils.equals("-", percentValue) && !TextUtils.isEmpty(percentValue))
            plValue = plValue.concat(" (" + CommonUtils.formatSignedPercent(percentValue) + ")");

        // An empty isProfit means no arrow and neutral styling. Otherwise the arrow is drawn at
        // the start, and the currency gets a leading space to separate it from the icon.
        if (TextUtils.isEmpty(fieldsData.get(2).getIsProfit())) {
            tvUnrealizedPL.setText(ViewUtils.getStyledAmount(getApplicationContext(), isCurrencyValue, plValue,
                    ResStyle.pm_concat_text_1, ResStyle.Regular_B1_16dp));
        } else {
            tvUnrealizedPL.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
            tvUnrealizedPL.setText(ViewUtils.getStyledAmount(getApplicationContext(), " ".concat(isCurrencyValue), plValue,
                    ResStyle.pm_concat_text_1, valueStyle));
        }
    }

    /**
     * Passes the individual portfolios to the adapter.
     */
    public final void updateIndividualPortfolios(List<IndividualPortfolio> individuals) {

        // Apply the changes only if the adapter is instantiated.
        if (adapter == null) {
            return;
        }

        // Populate the model with the portfolios.
        adapter.updatePortfolios(individuals);
    }

    //endregion
}
