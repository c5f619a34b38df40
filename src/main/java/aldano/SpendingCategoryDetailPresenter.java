/*
 * Drives a spending child-category detail screen: it shows a category summary from JSON bundles,
 * requests that category's transactions, totals them and hands both to the view. Month, period,
 * currency and category lookups are delegated to an inner FinancePlanPresenter that shares the
 * same repository and view. showBundleDetails must run first, because it stores the month,
 * category id, selected index and child list that the other methods read. loadTransactions picks
 * either an overseas or a regular request. Both responses end in updateTotals and
 * showTransactions, filtered when the isOtherBankFilter flag was set while the request was built.
 */
package aldano;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ParentCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.BudgetDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ParentChildDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails.GetSpendingCategoryDetailsRequest;
import com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails.GetSpendingCategoryDetailsResponse;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsHistoryResponse;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.api2.ApiDelegate;

import app.bootstrap.AppContract;

import app.util.DateFormats;

import app.financeplan.view.FinancePlanPresenter;

import app.evrovel.OverseasSummaryMapper;

import app.support.FeatureFlags2;

import stringutil.StringChecker;

import app.ui.StringUtils2;

import ibutils.IBUtils;

import logging.Logger;

import mapper.TransactionMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpendingCategoryDetailPresenter extends AppBasePresenter<ChildCategoryDetailView> implements ChildCategoryContract<ChildCategoryDetailView> {

    /**
     * Parses month ids in yyyyMM form; getFirstDayOfMonth reformats the parsed date.
     */
    public SimpleDateFormat apiDateFormat = DateFormats.createDateFormat("yyyyMM");
    /**
     * Collapsed and expanded summary JSON, each keyed by month id to an array of category entries.
     * Both are set by showBundleDetails and stay null until then, which loadBundleDetails checks.
     */
    public JsonObject bundleCollapsed;
    public JsonObject bundleExpanded;
    public String month;
    public String categoryId;
    /**
     * Index into childCategories of the child being viewed; read by the totals, request-building
     * and name lookups.
     */
    public int selectedIndex;
    public List<ParentChildDetailsItem> childCategories;
    /**
     * Inner presenter that owns month selection, period text and currency; attachView attaches it
     * to the same view.
     */
    public FinancePlanPresenter childPresenter;
    public SimpleDateFormat displayDateFormat = DateFormats.createDateFormat("MMMM yyyy");
    /**
     * Set while building a request when the selected child has no id and its name carries the
     * other-bank marker. The response handlers then keep only transactions whose other-bank flag
     * is "true".
     */
    public boolean isOtherBankFilter = false;

    /**
     * baseRepository is the inherited field the load methods call; the inner presenter gets the
     * same repository.
     */
    public SpendingCategoryDetailPresenter(ApiDelegate baseRepository, AppContract appContract) {
        super();
        this.baseRepository = baseRepository;
        childPresenter = new FinancePlanPresenter(baseRepository, appContract);
    }

    // <editor-fold desc="View Interface" default-state=collapsed>

    @Override
    public void loadTransactions(String filter, boolean isFilterChanged) {
        // The overseas history endpoint is used only when both the app-lock and the overseas-spend
        // preference are on; every other combination loads the regular category details.
        if (IBUtils.getInstance().isAppLockEnabled() && IBUtils.getInstance().isOverseasTravelSpendPreference()) {
            loadOverseasTransactions(filter, isFilterChanged);
        } else {
            loadSpendingDetails();
        }
    }

    @Override
    public String getMonthId() {
        return month;
    }

    /**
     * Sets the position of the selected child category.
     *
     * @param selectedPosition position of the child category in the list
     */
    @Override
    public void setSelectedPosition(int selectedPosition) {
        selectedIndex = selectedPosition;
    }

    @Override
    public String getChildCategoryName2() {
        // Reads the name from the stored child list at the current selectedIndex.
        return childCategories.get(selectedIndex).getChildCategoryName();
    }

    /**
     * Passes the bundle on to the child presenter.
     */
    @Override
    public void setBundle(Map<String, Object> bundle, String categoryId, String month) {
        childPresenter.setBundle(bundle, categoryId, month);
    }

    @Override
    public boolean isCurrentMonth() {
        return childPresenter.isCurrentMonth();
    }

    @Override
    public String getMonthLabel() {
        return childPresenter.getMonthLabel();
    }

    @Override
    public int getActiveIndex() {
        return 0;
    }

    @Override
    public Categories getTransferCategory() {
        return null;
    }

    @Override
    public ExpensesByCategoryItem getCategoryExpense() {
        return null;
    }

    @Override
    public void attachView(ChildCategoryDetailView view) {
        // super.attachView must run first so that getView() returns the new view, which is then
        // shared with the inner presenter.
        super.attachView(view);
        childPresenter.attachView(getView());
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public void refreshExpenses() {
        // Refreshing always reloads through the regular category-details request, never the
        // overseas one.
        loadSpendingDetails();
    }

    @Override
    public List<BudgetDetailsItem> getBudgetDetails() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getMonthIds() {
        return childPresenter.getMonthIds();
    }

    @Override
    public void fetchOtherBankExpenses() {
        Logger.debug("do nothing for getOtherBankExpensesService");
    }

    @Override
    public void showBundleDetails(Map<String, Object> bundle, String categoryId, String month, int selectedPosition, List<ParentChildDetailsItem> parentChildDetails) {
        // The fields are stored first because loadBundleDetails reads the month and category id
        // back through getMonthId and getCategoryId.
        this.month = month;
        this.categoryId = categoryId;
        this.selectedIndex = selectedPosition;
        this.childCategories = parentChildDetails;

        // Both bundle entries must be JSON object strings, each mapping a month id to an array of
        // category entries.
        this.bundleCollapsed = new JsonParser().parse((String) bundle.get("bundle_collapsed")).getAsJsonObject();
        this.bundleExpanded = new JsonParser().parse((String) bundle.get("bundle_expanded")).getAsJsonObject();

        setBundle(bundle, categoryId, month);
        loadBundleDetails();
    }

    @Override
    public void setParentCategory(String parentCategory) {

    }

    @Override
    public void selectMonth(int position) {
        childPresenter.selectMonth(position);
        // Keeps this presenter's month in step with the inner presenter after it changes
        // selection, so bundle lookups use the new month.
        month = childPresenter.getMonthId();
    }

    @Override
    public List<String> getCategoryNames() {
        // Returns the names in list order, or an empty list when no child list has been stored.
        ArrayList<String> po = new ArrayList<>();
        if (childCategories != null) {
            for (ParentChildDetailsItem stgItem : childCategories) {
                po.add(stgItem.getChildCategoryName());
            }
        }
        return po;
    }


    // </editor-fold>

    public final void updateTotals(ArrayList<TxnHistory> txnHistories) {
        // Sums the amounts and writes the total into the selected child item, which changes the
        // list passed to showBundleDetails, then shows that item.
        Double response;
        Double mCategoryTotal = 0.0d;
        String mTotalExpenseDisplay;
        for (TxnHistory txn : txnHistories) {
            // With the overseas-spend preference every transaction counts, parsed from its display
            // amount. Otherwise items marked "yes" (any case) as excluded are skipped and the
            // unformatted amount is used. For example, 10.5 and 4.25 with the second excluded give
            // 10.5, stored as "10.50".
            if (IBUtils.getInstance().isOverseasTravelSpendPreference()) {
                response = IBUtils.getInstance().parseAmount(txn.getTxnAmt());
                mCategoryTotal += response;
            } else if (!txn.getIsExcluded().equalsIgnoreCase("yes")) {
                response = Double.parseDouble(txn.getUnformattedTxnAmt());
                mCategoryTotal += response;
            }
        }
        // If the selected item can't be updated, for example with no stored list or an index out
        // of range, the catch shows a new item named from the category id with the same totals.
        try {
            childCategories.get(selectedIndex).setChildCatExpenseAmt(String.format("%.2f", mCategoryTotal));
            mTotalExpenseDisplay = FeatureFlags2.formatCommaDouble(mCategoryTotal);
            childCategories.get(selectedIndex).setChildCatExpenseAmtDisplay(mTotalExpenseDisplay);
            getView().showChildCategoryDetail(childCategories.get(selectedIndex));
        } catch (Exception e) {
            Logger.error(e);
            // in case of error
            getView().showChildCategoryDetail(new ParentChildDetailsItem(findCategoryName(categoryId), FeatureFlags2.formatCommaDouble(mCategoryTotal), String.format("%.2f", mCategoryTotal)));
        }
    }

    public String getSelectedPeriod() {
        // The period text comes from the inner presenter; callers split it on a space into a month
        // word and a year word.
        return childPresenter.getDateRangeValue();
    }

    public final void loadBundleDetails() {
        try {
            // Nothing is shown until showBundleDetails has parsed the bundles.
            if (bundleCollapsed == null) return;
            // The collapsed array for the current month is searched first by child-category id,
            // ignoring case; the first match is shown and ends the method.
            String collapsedJson = bundleCollapsed.getAsJsonArray(getMonthId()).toString();
            for (ParentChildDetailsItem item : Arrays.asList(new Gson().fromJson(collapsedJson, ParentChildDetailsItem[].class))) {
                if (item.getChildCategory().equalsIgnoreCase(getCategoryId())) {
                    getView().showChildCategoryDetail(item);
                    return;
                }
            }
            // Falls back to the expanded array, matched by category id, and wraps the match's name
            // and amounts in a ParentChildDetailsItem.
            String expandedJson = bundleExpanded.getAsJsonArray(getMonthId()).toString();
            for (ExpensesByCategoryItem item : Arrays.asList(new Gson().fromJson(expandedJson, ExpensesByCategoryItem[].class))) {
                if (item.getCategoryID().equalsIgnoreCase(getCategoryId())) {
                    getView().showChildCategoryDetail(new ParentChildDetailsItem(item.getCategoryName(), item.getExpenseAmountDisplay(), item.getExpenseAmount()));
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a month missing from a bundle, is only logged, and nothing is
            // shown.
            Logger.error(e);
        }
    }

    public final String getCategoryIdForRequest() {
        return getCategoryId();
    }

    public void loadSpendingDetails() {
        String selectedMonth, selectedYear;
        // Reset before applyRequestCategory, which may set it again, so a filter from an earlier
        // selection doesn't carry over into this response.
        isOtherBankFilter = false;
        // A period of two space-separated words is split into month and year; a null or
        // one-character period gives empty strings.
        if (getSelectedPeriod() != null && getSelectedPeriod().length() > 1) {
            selectedMonth = getSelectedPeriod().split(" ")[0];
            selectedYear = getSelectedPeriod().split(" ")[1];
        } else {
            selectedMonth = "";
            selectedYear = "";
        }
        // The default request uses the parent category id; applyRequestCategory may replace it
        // with one for the selected child.
        GetSpendingCategoryDetailsRequest mCategoryDetailsRequest = applyRequestCategory(new GetSpendingCategoryDetailsRequest(getView().isShowingAll(), getFirstDayOfMonth(), getCategoryIdForRequest(),
                selectedMonth, selectedYear, getAccountId()));

        // The overseas-spend preference changes the service name and adds the parent filter from
        // getParentFilter.
        if (IBUtils.getInstance().isOverseasTravelSpendPreference()) {
            mCategoryDetailsRequest.setFilterParentCategory(getParentFilter());
           mCategoryDetailsRequest.setServiceName("GetEvroVelCategoryDetails");
        } else {
           mCategoryDetailsRequest.setServiceName("GetSpendingCategoryDetails");
        }


        // The subscription is tracked through addDisposable; both success and error report to the
        // view.
        addDisposable(baseRepository.getSpendingCategoryDetails(mCategoryDetailsRequest)
                .subscribe(new BaseResponseConsumer<GetSpendingCategoryDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetSpendingCategoryDetailsResponse response) {
                        Logger.debug("txn history get success");
                        // With the filter set, only transactions whose other-bank flag is "true"
                        // (ignoring case) are totalled and listed; otherwise the full history is
                        // used.
                        if (isOtherBankFilter) {
                            ArrayList<TxnHistory> eligibleTxns = new ArrayList<>();
                            for (TxnHistory txn : response.getTxnHistory()) {
                                if (txn.getIsNonDBSExpense().equalsIgnoreCase("true")) {
                                    eligibleTxns.add(txn);
                                }
                            }
                            updateTotals(eligibleTxns);
                            SpendingCategoryDetailPresenter.this.getView().showTransactions(TransactionMapper.map(SpendingCategoryDetailPresenter.this.getView(), eligibleTxns));
                        }else {
                            updateTotals((ArrayList<TxnHistory>) response.getTxnHistory());
                            SpendingCategoryDetailPresenter.this.getView().showTransactions(TransactionMapper.map(SpendingCategoryDetailPresenter.this.getView(), response.getTxnHistory()));
                        }

                    }
                }, new ErrorConsumer(getView())));
    }

    public String getAccountId() {
        // The account id sent with requests is the inner presenter's currency value.
        return childPresenter.getCurrencyValue();
    }

    public final GetSpendingCategoryDetailsRequest applyRequestCategory(GetSpendingCategoryDetailsRequest defaultGetSpendingCategoryDetailsRequest) {

        GetSpendingCategoryDetailsRequest mCategoryDetailsRequest = defaultGetSpendingCategoryDetailsRequest;

        String selectedMonth = null, selectedYear = null;
        // Unlike in loadSpendingDetails, the month and year stay null unless the period contains a
        // space.
        if (StringUtils2.isNotBlank(getSelectedPeriod()) && getSelectedPeriod().contains(" ")) {
            selectedMonth = getSelectedPeriod().split(" ")[0];
            selectedYear = getSelectedPeriod().split(" ")[1];
        }

        // Only a non-negative index with a stored list and a non-null item changes anything;
        // otherwise the default request is returned untouched.
        if (selectedIndex >= 0 && childCategories != null && childCategories.get(selectedIndex) != null) {
            if (childCategories.get(selectedIndex).getChildCategory() != null) {
                // A child with its own id gets a request for that id, with the flag set to true.
                mCategoryDetailsRequest = new GetSpendingCategoryDetailsRequest(getView().isShowingAll(), getFirstDayOfMonth(), childCategories.get(selectedIndex).getChildCategory(), true, selectedMonth, selectedYear, getAccountId());
            } else if (childCategories.get(selectedIndex).getChildCategoryName().toLowerCase().contains("non dbs")) {
                // other-bank expenses are filtered out of the response later
                Logger.debug("do not require to change request here");
                isOtherBankFilter = true;
            } else {
                // Any other child falls back to the parent id, with the flag following the
                // overseas-spend preference.
                mCategoryDetailsRequest = new GetSpendingCategoryDetailsRequest(getView().isShowingAll(), getFirstDayOfMonth(), getCategoryIdForRequest(), IBUtils.getInstance().isOverseasTravelSpendPreference(), selectedMonth, selectedYear, getAccountId());
            }
            // The selected child is shown before the request is sent, with whatever amounts it
            // already holds.
            getView().showChildCategoryDetail(childCategories.get(selectedIndex));
        }
        return mCategoryDetailsRequest;
    }

    public final String findCategoryName(String categoryId) {
        // Looks the id up among parent categories first, then child categories, from the inner
        // presenter's category data, ignoring case; a blank id or no match gives an empty string.
        if (childPresenter != null && StringUtils2.isNotBlank(categoryId)) {
            for (ParentCategoriesItem item : childPresenter.getTransferCategory().getParentCategories()) {
                if (item.getCategoryID().equalsIgnoreCase(categoryId)) {
                    return item.getCategoryName();
                }
            }
            for (ChildCategoriesItem item : childPresenter.getTransferCategory().getChildCategories()) {
                if (item.getCategoryID().equalsIgnoreCase(categoryId)) {
                    return item.getCategoryName();
                }
            }
        }
        return "";
    }

    public final String getFirstDayOfMonth() {
        SimpleDateFormat monthAndYear = DateFormats.createDateFormat("MM/yyyy");
        try {
            if (IBUtils.getInstance().isOverseasTravelSpendPreference())
                return "";
            // Gives "01/MM/yyyy" for the inner presenter's yyyyMM month id. The overseas-spend
            // preference sends an empty date, and a parse failure is logged and also gives an
            // empty string.
            return String.format("01/%s", monthAndYear.format(apiDateFormat.parse(childPresenter.getMonthId())));
        } catch (ParseException e) {
            Logger.error(e);
        }
        return "";
    }

    public final String getParentFilter() {
        // Returns the string "true" or "false" for the request; it is "true" only when the
        // selected child's name exactly equals a fixed label.
        if (childCategories != null && childCategories.size() > 0) {

            ParentChildDetailsItem parentChildDetailsItem = childCategories.get(selectedIndex);

            if (parentChildDetailsItem != null && StringChecker.isNotEmpty(parentChildDetailsItem.getChildCategoryName()) && parentChildDetailsItem.getChildCategoryName().equals("Others - DBS/POSB"))
                return "true";
        }
        return "false";

    }

    public GetOverseasTransactionsRequest buildOverseasRequest(String filter, boolean filterChanged) {
        // Only the filter and the change flag vary; the transaction type is always "debit" and the
        // other fields are empty.
        return new GetOverseasTransactionsRequest("", "", filter, "", "debit", filterChanged);
    }

    public void loadOverseasTransactions(String filter, boolean isFilterChanged) {
        // A fixed channel header accompanies the overseas history call.
        Map<String, String> header = new HashMap<>();
        header.put("channelId", "DIB");
        addDisposable(baseRepository.getOverseasTransactionsHistory(buildOverseasRequest(filter, isFilterChanged), header)
                .subscribe(new BaseResponseConsumer<GetOverseasTransactionsHistoryResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetOverseasTransactionsHistoryResponse response) {
                        GetSpendingCategoryDetailsResponse mapped = new GetSpendingCategoryDetailsResponse();
                        // The overseas response is mapped into the regular details shape using the
                        // view's accounts, so the filtering and totalling below match the regular
                        // path.
                        new OverseasSummaryMapper().map(mapped, response, SpendingCategoryDetailPresenter.this.getView().getAccounts());
                        // isOtherBankFilter is not reset here, so it keeps the value left by the
                        // last request build.
                        if (isOtherBankFilter) {
                            ArrayList<TxnHistory> eligibleTxns = new ArrayList<>();
                            for (TxnHistory txn : mapped.getTxnHistory()) {
                                if (txn.getIsNonDBSExpense().equalsIgnoreCase("true")) {
                                    eligibleTxns.add(txn);
                                }
                            }
                            updateTotals(eligibleTxns);
                            SpendingCategoryDetailPresenter.this.getView().showTransactions(TransactionMapper.map(SpendingCategoryDetailPresenter.this.getView(), eligibleTxns));
                        } else {
                            updateTotals((ArrayList<TxnHistory>) mapped.getTxnHistory());
                            SpendingCategoryDetailPresenter.this.getView().showTransactions(TransactionMapper.map(SpendingCategoryDetailPresenter.this.getView(), mapped.getTxnHistory()));
                        }
                    }
                }, new ErrorConsumer(getView())));
    }
}
