/*
 * Screen for picking a security to set a price alert on. It combines a search field, a category
 * chooser and a results list. Typing schedules a search through a Handler one second after the
 * last change, and the keyboard search action searches at once. Both paths send the current
 * searchText and the selected category's value to the presenter. The presenter calls back into
 * showSearchResults to fill SecuritySearchAdapter, and into showPriceAlertResult to open the input
 * screen. The category is picked in SingleItemSelectionActivity under request code 116. Leaving
 * the screen either finishes it or goes to the dashboard's invest tab, depending on the entry
 * source given to createIntent.
 */
package com.lorsatix.sg.solvaza.ui.price.alerts.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest;
import com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse;
import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;
import com.lorsatix.sg.solvaza.selection.SingleItemSelectionActivity;
import com.lorsatix.sg.solvaza.selection.model.ItemModel;
import com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment;
import com.lorsatix.sg.solvaza.ui.price.alerts.input.PriceAlertInputActivity;
import com.lorsatix.sg.solvaza.ui.price.alerts.util.PriceAlertCategories;
import com.lorsatix.ui.components.DBSTextView;
import com.google.common.collect.Lists;

import java.util.List;

import alerthelpers.PriceAlertHelper;
import app.util.CommonUtils;
import logging.Logger;
import pricealerts.ui.PriceAlertActions;
import pricealerts.ui.PriceAlertView;
import searchresults.SecuritySearchAdapter;
import app.throttle.ThrottledClickListener;

public class PriceAlertSearchActivity extends WealthAppBaseActivity<PriceAlertActions> implements PriceAlertView, SecuritySearchAdapter.OnSecurityClickListener {
    /**
     * Initially the first entry of categoryItems (equity). Replaced by the item returned from the
     * category picker.
     */
    public ItemModel selectedCategory;

    @BindView(com.lorsatix.sg.funds.R.id.editText_search)
    AppCompatEditText editTextSearch;

    @BindView(com.lorsatix.sg.funds.R.id.tv_category_name)
    DBSTextView tvCategoryName;

    @BindView(com.lorsatix.sg.funds.R.id.img_delete)
    AppCompatImageView imgDelete;

