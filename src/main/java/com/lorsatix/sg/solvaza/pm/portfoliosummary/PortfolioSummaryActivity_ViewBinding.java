/*
 * Connects the activity's view fields and its toolbar close-button click to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each id under the given
 * root view, checks its type and stores it on the activity. It also attaches a click handler to
 * the left toolbar icon. unbind() undoes all of this and clears the stored activity, so a second
 * call fails fast instead of silently doing nothing.
 */
package com.lorsatix.sg.solvaza.pm.portfoliosummary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResId;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each binder serves exactly one activity instance. After unbind(), it cannot be reused.
 */
public final class PortfolioSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value here is what marks the bindings as
   * already cleared.
   */
  public PortfolioSummaryActivity activity;

  /**
   * Holds the clicked view itself, not a listener object. It is kept only so unbind() can detach
   * the click handler it installed.
   */
  public View ivToolbarLeftClickListener;

  /**
   * Runs every lookup against source, so source must be the root that contains all listed ids. Any
   * missing id or wrong widget type throws at once, naming the field in the message.
   */
  public PortfolioSummaryActivity_ViewBinding(final PortfolioSummaryActivity target, View source) {
    this.activity = target;

    View view;
    // Looks up the view and casts it to the field's type in one step. The quoted text only feeds
    // the error message when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, ResId.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, ResId.tv_toolbar_title, "field 'tvToolbarTitle'", AppCompatTextView.class);
    // The toolbar icon is fetched as a plain View first because it serves two purposes: it fills
    // ivToolbarLeft and it receives the click handler. The message names both, so a failure points
    // at the field and the handler method.
    view = Utils.findRequiredView(source, ResId.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onToolbarLeftClick'");
    target.ivToolbarLeft = Utils.castView(view, ResId.iv_toolbar_left, "field 'ivToolbarLeft'", AppCompatImageView.class);
    ivToolbarLeftClickListener = view;
    // The debouncing listener drops extra taps that arrive in quick succession. A double tap
    // therefore triggers onToolbarLeftClick, and with it back navigation, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarLeftClick();
      }
    });
    target.tvPortfoliosListHeader = Utils.findRequiredViewAsType(source, ResId.tv_portfolios_list_header, "field 'tvPortfoliosListHeader'", AppCompatTextView.class);
    target.tvWealthAmount = Utils.findRequiredViewAsType(source, ResId.tv_wealth_amount, "field 'tvWealthAmount'", AppCompatTextView.class);
    target.tvSubset = Utils.findRequiredViewAsType(source, ResId.tv_subtext, "field 'tvSubset'", AppCompatTextView.class);
    target.rvPortfolios = Utils.findRequiredViewAsType(source, ResId.rv_portfolios, "field 'rvPortfolios'", RecyclerView.class);
    target.barChartAssets = Utils.findRequiredViewAsType(source, ResId.bar_chart_assets, "field 'barChartAssets'", LinearLayout.class);
    target.barChartLoan = Utils.findRequiredViewAsType(source, ResId.bar_chart_loan, "field 'barChartLoan'", LinearLayout.class);
    target.tvAssetsHeader = Utils.findRequiredViewAsType(source, ResId.tv_assets_header, "field 'tvAssetsHeader'", AppCompatTextView.class);
    target.tvLoanHeader = Utils.findRequiredViewAsType(source, ResId.tv_loan_header, "field 'tvLoanHeader'", AppCompatTextView.class);
    target.tvTotalAssets = Utils.findRequiredViewAsType(source, ResId.tv_total_assets, "field 'tvTotalAssets'", AppCompatTextView.class);
    target.tvTotalLoans = Utils.findRequiredViewAsType(source, ResId.tv_loans, "field 'tvTotalLoans'", AppCompatTextView.class);
    // These two circle views are bound as plain View with no cast, because the activity only sets
    // their backgrounds.
    target.assetsCircleView = Utils.findRequiredView(source, ResId.view_circle_label_assets, "field 'assetsCircleView'");
    target.loansCircleView = Utils.findRequiredView(source, ResId.view_circle_label_loans, "field 'loansCircleView'");
    target.tvNetAssets = Utils.findRequiredViewAsType(source, ResId.tv_net_assets, "field 'tvNetAssets'", AppCompatTextView.class);
    target.tvDerivatives = Utils.findRequiredViewAsType(source, ResId.tv_derivatives, "field 'tvDerivatives'", AppCompatTextView.class);
    target.tvUnrealizedPL = Utils.findRequiredViewAsType(source, ResId.tv_unrealized_pl, "field 'tvUnrealizedPL'", AppCompatTextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, ResId.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, ResId.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.llAllPortfoliosSummary = Utils.findRequiredViewAsType(source, ResId.ll_all_portfolios_summary, "field 'llAllPortfoliosSummary'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, ResId.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.flNetAssetAmountLayout = Utils.findRequiredViewAsType(source, ResId.fl_net_asset_amount_layout, "field 'flNetAssetAmountLayout'", FrameLayout.class);
    target.layoutFooterDbs = Utils.findRequiredViewAsType(source, ResId.layout_footer_dbs, "field 'layoutFooterDbs'", RelativeLayout.class);
    target.tvNetAssetsLabel = Utils.findRequiredViewAsType(source, ResId.tv_net_assets_label, "field 'tvNetAssetsLabel'", AppCompatTextView.class);
    target.tvDerivativesLabel = Utils.findRequiredViewAsType(source, ResId.tv_derivatives_label, "field 'tvDerivativesLabel'", AppCompatTextView.class);
    target.tvUnrealizedPLLabel = Utils.findRequiredViewAsType(source, ResId.tv_unrealized_pl_label, "field 'tvUnrealizedPLLabel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PortfolioSummaryActivity target = this.activity;
    // Guards against calling unbind() twice, since the first call has already set activity to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() call hits the guard above.
    this.activity = null;

    // Nulling every view field drops the activity's references to the layout. Any activity code
    // that touches these fields after unbind() will meet null.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.ivToolbarLeft = null;
    target.tvPortfoliosListHeader = null;
    target.tvWealthAmount = null;
    target.tvSubset = null;
    target.rvPortfolios = null;
    target.barChartAssets = null;
    target.barChartLoan = null;
    target.tvAssetsHeader = null;
    target.tvLoanHeader = null;
    target.tvTotalAssets = null;
    target.tvTotalLoans = null;
    target.assetsCircleView = null;
    target.loansCircleView = null;
    target.tvNetAssets = null;
    target.tvDerivatives = null;
    target.tvUnrealizedPL = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.llAllPortfoliosSummary = null;
    target.appBarLayout = null;
    target.flNetAssetAmountLayout = null;
    target.layoutFooterDbs = null;
    target.tvNetAssetsLabel = null;
    target.tvDerivativesLabel = null;
    target.tvUnrealizedPLLabel = null;

    // Detaches the handler so the icon no longer holds a reference back to the activity through
    // the listener.
    ivToolbarLeftClickListener.setOnClickListener(null);
    ivToolbarLeftClickListener = null;
  }
}
