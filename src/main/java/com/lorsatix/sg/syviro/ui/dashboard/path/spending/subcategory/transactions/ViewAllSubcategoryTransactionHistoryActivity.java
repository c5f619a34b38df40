/*
 * Shows the transactions of one spending subcategory, for money in or money out, and lets the user
 * switch month or subcategory, search, add money and edit an entry. setUpActivityUI reads the
 * launch extras built by createIntent, hands them to the presenter and asks it to load
 * transactions. The presenter answers through the view callbacks, chiefly showChildCategoryDetail
 * and showTransactions. Picker and edit screens report back through onDBSActivityResult under
 * request codes 1 (month), 2 (subcategory) and 3 (edit), which either refresh the presenter or
 * return to the money overview. Overseas mode, read once from a stored preference, replaces the
 * month picker with a fixed date range.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.event.Event;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.BudgetDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ParentChildDetailsItem;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.simplelist.SimpleListSelectionActivity;
import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import analytics.AnalyticsTracker;

import dateutil.DateUtils;

import helper.EditMoneyHelper;
import helper.SearchViewHelper;

import model.Transaction;
import model.TransactionSection;

import ibutils.IBUtils;

import logging.Logger;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import app.ui.StringUtils2;

import app.throttle.ThrottledClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import aldano.ChildCategoryContract;
import aldano.ChildCategoryDetailView;
import aldano.ViewAllHistoryListener;

public class  ViewAllSubcategoryTransactionHistoryActivity extends AppBaseActivity<ChildCategoryContract> implements ChildCategoryDetailView {

    /**
     * Space-separated pair of start and end dates, each in "yyyy-MM-dd" form, taken from the
     * launch params and used only in overseas mode.
     */
    public String bundleDateRange = "";
    /**
     * Currency from the launch params, passed to the presenter when transactions load.
     */
    public String currency = "";
    /**
     * Last search query, restored into the search box when it reopens and cleared when a new month
     * is picked.
     */
    public String searchText = "";
    /**
     * Rebuilt on every showTransactions call and null until the first list arrives, which is why
     * search filtering checks it first.
     */
    public HistoryAdapter historyAdapter;
    @BindView(ViewIds.btn_back)
    View btnBack;
    @BindView(ViewIds.recycler_view)
    RecyclerView recyclerViewHistory;
    @BindView(ViewIds.tv_month)
    AppCompatTextView tvMonth;
    @BindView(ViewIds.view_month)
    View viewMonth;
    @BindView(ViewIds.tv_subcategory_name)
    AppCompatTextView tvSubcategoryName;
    @BindView(ViewIds.view_subcategory)
    View viewSubcategory;
    @BindView(ViewIds.tv_amount)
    AppCompatTextView tvAmount;
    @BindView(ViewIds.view_empty)
    View viewEmpty;
    @BindView(ViewIds.view_buttons)
    View viewButtons;
    @BindView(ViewIds.btn_add_money)
    View btnAddMoney;
    @BindView(ViewIds.btn_search)
    View btnSearch;
    @BindView(ViewIds.view_search)
    View viewSearch;
    @BindView(ViewIds.toolbar_search)
    View toolbarSearch;
    @BindView(ViewIds.lbl_no_money_out)
    AppCompatTextView lblNoMoneyOut;
    /**
     * Read once when the instance is created, so a later preference change affects only a new
     * instance of the screen.
     */
    public boolean isOverseas = IBUtils.getInstance().isOverseasTravelSpendPreference();

    /**
     * In normal mode the label is the given month text. In overseas mode the stored range is split
     * on its space, and each half is converted to the compact API form and then to display form.
     * The two halves are joined with a hyphen. With no range, meaning null or shorter than two
     * characters, a fixed last-three-months label is shown and the month argument is not used.
     */
    private void updateMonthLabel(String month) {
        final String moneyOutMonth;

        if (isMoneyIn()) {
            moneyOutMonth = String.format("%s", month, getString(StringRes.money_in));
        } else {
            moneyOutMonth = String.format("%s", month, getString(StringRes.money_out));
        }

        if (!isOverseas) {
            tvMonth.setText(moneyOutMonth);
        } else {
            if (bundleDateRange != null && bundleDateRange.length() > 1) {
                // A range that passes the length check is expected to hold two space-separated
                // dates, because both indexes 0 and 1 are read.
                final String queryDate[] = bundleDateRange.split(" ");
                final String startDate = DateUtils.formatDisplayDate(toApiDateFormat(queryDate[0]));
                final String endDate = DateUtils.formatDisplayDate(toApiDateFormat(queryDate[1]));
                final String range = startDate + "-" + endDate;
                tvMonth.setText(String.format("%s", range, getString(StringRes.money_out)));
            } else {
                tvMonth.setText(StringRes.last_three_months);
            }
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_view_all_subcategory_transactions;
    }

    @Override
    public boolean onBackButtonPressed() {
        // Back first closes an open search panel and consumes the event, and normal back handling
        // runs only when search is hidden.
        if (viewSearch.getVisibility() == View.VISIBLE) {
            viewSearch.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackButtonPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The back click is logged before leaving, while tvSubcategoryName and the presenter still
        // hold the current values.
        trackBackClick();
        super.onBackPressed();
    }

    @Override
    public void showChildCategoryDetail(ParentChildDetailsItem childCatdetails) {
        tvSubcategoryName.setText(childCatdetails.getChildCategoryName());
        tvAmount.setText(childCatdetails.getChildCatExpenseAmtDisplay());
    }

    @Override
    public void showTransactions(List<TransactionSection> expenses) {

        // A fresh adapter on each call replaces the earlier list, so a previously applied search
        // filter is not carried over. Its edit callback routes taps into onEditMoney.
        historyAdapter = new HistoryAdapter(expenses, new ViewAllHistoryListener(),
                (section, item) -> onEditMoney(section, item));
        // The comparison ignores case, so "uncategorized" also turns tips on.
        if ((presenter.getCategoryId()).equalsIgnoreCase("Uncategorized")) {
            historyAdapter.setShowTips(true);
        }
        recyclerViewHistory.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

        // Disabling stops the subcategory selector from handling taps once a list has loaded, and
        // alpha 1.0 keeps it from looking dimmed.
        viewSubcategory.setEnabled(false);
        viewSubcategory.setAlpha(1.0f);

        // On an empty list, normal mode replaces the month label with a no-transactions message
        // for the current direction. Overseas mode keeps the range label and sets the empty view's
        // label text instead.
        if (expenses.isEmpty()) {
            viewEmpty.setVisibility(View.VISIBLE);

            String message = getString(isMoneyIn() ? StringRes.no_money_in_transaction : StringRes.no_money_out_transaction);
            if (!isOverseas) {
                tvMonth.setText(message);
            } else {
                lblNoMoneyOut.setText(getString(StringRes.no_overseas_spend));
            }

        } else {
            viewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 2 marks the result as a subcategory choice in onDBSActivityResult, and the
     * picker receives the current child name and the list of names.
     */
    private void openCategorySelection(View v) {
        startActivityForResult(SimpleListSelectionActivity.newIntent(this, getString(StringRes.select_category),
                presenter.getChildCategoryName2(), presenter.getCategoryNames()), 2);
    }

    /**
     * Request code 1 marks the result as a month choice, and the picker receives the current month
     * label and all month labels.
     */
    private void openMonthSelection(View v) {
        startActivityForResult(SimpleListSelectionActivity.newIntent(this, getString(StringRes.select_month),
                presenter.getMonthLabel(), presenter.getMonthLabels()), 1);
    }

    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onDBSActivityResult(requestCode, resultCode, intent);

        // Order matters here. The search text is reset, then the presenter gets the month id
        // before refreshing. The GET_FINANCES event reads the month id back from the presenter
        // after selectMonth has set it. A missing extra falls back to month id 0.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            searchText = "";
            int monthId = intent.getIntExtra("bundle_type", 0);
            String monthLabel = intent.getStringExtra("bundle_type_value");
            Logger.d("subcategory on activity result..");

            presenter.selectMonth(monthId);
            presenter.refreshExpenses();
            updateMonthLabel(monthLabel);
            logDefaultState();

            bootloader.getEventSubject().onNext(new Event.Builder()
                    .addParam("monthId", presenter.getMonthId())
                    .setType(Event.Type.GET_FINANCES)
                    .build()
            );
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A successful edit returns to the money overview. CLEAR_TOP reuses an instance of it
            // already in the task and closes the activities above it, including this one.
            Intent intent_spendingWheel = YourMoneyActivity.newIntent(ViewAllSubcategoryTransactionHistoryActivity.this);
            intent_spendingWheel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent_spendingWheel);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The picker's position goes to the presenter and the chosen name is shown
            // immediately, before the refresh reloads the data.
            int position = intent.getIntExtra("bundle_type", 0);
            String selectedChildName = intent.getStringExtra("bundle_type_value");
            presenter.setSelectedPosition(position);
            tvSubcategoryName.setText(selectedChildName);
            presenter.refreshExpenses();
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Binding must come first, because every step below uses the bound fields.
        ButterKnife.bind(this);

        btnBack.setOnClickListener(new ThrottledClickListener(v -> onBackPressed()));

        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));

        // The button row stays hidden on this screen.
        viewButtons.setVisibility(View.GONE);
        // Without key_params the presenter receives no bundle details and btnAddMoney gets no
        // click listener.
        if (getIntent().hasExtra("key_params")) {
            Map<String, Object> params = (Map<String, Object>) getIntent().getSerializableExtra("key_params");
            String replaceReson1 = (String) params.get("replaceReson1");
            String replaceResonCode1 = (String) params.get("replaceResonCode1");
            bundleDateRange = (String) params.get("bundle_type_value_date_range");
            currency = (String) params.get("bundle_type_value_currency");
            // The position is -1 when the caller supplied none.
            int selectedPosition = getIntent().getIntExtra("key_select_cat_position", -1);

            presenter.showBundleDetails(params, replaceReson1,
                    replaceResonCode1, selectedPosition,
                    (List<ParentChildDetailsItem>) getIntent().getSerializableExtra("key_items"));
            // The add-money screen receives the money type under "bundle_collapsed", the same key
            // onEditMoney uses.
            Map<String, Object> params1 = new HashMap<>();
            params1.put("bundle_collapsed", getIntent().getSerializableExtra("key_selected_money_type"));
            btnAddMoney.setOnClickListener(v -> openAddMoney(params1, v));

        }

        // Overseas mode locks the month selector and hides its arrow, because the label shows a
        // fixed range. Normal mode shows the presenter's current month and keeps the picker
        // tappable.
        if (isOverseas) {
            updateMonthLabel("");
            viewMonth.setEnabled(false);
            findViewById(ViewIds.iv_down_arrow).setVisibility(View.GONE);
        } else {
            updateMonthLabel(presenter.getMonthLabel());
            viewMonth.setEnabled(true);
            viewMonth.setClickable(true);
            findViewById(ViewIds.iv_down_arrow).setVisibility(View.VISIBLE);
        }

        bindCategoryGrid(btnAddMoney, getString(StringRes.add_money_out), DrawableIds.ic_add_money_out_red);
        // Loading starts after showBundleDetails, with the currency read from the params above.
        presenter.loadTransactions(currency, isOverseas);
        viewSubcategory.setOnClickListener(new ThrottledClickListener(this::openCategorySelection));
        viewMonth.setOnClickListener(new ThrottledClickListener(this::openMonthSelection));
        // The text watcher only logs. Typed text is kept through onSearchTextChanged, and
        // filtering happens only when a query is submitted through onSearch.
        SearchViewHelper.setUpSearch(this, viewSearch, btnSearch, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Logger.d("donothing beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Logger.d("donothing onTextChanged");

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.d("donothing afterTextChanged");

            }
        }, new SearchViewHelper.SearchListener() {
            @Override
            public void onSearchOpened(AppCompatEditText editText) {
                // With money out, category id "FOOD" and name "Dining", this gives
                // "login:your_financial_gps:money_out:FOOD:Dining".
                final String pageName = String.format(Locale.getDefault(), "login:your_financial_gps:money_%s:%s:%s",
                        isMoneyIn() ? "in" : "out", presenter.getCategoryId(),
                        tvSubcategoryName.getText().toString());
                new AnalyticsTracker()
                        .trackButtonClick("myapp.genericButtonClickthrough", pageName, "fp_search_transaction");
                // Restores the last query and places the cursor at its end.
                editText.setText(getSearchText(ViewAllSubcategoryTransactionHistoryActivity.this));
                editText.setSelection(getSearchText(ViewAllSubcategoryTransactionHistoryActivity.this).length());
            }

            @Override
            public void onSearch(String query) {
                // The query is kept before the panel closes so that reopening restores it. The
                // filter runs only once an adapter exists.
                setSearchText(ViewAllSubcategoryTransactionHistoryActivity.this, query);
                viewSearch.setVisibility(View.GONE);
                if (historyAdapter != null) {
                    historyAdapter.getFilter().filter(query);
                }
                // The keyboard is hidden only when the submitted query is blank.
                if (StringUtils2.isBlank(getSearchText(ViewAllSubcategoryTransactionHistoryActivity.this))) {
                    hideKeyboardFor(ViewAllSubcategoryTransactionHistoryActivity.this,
                            viewSearch.findViewById(ViewIds.et_search));
                }
            }

            @Override
            public void onSearchTextChanged(String s) {
                setSearchText(ViewAllSubcategoryTransactionHistoryActivity.this, s);
            }
        });
        logDefaultState();
    }

    private void openAddMoney(Map param, View view) {
        // Opens the add-money screen with the money-type params and the presenter's transfer
        // category.
        startActivity(AddEditMoneyInOutActivity.newIntent(this, param, presenter.getTransferCategory()));
    }

    public final void onEditMoney(TransactionSection section, Transaction trx) {
        final String categoryId = presenter.getCategoryId();
        final String subcategoryName = tvSubcategoryName.getText().toString();

        // The analytics event name embeds the category id and the displayed subcategory name, for
        // example "fp_money_out_FOOD_Dining_edit_money_out".
        if (isMoneyIn()) {
            trackGenericClick(true, String.format("fp_money_in_%s_%s_edit_money_in", categoryId, subcategoryName));
        } else {
            trackGenericClick(false, String.format("fp_money_out_%s_%s_edit_money_out", categoryId, subcategoryName));
        }

        Map<String, Object> dataMap = new HashMap<>();
        // The edit screen receives the direction under "bundle_collapsed", matching the add-money
        // path.
        dataMap.put("bundle_collapsed", isMoneyIn() ? EnumManager.YourMoneyType.MONEY_IN : EnumManager.YourMoneyType.MONEY_OUT);

        // request code 3 brings the user back to the spending overview on success
        if (isOverseas) {
            // The last argument tells the edit helper whether overseas mode is on, and both
            // branches otherwise pass the same arguments.
            EditMoneyHelper.openEditMoney(this, trx, 3, dataMap,
                    (Categories) getIntent().getParcelableExtra("key_categories"), true);
        } else {
            EditMoneyHelper.openEditMoney(this, trx, 3, dataMap,
                    (Categories) getIntent().getParcelableExtra("key_categories"), false);
        }

    }

    /**
     * Sets the label and icon inside a grid tile. It is used for the add-money tile with the
     * money-out text and icon whatever the direction.
     */
    private void bindCategoryGrid(View view, String name, int icon) {
        ((AppCompatTextView) view.findViewById(ViewIds.tv_grid_label)).setText(name);
        ((ImageView) view.findViewById(ViewIds.iv_thumbnail)).setImageResource(icon);
    }

    private void trackBackClick() {
        final String categoryId = presenter.getCategoryId();
        final String subcategoryName = tvSubcategoryName.getText().toString();

        if (isMoneyIn()) {
            trackGenericClick(true, String.format("fp_money_in_%s_%s_back", categoryId, subcategoryName));
        } else {
            trackGenericClick(false, String.format("fp_money_out_%s_%s_back", categoryId, subcategoryName));
        }
    }

    private void trackGenericClick(boolean isMoneyIn, String genericEvent) {

        final String categoryId = presenter.getCategoryId();
        final String subcategoryName = tvSubcategoryName.getText().toString();
        String pageName = "";

        if (isMoneyIn) {
            pageName = String.format(Locale.getDefault(), "%s%s:%s", "login:your_financial_gps:money_in:", categoryId, subcategoryName);
        } else {
            pageName = String.format(Locale.getDefault(), "%s%s:%s", "login:your_financial_gps:money_out:", categoryId, subcategoryName);
        }
        new AnalyticsTracker()
                .trackButtonClick("myapp.genericButtonClickthrough", pageName, genericEvent);
    }

    private void trackPageView() {

        final String subcategoryName = tvSubcategoryName.getText().toString();
        String pageName = String.format(Locale.getDefault(), "%s%s:%s",
                "login:your_financial_gps:money_out:", presenter.getCategoryId(), subcategoryName);
        String subCategory2;
        String subSection1;

        if (isMoneyIn()) {
            pageName = String.format(Locale.getDefault(), "%s%s:%s",
                    "login:your_financial_gps:money_in:", presenter.getCategoryId(), subcategoryName);
            subCategory2 = "your_financial_gps:money_in";
            subSection1 = "money_in";
        } else {
            subCategory2 = "your_financial_gps:money_out";
            subSection1 = "money_out";
        }

        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageTitle", subcategoryName)
                .put("app.page.category.pageType", "forms - service - non-financial")
                .put("section", "your_financial_gps")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", "your_financial_gps")
                .put("app.page.category.subCategory2", subCategory2)
                .put("app.page.category.subSection1", subSection1)
                .put("app.page.category.subSection2", subcategoryName)
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a picker or edit screen logs another page
        // view using the name shown at that moment.
        trackPageView();
    }

    public final void logDefaultState() {
        Logger.d("do nothing for now");
    }

    public final String toApiDateFormat(String source) {
        // Reorders a dash-separated year-month-day date into the compact eight-digit form expected
        // by DateUtils.formatDisplayDate's callers here.
        return DateUtils.convert(source, "yyyy-MM-dd", "yyyyMMdd");
    }

    public static void handleNoOpList(List list) {
        logNoOpList(list);
    }

    public static void logNoOpList(List list) {
        Logger.d("do nothing.");
    }

    /**
     * Static accessors for the instance's searchText, used from the anonymous search listener.
     */
    public static void setSearchText(ViewAllSubcategoryTransactionHistoryActivity aSuperClass, String searchTxt) {
        aSuperClass.searchText=searchTxt;
    }

    public static String getSearchText(ViewAllSubcategoryTransactionHistoryActivity aSuperClass) {
      return aSuperClass.searchText;
    }

    public static void hideKeyboardFor(ViewAllSubcategoryTransactionHistoryActivity aSuperClass, View view) {
        // Delegates to the base activity's keyboard hiding for the given view.
        aSuperClass.hideKeyboard(view);
    }

    /**
     * Builds the launch intent that setUpActivityUI reads. params must be a HashMap and
     * childCategories an ArrayList, because both are cast for the extras and any other type throws
     * ClassCastException. selectedType decides isMoneyIn.
     */
    public static Intent createIntent(Context context, int selectedPosition, List<ParentChildDetailsItem> childCategories,
                                      Map<String, Object> params, Categories categories,
                                      EnumManager.YourMoneyType selectedType) {
        Intent aIntent = new Intent();
        aIntent.setClass(context, ViewAllSubcategoryTransactionHistoryActivity.class);
        aIntent.putExtra("key_selected_money_type", selectedType);
        aIntent.putExtra("key_params", (HashMap<String, Object>) params);
        aIntent.putExtra("key_categories", categories);
        aIntent.putExtra("key_items", (ArrayList<ParentChildDetailsItem>) childCategories);
        aIntent.putExtra("key_select_cat_position", selectedPosition);
        return aIntent;
    }

    @Override
    public void showParentChildExpenses(List<ParentChildDetailsItem> childCategories) {
        Logger.d("do nothing for showSubcategory");

    }

    @Override
    public boolean isMoneyIn() {
        // Money in unless the caller passed MONEY_OUT, so a missing extra or any other value
        // counts as money in.
        return !getIntent().hasExtra("key_selected_money_type")
                || getIntent().getSerializableExtra("key_selected_money_type") != EnumManager.YourMoneyType.MONEY_OUT;
    }

    @Override
    public void showNoBudget() {
        Logger.d("do nothing for showBudget");
    }

    @Override
    public void showCategoryExpense(ExpensesByCategoryItem expensesBycat) {
        Logger.d("do nothing for showParentExpenses");
    }

    @Override
    public void showBudgetDetail(ExpensesByCategoryItem expensesBycat, BudgetDetailsItem budgetItem) {
        Logger.d("do nothing for showBudget");
    }

    @Override
    public Accounts getAccounts() {
        // Gives the presenter the unmasked accounts held by the base activity.
        return getUnmaskedAccounts();
    }
}