    @BindView(com.lorsatix.sg.funds.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    DBSToolBar toolbar;

    @BindView(R.id.divider_recycler)
    View dividerRecycler;

    @BindView(com.lorsatix.sg.funds.R.id.tvNoResult)
    TextView tvNoResult;
    /**
     * Keys are enum constant names and values are localized labels. valueFromKey relies on the
     * keys being names.
     */
    public List<ItemModel> categoryItems;
    public SecuritySearchAdapter searchAdapter;
    public String entryFrom;
    /**
     * The text the next search will send. It is cleared when the field becomes empty.
     */
    public String searchText = "";
    /**
     * Texts longer than this show the limit dialog and start no search.
     */
    public int maxLength = 80;
    /**
     * Carries only the debounced searchRunnable, so clearing all of its callbacks cancels a
     * pending search.
     */
    public final Handler handler = new Handler();
    public Runnable searchRunnable = new Runnable() {
        @Override
        public final void run() {
            PriceAlertSearchActivity.this.performSearch();
        }
    };

    /**
     * Each call first drops any queued search, so only the last change within one second triggers
     * one. For example, typing a, ab, abc 300 ms apart gives a single search for "abc" 1000 ms
     * after the last keystroke.
     */
    private void onSearchTextChanged(String text) {
        this.handler.removeCallbacksAndMessages(null);
        if (text.length() > this.maxLength) {
            showCustomAlertDialog(null, getString(R.string.search_text_limit_msg));
        } else if (text.length() <= 0 || text.length() > this.maxLength) {
            // An empty field resets the search state and clears the adapter's items instead of
            // searching.
            this.searchText = "";
            this.dividerRecycler.setVisibility(View.GONE);
            this.tvNoResult.setVisibility(View.GONE);
            this.searchAdapter.setItems(null);
            CommonUtils.toggleSoftInput(this, this.editTextSearch, true);
        } else {
            this.searchText = text;
            // Search runs once typing has paused for a second.
            this.handler.postDelayed(this.searchRunnable, 1000L);
        }
    }

    /**
     * initCategories must run before the default selection below reads index 0 of categoryItems.
     */
    private void initUI() {
        this.editTextSearch.setHint(getString(R.string.enter_product_name_label));
        initCategories();
        this.selectedCategory = this.categoryItems.get(0);
        this.tvCategoryName.setText(this.selectedCategory.getValue());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SecuritySearchAdapter adapter = new SecuritySearchAdapter(this);
        this.searchAdapter = adapter;
        adapter.setListener(this);
        this.recyclerView.setAdapter(this.searchAdapter);
        this.dividerRecycler.setVisibility(View.GONE);
        // The results list stays hidden until showSearchResults gets a non-empty result.
        this.recyclerView.setVisibility(View.GONE);
        this.tvNoResult.setVisibility(View.GONE);
        this.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 4 and 0 are View.INVISIBLE and View.VISIBLE. The clear icon shows only while
                // there is text.
                PriceAlertSearchActivity.this.imgDelete.setVisibility(TextUtils.isEmpty(charSequence) ? 4 : 0);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // searchText is set here before onSearchTextChanged, so even a text over the limit
                // is kept in searchText.
                PriceAlertSearchActivity.this.searchText = editable.toString();
                PriceAlertSearchActivity.this.onSearchTextChanged(editable.toString());
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        this.editTextSearch.setOnEditorActionListener(new ThrottledClickListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return PriceAlertSearchActivity.this.handleEditorAction(textView, actionId, keyEvent);
            }
        }));
    }

    /**
     * The extra key must match the one read in setUpActivityUI, since goBack depends on it.
     */
    public static Intent createIntent(Context context, String entryFrom) {
        Intent intent = new Intent(context, PriceAlertSearchActivity.class);
        intent.putExtra("SEARCH_PRICE_ALERT_ENTRY_FROM", entryFrom);
        return intent;
    }

    /**
     * For the accepted actions, the search is sent right away instead of waiting for the debounce.
     * The keyboard is then hidden. Returning true tells the field the action was handled.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 0: unspecified, 3: search, 6: done
        if (actionId != 0 && actionId != 3 && actionId != 6) {
            return false;
        }
        this.editTextSearch.clearFocus();
        SecuritySearchRequest createSearchRequest = this.presenter.createSearchRequest(this.searchText, valueFromKey(this.selectedCategory.getKey()));
        this.presenter.loadCategorySearchItems(createSearchRequest);
        CommonUtils.toggleSoftInput(this, this.editTextSearch, false);
        return true;
    }

    /**
     * Builds the four category items in the order equity, fixed income, funds, FX. The picker
     * shows them in that order, and initUI picks the first as the default.
     */
    public final void initCategories() {
        List<ItemModel> newArrayList = Lists.newArrayList();
        this.categoryItems = newArrayList;
        PriceAlertCategories priceAlertCategories = PriceAlertCategories.EQUITY;
        newArrayList.add(new ItemModel(priceAlertCategories.name(), labelFor(priceAlertCategories)));
        List<ItemModel> list = this.categoryItems;
        PriceAlertCategories priceAlertCategories2 = PriceAlertCategories.FIXED_INCOME;
        list.add(new ItemModel(priceAlertCategories2.name(), labelFor(priceAlertCategories2)));
        List<ItemModel> list2 = this.categoryItems;
        PriceAlertCategories priceAlertCategories3 = PriceAlertCategories.FUNDS;
        list2.add(new ItemModel(priceAlertCategories3.name(), labelFor(priceAlertCategories3)));
        List<ItemModel> list3 = this.categoryItems;
        PriceAlertCategories priceAlertCategories4 = PriceAlertCategories.FX;
        list3.add(new ItemModel(priceAlertCategories4.name(), labelFor(priceAlertCategories4)));
    }

    @Override
    public void showSearchResults(SecuritySearchResponse securitySearchResponse) {
        // A null or empty list goes to the adapter too, so old rows disappear. The no-result text
        // is shown through setHtmlText, and the list is hidden.
        if (securitySearchResponse.getSecurities() == null || securitySearchResponse.getSecurities().size() == 0) {
            this.searchAdapter.setItems(securitySearchResponse.getSecurities());
            this.dividerRecycler.setVisibility(View.GONE);
            CommonUtils.setHtmlText(this.tvNoResult, getString(R.string.price_alert_search_empty_result));
            this.tvNoResult.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.tvNoResult.setVisibility(View.GONE);
        this.dividerRecycler.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.searchAdapter.setItems(securitySearchResponse.getSecurities());
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    @Override
    public void onSecuritySelected(Security security) {
        if (CulUtility.isCulEnabled()) {
            this.presenter.loadInvestmentAssets(this.presenter.getSecurityLabel(security, valueFromKey(this.selectedCategory.getKey())));
        } else {
            this.presenter.addPriceAlert(this.presenter.createPriceAlertRequest(security, valueFromKey(this.selectedCategory.getKey())));
        }
    }

    @Override
    public void showPriceAlertResult(InitiateAddPriceAlertResponse initiateAddPriceAlertResponse) {
        // Opens the input screen with the presenter's response and marks the source as
        // "fromPriceAlerts".
        startActivity(PriceAlertInputActivity.createIntent(this, initiateAddPriceAlertResponse, "fromPriceAlerts"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 116: category selection
        if (requestCode == 116) {
            Logger.d("onActivityResult : ");
            // -1 is Activity.RESULT_OK. A cancelled picker leaves the category and search
            // untouched.
            if (resultCode == -1) {
                // The old search is cleared before the category changes, so results of one
                // category are never shown under another.
                clearSearch();
                ItemModel itemModel = (ItemModel) intent.getParcelableExtra("SELECTED_ITEM");
                this.selectedCategory = itemModel;
                this.tvCategoryName.setText(itemModel.getValue());
                // The adapter's category comes from the item's label. Through categoryFromValue, a
                // label that matches no enum value gives EQUITY.
                this.searchAdapter.setCategory(categoryFromValue(this.selectedCategory.getValue()));
                // Setting the same adapter again makes the list rebind its rows with the new
                // category.
                this.recyclerView.setAdapter(this.searchAdapter);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then goBack picks dashboard or finish from the
        // entry source.
        super.onBackPressed();
        goBack();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_pricealert_search;
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // The ids come from com.lorsatix.sg.funds.R, the same ones the view binding attaches
        // listeners to.
        if (id == com.lorsatix.sg.funds.R.id.img_delete) {
            clearSearch();
        } else if (id == com.lorsatix.sg.funds.R.id.tv_category_name) {
            // Request code 116 is the one onActivityResult checks to take the picked category.
            startActivityForResult(SingleItemSelectionActivity.createIntent(this, getString(R.string.category_title), this.categoryItems, this.selectedCategory), 116);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.simulateTapDelayed(this.editTextSearch);
    }

    @Override
    public void onDestroy() {
        // Drops a pending search so searchRunnable cannot call the presenter after the screen is
        // destroyed.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onToolBarLeftButtonClick() {
        goBack();
    }

    /**
     * setText("") already reaches onSearchTextChanged through the text watcher, and it is then
     * called once more directly. Either way an empty search resets the list state.
     */
    public final void clearSearch() {
        this.editTextSearch.setText("");
        onSearchTextChanged("");
        this.dividerRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setUpActivityUI(Intent intent, Bundle bundle) {
        Logger.d("PriceAlertSearchActivity : setUpActivityUI");
        // Read here, before any back navigation, because goBack calls equals on entryFrom.
        this.entryFrom = getIntent().getStringExtra("SEARCH_PRICE_ALERT_ENTRY_FROM");
        PriceAlertHelper.prepareSearch();
        initUI();
        this.toolbar.setup(getString(R.string.add_price_alert_title), DBSToolBar.ButtonType.CLOSE, this);
    }

    public final void navigateToDashboard() {
        // Boolean.parseBoolean gives false for a missing setting, so DashboardActivity is the
        // default target. With FLAG_ACTIVITY_CLEAR_TOP, an existing dashboard is brought forward
        // and the screens above it are closed.
        Intent intent = Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift")) ? new Intent(this, DashboardReactActivity.class) : new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
        intent.putExtra("tabType", DashboardTab.INVEST);
        intent.putExtra(InvestmentWealthFragment.TAB_POSITION_KEY, 3);
        startActivity(intent);
        finishActivity();
    }

    /**
     * Matches on the enum's value and falls back to EQUITY when nothing matches.
     */
    public final PriceAlertCategories categoryFromValue(String value) {
        for (PriceAlertCategories priceAlertCategories : PriceAlertCategories.values()) {
            if (priceAlertCategories.getValue().equals(value)) {
                return priceAlertCategories;
            }
        }
        return PriceAlertCategories.EQUITY;
    }

    /**
     * Matches on the enum constant name, so key "FX" gives FX.getValue(). Any unknown key gives
     * EQUITY's value.
     */
    public final String valueFromKey(String key) {
        for (PriceAlertCategories priceAlertCategories : PriceAlertCategories.values()) {
            if (priceAlertCategories.name().equals(key)) {
                return priceAlertCategories.getValue();
            }
        }
        return PriceAlertCategories.EQUITY.getValue();
    }

    public final String labelFor(PriceAlertCategories priceAlertCategories) {
        switch (priceAlertCategories) {
            case EQUITY:
                return getString(R.string.text_equity);
            case FIXED_INCOME:
                return getString(R.string.text_fixed_income);
            case FUNDS:
                return getString(R.string.text_fund);
            case FX:
                return getString(R.string.text_fx);
            // Any constant outside the four handled ones gets an empty label.
            default:
                return "";
        }
    }

    public final void performSearch() {
        // Both branches send the same text and category value and differ only in the presenter
        // call.
        if (CulUtility.isCulEnabled()) {
            this.presenter.searchAssets(this.searchText, valueFromKey(this.selectedCategory.getKey()));
            return;
        }
        this.presenter.loadCategorySearchItems(this.presenter.createSearchRequest(this.searchText, valueFromKey(this.selectedCategory.getKey())));
    }

    public final void goBack() {
        // Only the submission entry source leads to the dashboard. Every other source just closes
        // this screen.
        if (this.entryFrom.equals("SEARCH_PRICE_ALERT_ENTRY_FROM_SUBMISSION")) {
            navigateToDashboard();
        } else {
            finishActivity();
        }
    }
}
