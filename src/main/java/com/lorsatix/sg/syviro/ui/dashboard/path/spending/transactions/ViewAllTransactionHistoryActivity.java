/*
 * Shows a list of money-in or money-out transactions for a date range and currency, and lets the
 * user search it. Each of the three static factories builds the launching Intent. setUpActivityUI
 * sets up the toolbar, pull-to-refresh and search bar, then calls loadIntentData. That method
 * copies the extras into the dateStart, dateEnd and currency fields and asks the presenter for
 * either category transactions or all transactions. The loaded sections arrive through
 * showTransactions, which builds a fresh HistoryAdapter that the search callbacks then filter.
 * Tapping a row opens transaction details with request code 3, and a successful result leads back
 * to YourMoneyActivity.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsTracker;

import butterknife.BindView;

import helpers.ErrorConsumer;
import helpers.SearchBarHelper;

import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import model.Transaction;
import model.TransactionSection;

import logging.Logger;

import navigation.NavigationBarHelper;

import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import textutil.StringHelper;

import viewall.ViewAllTransactionsPresenter;
import viewall.ViewAllTransactionsView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ViewAllTransactionHistoryActivity extends AppBaseActivity<ViewAllTransactionsPresenter> implements ViewAllTransactionsView {

    @BindView(ViewIds.toolbar_actionbar)
    View navigationBar;
    /**
     * Not bound by annotation; setUpActivityUI looks it up inside navigationBar before calling
     * loadIntentData, which may overwrite its text on the params path.
     */
    public TextView toolbarTitle;
    @BindView(ViewIds.recycler_view)
    RecyclerView recyclerView;
    @BindView(ViewIds.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(ViewIds.toolbar_search)
    View viewSearch;
    /**
     * Null until the first showTransactions call, so the search callbacks check it before
     * filtering.
     */
    public HistoryAdapter historyAdapter;
    /**
     * These stay empty when the matching extras are missing or empty, and are passed to the
     * presenter as they are.
     */
    public String dateEnd = "";
    public String dateStart = "";
    public String currency = "";

    /**
     * Sets no view-all flag, so loadIntentData reads false for it and passes false to the
     * presenter.
     */
    public static Intent createIntent(Context context, EnumManager.YourMoneyType moneyType, Categories categories, String dateStart, String dateEnd, String currency) {
        Intent intent = new Intent();
        intent.setClass(context, ViewAllTransactionHistoryActivity.class);
        intent.putExtra("key_categories", categories);
        intent.putExtra("key_money_type", moneyType);
        intent.putExtra("date_start", dateStart);
        intent.putExtra("date_end", dateEnd);
        intent.putExtra("bundle_type_value_currency", currency);
        return intent;
    }

    /**
     * The same flag goes under two keys: loadIntentData reads the first and passes it to the
     * presenter, and showTransactions reads the second for the HistoryAdapter.
     */
    public static Intent createIntentWithFlags(Context context, EnumManager.YourMoneyType moneyType, Categories categories, String dateStart, String dateEnd, String currency, boolean viewAllMoneyOut) {
        Intent intent = new Intent();
        intent.setClass(context, ViewAllTransactionHistoryActivity.class);
        intent.putExtra("key_categories", categories);
        intent.putExtra("key_money_type", moneyType);
        intent.putExtra("date_start", dateStart);
        intent.putExtra("date_end", dateEnd);
        intent.putExtra("bundle_type_value_currency", currency);
        intent.putExtra("bundle_type_value_viewall_moneyout", viewAllMoneyOut);
        intent.putExtra("is_from_overseas_spending", viewAllMoneyOut);
        return intent;
    }

    /**
     * The map is cast to HashMap, so callers must pass a HashMap or the cast throws. When this
     * extra is present, loadIntentData takes the category path and ignores the separate date and
     * currency extras.
     */
    public static Intent createIntentWithParams(Context context, EnumManager.YourMoneyType moneyType, Categories categories, Map<String, Object> params) {
        Intent intent = new Intent();
        intent.setClass(context, ViewAllTransactionHistoryActivity.class);
        intent.putExtra("key_categories", categories);
        intent.putExtra("key_money_type", moneyType);
        intent.putExtra("bundle_params", (HashMap<String, Object>) params);
        return intent;
    }

    /**
     * Reads the reason only from the params map, and gives an empty string when the activity was
     * launched without params.
     */
    private String getReplaceReason() {
        return getIntent().hasExtra("bundle_params") ? (String)((Map)getIntent().getSerializableExtra("bundle_params")).get("replaceReson1") : "";
    }

    /**
     * Runs once during setup and again on every pull-to-refresh, so each refresh reads the Intent
     * afresh.
     */
    private void loadIntentData() {
        if (getIntent().getStringExtra("bundle_type_value_currency") != null && getIntent().getStringExtra("bundle_type_value_currency").length() > 0)
            this.currency = getIntent().getStringExtra("bundle_type_value_currency");
        // Both dates must be non-empty before either is taken, so a lone start or end date leaves
        // both fields unchanged.
        if (getIntent().getStringExtra("date_start") != null && getIntent().getStringExtra("date_start").length() > 0 && getIntent().getStringExtra("date_end") != null && getIntent().getStringExtra("date_end").length() > 0) {
            this.dateStart = getIntent().getStringExtra("date_start");
            this.dateEnd = getIntent().getStringExtra("date_end");
        }
        boolean viewAllMoneyOut = getIntent().getBooleanExtra("bundle_type_value_viewall_moneyout", false);
        if (getIntent().hasExtra("bundle_params")) {
            Map params = (Map)getIntent().getSerializableExtra("bundle_params");
            // The date range arrives as "start end"
            String dateRange = (String)params.get("bundle_type_value_date_range");
            // For "X Y" the split gives dateStart "X" and dateEnd "Y"; null or one-character
            // values keep the dates read above.
            if (dateRange != null && dateRange.length() > 1) {
                this.dateStart = dateRange.split(" ")[0];
                this.dateEnd = dateRange.split(" ")[1];
            }
            // On this path the currency comes from the params map, not from the currency field
            // read above.
            this.presenter.loadCategoryTransactions((String)params.get("replaceReson1"), (String)params.get("replaceResonCode1"), this.dateStart, this.dateEnd, (String)params.get("bundle_type_value_currency"), viewAllMoneyOut);
            this.toolbarTitle.setText((String)params.get("ADOBE_ORG_ID@AdobeOrg"));
            // Returning here skips the general loadTransactions call below.
            return;
        }
        if (getIntent() != null)
            this.presenter.loadTransactions(this.dateStart, this.dateEnd, this.currency, viewAllMoneyOut);
    }

    /**
     * Runs on every onResume; for money in the page name becomes
     * "login:your_financial_gps:view_all:money_in".
     */
    private void trackPageView() {
        String pageTitle;
        AnalyticsTracker.TrackerBuilder builder = new AnalyticsTracker.TrackerBuilder();
        if (isMoneyIn()) {
            pageTitle = "money_in";
        } else {
            pageTitle = "money_out";
        }
        String pageName = "login:your_financial_gps:view_all:" + pageTitle;
        builder.put("app.page.category.pageType", "content - info").put("section", "your_financial_gps").put("app.page.category.subSection1", "view_all").put("app.page.category.pageTitle", pageTitle).put("app.page.pageInfo.pageName", pageName).put("app.page.category.subCategory1", "your_financial_gps").put("app.page.category.subCategory2", "your_financial_gps:view_all").build().trackWithoutContext(true);
    }

    @Override
    public boolean isMoneyIn() {
        // Identity comparison works because a deserialized enum resolves to its single constant; a
        // missing extra gives null, so the screen is treated as money out.
        return getIntent().getSerializableExtra("key_money_type") == EnumManager.YourMoneyType.MONEY_IN;
    }

    @Override
    public Accounts getAccounts() {
        return getUnmaskedAccounts();
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_view_all_transactions;
    }

    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the one onTransactionClick passes. On success YourMoneyActivity
        // is started with CLEAR_TOP, which removes the activities stacked above an existing
        // instance of it.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            data = YourMoneyActivity.newIntent(this);
            data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // The close handler given here only logs.
        NavigationBarHelper.setUp(this.navigationBar, getSupportFragmentManager(), this, view -> Logger.d("do nothing"), "btnClose");
        this.toolbarTitle = (TextView)this.navigationBar.findViewById(ViewIds.text_toolbar_title);
        ((ImageView)this.navigationBar.findViewById(ViewIds.image_top_nav_left)).setImageResource(DrawableIds.ic_close_gray);
        // The title defaults to money out and is replaced only for money in; a params launch later
        // overwrites it again in loadIntentData.
        this.toolbarTitle.setText(getString(StringRes.all_money_out));
        if (isMoneyIn())
            this.toolbarTitle.setText(getString(StringRes.all_money_in));
        ImageView imageView = (ImageView)this.navigationBar.findViewById(ViewIds.image_top_nav_right);
        imageView.setImageResource(DrawableIds.ic_search);
        imageView.setVisibility(View.VISIBLE);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
              ViewAllTransactionHistoryActivity.this.loadIntentData();
          }
        });
        // The spinner is shown before the first load, and showTransactions turns it off.
        this.swipeRefreshLayout.setRefreshing(true);
        loadIntentData();
        // The search bar starts hidden, with the clear button invisible, until SearchBarHelper
        // shows it from the right-hand icon.
        this.viewSearch.setVisibility(View.GONE);
        this.viewSearch.findViewById(ViewIds.btn_clear).setVisibility(View.INVISIBLE);
        SearchBarHelper.attach(this, this.viewSearch, imageView, new TextWatcher() {
              @Override
              public void afterTextChanged(Editable editable) {
                  Logger.d("donothing afterTextChanged");
                  // The clear button is shown only while the field has text, and an empty field
                  // also hides the no-results label.
                  if (TextUtils.isEmpty(editable.toString())) {
                      ViewAllTransactionHistoryActivity.this.viewSearch.findViewById(ViewIds.btn_clear).setVisibility(View.INVISIBLE);
                      ViewAllTransactionHistoryActivity.this.findViewById(ViewIds.search_res_tv_no).setVisibility(View.GONE);
                  } else {
                      ViewAllTransactionHistoryActivity.this.viewSearch.findViewById(ViewIds.btn_clear).setVisibility(View.VISIBLE);
                  }
              }
              
              @Override
              public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                  Logger.d("donothing beforeTextChanged");
              }
              
              @Override
              public void onTextChanged(CharSequence text, int start, int before, int count) {
                  Logger.d("donothing onTextChanged");
              }
            }, new SearchBarHelper.SearchListener() {
              @Override
              public void onClear(String text) {
                  if (ViewAllTransactionHistoryActivity.this.historyAdapter != null)
                      ViewAllTransactionHistoryActivity.this.historyAdapter.getFilter().filter("");
                  ViewAllTransactionHistoryActivity.this.findViewById(ViewIds.search_res_tv_no).setVisibility(View.GONE);
                  ViewAllTransactionHistoryActivity.this.showKeyboard();
              }
              
              @Override
              public void onSearchFieldClicked(AppCompatEditText editText) {
                  Logger.d("do nothing now");
                  // For money out with title "Food" this yields
                  // "login:your_financial_gps:money_out:Food". If the title equals either view-all
                  // string, ignoring case, the view_all form is used instead.
                  String pageName = String.format(Locale.getDefault(), "login:your_financial_gps:money_%s:%s", new Object[] { ViewAllTransactionHistoryActivity.this.isMoneyIn() ? "in" : "out", ViewAllTransactionHistoryActivity.this.toolbarTitle.getText().toString() });
                  String title = ViewAllTransactionHistoryActivity.this.toolbarTitle.getText().toString();
                  String resolvedName = pageName;
                  if (ViewAllTransactionHistoryActivity.this.getString(StringRes.view_all_money_out).toLowerCase().equalsIgnoreCase(title.toLowerCase()))
                      resolvedName = String.format(Locale.getDefault(), "login:your_financial_gps:view_all:%s", new Object[] { title });
                  pageName = resolvedName;
                  if (ViewAllTransactionHistoryActivity.this.getString(StringRes.view_all_money_in).toLowerCase().equalsIgnoreCase(title.toLowerCase()))
                      pageName = String.format(Locale.getDefault(), "login:your_financial_gps:view_all:%s", new Object[] { title });
                  (new AnalyticsTracker()).trackButtonClick("myapp.genericButtonClickthrough", pageName, "fp_search_transaction");
              }
              
              @Override
              public void onSearch(String query) {
                  if (ViewAllTransactionHistoryActivity.this.historyAdapter != null)
                      ViewAllTransactionHistoryActivity.this.historyAdapter.getFilter().filter(query, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                // Checks the adapter's item count after filtering rather than the
                                // count argument, and shows the no-results label when nothing
                                // matched.
                                if (ViewAllTransactionHistoryActivity.this.historyAdapter.getItemCount() == 0) {
                                    ViewAllTransactionHistoryActivity.this.findViewById(ViewIds.search_res_tv_no).setVisibility(View.VISIBLE);
                                } else {
                                    ViewAllTransactionHistoryActivity.this.findViewById(ViewIds.search_res_tv_no).setVisibility(View.GONE);
                                } 
                            }
                          });
                  // The keyboard is hidden only for a query with text, so a blank search leaves it
                  // open.
                  if (StringHelper.hasText(query))
                      ViewAllTransactionHistoryActivity.this.hideKeyboard(ViewAllTransactionHistoryActivity.this.viewSearch.findViewById(ViewIds.et_search)); 
              }
            });
    }

    @Override
    public void showTransactions(List<TransactionSection> groups) {
        // Stopping the spinner first means it stops even when building the adapter throws below.
        this.swipeRefreshLayout.setRefreshing(false);
        try {
          // A new adapter is built from the unfiltered groups on every load, so a search from
          // before a refresh is not carried over.
          this.historyAdapter = new HistoryAdapter(groups, list -> Logger.d("do nothing 3 "), (group, transaction) -> onTransactionClick(group, transaction), getIntent().getBooleanExtra("is_from_overseas_spending", false));
          // Tips are shown only when the params reason is "Uncategorized", ignoring case.
          if (getReplaceReason().equalsIgnoreCase("Uncategorized"))
              this.historyAdapter.setShowTips(true); 
          this.recyclerView.setAdapter(this.historyAdapter);
          this.historyAdapter.notifyDataSetChanged();
          return;
        } catch (Exception exception) {
          Logger.error(new ApplicationException(" showTxnHistory error", exception));
          return;
        } 
    }
    
    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }
    
    /**
     * Opens details with request code 3 and the money type under "bundle_collapsed". The overseas
     * flag is read from "overseas_transaction", which none of the factories here set, so it is
     * false unless another launcher adds it.
     */
    public final void onTransactionClick(TransactionSection group, Transaction transaction) {
        Map<String, Object> map = new HashMap<>();
        map.put("bundle_collapsed", isMoneyIn() ? EnumManager.YourMoneyType.MONEY_IN : EnumManager.YourMoneyType.MONEY_OUT);
        ErrorConsumer.showTransactionDetails(this, transaction, 3, map, getIntent().<Categories>getParcelableExtra("key_categories"), getIntent().getBooleanExtra("overseas_transaction", false));
    }
}
