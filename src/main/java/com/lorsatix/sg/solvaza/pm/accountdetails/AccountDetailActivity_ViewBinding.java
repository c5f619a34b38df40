/*
 * Looks up the views of an AccountDetailActivity layout and stores them in the activity's fields.
 * It also gives five buttons debounced click listeners that call the activity's matching handler
 * methods. The constructor does every lookup and all the wiring at once from a given root view.
 * unbind reverses this by nulling each activity field and detaching the five listeners, so it can
 * run once after construction, and a second call throws.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import resources.ResId;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSActionMenuView;
import com.lorsatix.sg.solvaza.adapters.HeightWrappingDisabledSwipeViewPager;
import com.lorsatix.ui.widgets.carousel.CirclePageIndicator;
import com.google.android.material.appbar.AppBarLayout;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that as the marker
   * that the bindings were already cleared.
   */
  public AccountDetailActivity target;

  /**
   * Kept apart from the activity's summaryBtn field so unbind can still detach the listener after
   * that field has been nulled; the same holds for the four view fields below.
   */
  public View summaryButtonView;

  public View favouriteButtonView;

  public View modelPortfolioButtonView;

  public View currencyButtonView;

  public View atozButtonView;

  /**
   * Every lookup is required: if source has no view with one of these ids, or the view has the
   * wrong type, the lookup throws an exception whose message carries the quoted field description,
   * and binding stops there.
   */
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    target.parent_layout = Utils.findRequiredViewAsType(source, ResId.carousel_layout, "field 'parent_layout'", CoordinatorLayout.class);
    target.activateWMA_warningLayout = Utils.findRequiredViewAsType(source, ResId.activateWMA_warning, "field 'activateWMA_warningLayout'", ConstraintLayout.class);
    target.actionMenuView = Utils.findRequiredViewAsType(source, ResId.estat_edvice_trans, "field 'actionMenuView'", DBSActionMenuView.class);
    target.backButton = Utils.findRequiredViewAsType(source, ResId.toolbar_back_icon, "field 'backButton'", AppCompatImageView.class);
    target.exportButton = Utils.findRequiredViewAsType(source, ResId.toolbar_export_icon, "field 'exportButton'", AppCompatImageView.class);
    target.carousel = Utils.findRequiredViewAsType(source, ResId.carousel, "field 'carousel'", ViewPager.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, ResId.tv_account_name, "field 'tvToolbarTitle'", AppCompatTextView.class);
    target.tvToolbarSubTitle = Utils.findRequiredViewAsType(source, ResId.tv_account_number, "field 'tvToolbarSubTitle'", AppCompatTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, ResId.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, ResId.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.carouselToolbar = Utils.findRequiredViewAsType(source, ResId.carousel_toolbar, "field 'carouselToolbar'", Toolbar.class);
    target.toobarTextLayout = Utils.findRequiredViewAsType(source, ResId.toolbar_text_layout, "field 'toobarTextLayout'", LinearLayout.class);
    // Found and cast in two steps because the untyped view is also stored and given a listener;
    // the description names both the field and the click handler for the error message.
    View view = Utils.findRequiredView(source, ResId.summary_button, "field 'summaryBtn' and method 'onSummaryButtonClick'");
    target.summaryBtn = Utils.castView(view, ResId.summary_button, "field 'summaryBtn'", Button.class);
    summaryButtonView = view;
    // The debouncing listener ignores a click that arrives before its reset from an earlier click,
    // so a quick double tap runs onSummaryButtonClick once; the anonymous class captures target,
    // which ties the view to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSummaryButtonClick();
      }
    });
    target.actionsLayout = Utils.findRequiredViewAsType(source, ResId.rl_btns_layout, "field 'actionsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, ResId.favourites_button, "field 'favBtn' and method 'onFavouriteButtonClick'");
    target.favBtn = Utils.castView(view, ResId.favourites_button, "field 'favBtn'", Button.class);
    favouriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavouriteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, ResId.model_portfolio_button, "field 'modelPortfolioButton' and method 'onModelPortfolioButtonClick'");
    target.modelPortfolioButton = Utils.castView(view, ResId.model_portfolio_button, "field 'modelPortfolioButton'", Button.class);
    modelPortfolioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelPortfolioButtonClick();
      }
    });
    view = Utils.findRequiredView(source, ResId.currency_button, "field 'currencyBtn' and method 'onCurrencyButtonClick'");
    target.currencyBtn = Utils.castView(view, ResId.currency_button, "field 'currencyBtn'", Button.class);
    currencyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrencyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, ResId.atoz_button, "field 'atozBtn' and method 'onAtoZButtonClick'");
    target.atozBtn = Utils.castView(view, ResId.atoz_button, "field 'atozBtn'", Button.class);
    atozButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAtoZButtonClick();
      }
    });
    // These four layouts are only looked up and get no listener, so unbind just nulls them.
    target.performanceBtnLayout = Utils.findRequiredViewAsType(source, ResId.performance_layout, "field 'performanceBtnLayout'", LinearLayout.class);
    target.pnlBtnLayout = Utils.findRequiredViewAsType(source, ResId.pnl_layout, "field 'pnlBtnLayout'", LinearLayout.class);
    target.incomeExpenseBtnLayout = Utils.findRequiredViewAsType(source, ResId.income_expense_layout, "field 'incomeExpenseBtnLayout'", LinearLayout.class);
    target.maturityBtnLayout = Utils.findRequiredViewAsType(source, ResId.maturity_layout, "field 'maturityBtnLayout'", LinearLayout.class);
    // The sub pager is checked against its own ViewPager subclass, so the layout must declare that
    // class for the type check to pass.
    target.subViewPagerLayout = Utils.findRequiredViewAsType(source, ResId.sub_pager, "field 'subViewPagerLayout'", HeightWrappingDisabledSwipeViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, ResId.nested_acount_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, ResId.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so a later unbind sees null and throws while
    // this call can still reach the activity.
    AccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field so the activity stops holding views of a layout that may be
    // discarded; activity code that runs after unbind will find these fields null.
    target.parent_layout = null;
    target.activateWMA_warningLayout = null;
    target.actionMenuView = null;
    target.backButton = null;
    target.exportButton = null;
    target.carousel = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.indicator = null;
    target.appBarLayout = null;
    target.carouselToolbar = null;
    target.toobarTextLayout = null;
    target.summaryBtn = null;
    target.actionsLayout = null;
    target.favBtn = null;
    target.modelPortfolioButton = null;
    target.currencyBtn = null;
    target.atozBtn = null;
    target.performanceBtnLayout = null;
    target.pnlBtnLayout = null;
    target.incomeExpenseBtnLayout = null;
    target.maturityBtnLayout = null;
    target.subViewPagerLayout = null;
    target.nestedScrollView = null;
    target.horizontalScrollView = null;

    // Removing each listener drops the view's reference to the anonymous listener that captures
    // the activity; nulling the field afterwards drops the binding's own reference to the view.
    summaryButtonView.setOnClickListener(null);
    summaryButtonView = null;
    favouriteButtonView.setOnClickListener(null);
    favouriteButtonView = null;
    modelPortfolioButtonView.setOnClickListener(null);
    modelPortfolioButtonView = null;
    currencyButtonView.setOnClickListener(null);
    currencyButtonView = null;
    atozButtonView.setOnClickListener(null);
    atozButtonView = null;
  }
}
