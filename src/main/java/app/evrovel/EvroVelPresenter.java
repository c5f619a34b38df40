/*
 * Presents overseas spending for a chosen month, year and currency. With the offload flag off,
 * data comes from one expense request, which is skipped while a response is cached. With the flag
 * on, a transaction-history request runs first, then a summary request, and summaryMapper merges
 * the two results. Both paths store the result in expenseResponse, show it, and then rebuild the
 * category list and monthly totals. Chart slices, category lists, history sections, tracking
 * values and the as-at date are all read later from that one cached response.
 */
package app.evrovel;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.support.FeatureFlags;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseRequest;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasExpensesSummaryRequest;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsHistoryResponse;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsRequest;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.OverseasExpensesSummaryResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import mapper.TransactionMapper;

import model.TransactionSection;

import res.ColorRes;
import res.StringRes;

import chart.PieSlice;

import timber.log.Timber;

import app.ui.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EvroVelPresenter extends AppBasePresenter<EvroVelView>  implements EvroVelPresenterContract<EvroVelView>
{
    /**
     * Null until the first load finishes, and replaced by each later load. getTrackingParams,
     * getAsAtDate, getCategories and notifyMonthlyTotals read it with no null check, so they must
     * run only after a load.
     */
    public GetOverseasExpenseResponse expenseResponse;
    /**
     * Holds the month and year joined by one space. It is left unchanged when either selection is
     * empty, so it can still name an earlier period.
     */
    public String expenseTitle;

    /**
     * Only the repository comes through the constructor. featureToggle and summaryMapper are
     * assigned after construction, so they are still null at this point.
     */
    public EvroVelPresenter(ApiDelegate baseRepository)
    {
        super.baseRepository = baseRepository;
    }

    @Inject
    public FeatureFlags featureToggle;

    @Inject
    public OverseasSummaryMapper summaryMapper;

    /**
     * Shows the category breakdown of expenseResponse, then the monthly totals. The argument only
     * has to be non-blank; the array that is read is always expenseDetails. Any exception,
     * including one thrown by notifyMonthlyTotals after the categories were already shown, ends in
     * an empty category list and a null monthly total.
     */
    private void populateCategories(final String categoryType)
    {
        try
        {
            if (StringUtils2.isNotBlank(categoryType))
            {
                String expensesByCategory = expenseResponse.getExpensesByCategory().getAsJsonArray("expenseDetails").toString();
                Gson gson = new Gson();
                ExpensesByCategoryItem[] expenses = gson.fromJson(expensesByCategory, ExpensesByCategoryItem[].class);
                List<ExpensesByCategoryItem> expenseList = Arrays.asList(expenses);

                if (expenseList.isEmpty())
                {
                    getView().showCategoryExpenses(new ArrayList<ExpensesByCategoryItem>());
                    // Clear the monthly total when there are no categories.
                    getView().showMonthlyTotal(null);
                }
                else
                {
                    final ExpensesByCategoryItem last = expenseList.get(expenseList.size() - 1);
                    // An Others bucket is expected in last place. The name is compared, ignoring
                    // case, with the app's others string.
                    if (last.getCategoryName().toLowerCase().equalsIgnoreCase(getView().getAppString(StringRes.others)))
                    {
                        final int max = 5;
                        // Keeps at most five regular categories ahead of Others. With 8 items
                        // ending in Others, size = min(5, 7) = 5, so 6 items are shown. With 3
                        // items, min(5, 2) = 2, plus Others, gives 3.
                        int size = Math.min(max,expenseList.size() - 1);
                        // The items are copied because a sublist of Arrays.asList has a fixed
                        // size, and add would throw on it.
                        final List<ExpensesByCategoryItem> newExpenseList = new ArrayList<>(expenseList.subList(0, size));
                        newExpenseList.add(last);
                        getView().showCategoryExpenses(newExpenseList);
                    }
                    else
                    {
                        getView().showCategoryExpenses(expenseList);
                    }
                    notifyMonthlyTotals();
                }
            }
        }
        catch (Exception e)
        {
            Timber.e(e);
            getView().showCategoryExpenses(new ArrayList<ExpensesByCategoryItem>());
            getView().showMonthlyTotal(null);
        }
    }

    /**
     * Entry point for a response built elsewhere, used by the summary path. The field must be set
     * before populateCategories runs, because that method reads it.
     */
    @Override
    public void onExpensesLoaded(GetOverseasExpenseResponse expenseResponse)
    {
        this.expenseResponse = expenseResponse;
        getView().showExpenseResponse(this.expenseResponse);
        populateCategories("expenseDetails");
    }

    /**
     * Builds analytics values from the cached response: two JSON sections as strings, the graph
     * month ids, the categories and the current expense month. It throws if nothing has been
     * loaded yet.
     */
    @Override
    public Map<String, Object> getTrackingParams()
    {
        final Map<String, Object> trackingParams = new HashMap<String, Object>();
        trackingParams.put("bundle_collapsed",expenseResponse.getParentChildDetails().toString());
        trackingParams.put("bundle_expanded",expenseResponse.getExpensesByCategory().toString());
        trackingParams.put("bundle_type",expenseResponse.getGraphMonthIds());
        trackingParams.put("bundle_transfer_category",getCategories());
        trackingParams.put("bundle_transfer_type",expenseResponse.getCurrentExpenseMonth());
        
        return trackingParams;
    }

    /**
     * Single-request load. It shows progress with an empty message, then on success stores the
     * response, updates expenseTitle, shows the response and rebuilds the categories. On error,
     * base handling runs first and then showExpenseError. Month and year must not be null, because
     * the success handler calls isEmpty on them.
     */
    @Override
    public void fetchExpenses(final String selectedMonth, final String selectedYear,final String selectedCurrencyType)
    {
        final GetOverseasExpenseRequest request = new GetOverseasExpenseRequest(selectedMonth, selectedYear, selectedCurrencyType);
        getView().showProgress("");

        addDisposable(baseRepository.getOverseasExpense(request)
                .subscribe(new BaseResponseConsumer<GetOverseasExpenseResponse>(true,getView())
                        {
                            @Override
                            public void process(@NonNull final GetOverseasExpenseResponse expenseResponse)
                            {
                                EvroVelPresenter.this.expenseResponse = expenseResponse;
                                if (!selectedMonth.isEmpty() && !selectedYear.isEmpty())
                                {
                                    expenseTitle = selectedMonth + " " + selectedYear;
                                }
                                getView().showExpenseResponse(expenseResponse);
                                populateCategories("expenseDetails");
                            }
                        }
                        , new ErrorConsumer(getView())
                        {
                            @Override
                            public void handleException(final Throwable cause)
                            {
                                super.handleException(cause);
                                getView().showExpenseError(cause);
                            }
                        }));
    }

    /**
     * With the offload flag on, this always fetches again through history and then summary. With
     * the flag off, it fetches only when nothing is cached, so later month or currency changes on
     * that path send no request.
     */
    @Override
    public void fetchEvroVel(final String selectedMonth, final String selectedYear, final String selectedCurrencyType)
    {
        if (featureToggle.isTravelModeKonyOffload())
        {
            fetchTransactionHistory(selectedMonth, selectedYear, selectedCurrencyType);
        }
        else
        {
            fetchIfNotLoaded(selectedMonth, selectedYear, selectedCurrencyType);
        }
    }

    /**
     * Returns true when a request was started, and false when a cached response already exists and
     * nothing is sent.
     */
    public boolean fetchIfNotLoaded(final String selectedMonth, final String selectedYear, final String selectedCurrencyType)
    {
        if (expenseResponse == null)
        {
            fetchExpenses(selectedMonth, selectedYear, selectedCurrencyType);
            return true;
        }
        return false;
    }

    /**
     * First step of the two-call path. It requests debit transactions with a channelId header and
     * a blank currencyType. On success it passes the result and the same selections to
     * fetchOverseasSummary. On failure the summary request is never sent, and only ErrorConsumer's
     * default handling runs.
     */
    public void fetchTransactionHistory(final String selectedMonth, final String selectedYear, final String selectedCurrencyType)
    {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("channelId", "DIB");

        final GetOverseasTransactionsRequest transactionsRequest = buildTransactionsRequest(selectedMonth, selectedYear, selectedCurrencyType, "", "debit");
        addDisposable(baseRepository.getOverseasTransactionsHistory(transactionsRequest, headerMap)
            .subscribe(new BaseResponseConsumer<GetOverseasTransactionsHistoryResponse>(true, getView()) {
                           @Override
                           public void process(@NonNull final GetOverseasTransactionsHistoryResponse transactionsResponse) {
                               Timber.d("get overseas expenses transactions : %s", transactionsResponse.toString());
                               fetchOverseasSummary(transactionsResponse, selectedMonth, selectedYear, selectedCurrencyType);
                           }
                       }
                    , new ErrorConsumer(getView()) {}));
    }

    /**
     * The selected currency is sent only when it is set and is not "All Currencies" in any letter
     * case. Null, empty or "ALL CURRENCIES" become an empty string, while "USD" is sent unchanged.
     * The last argument is always false.
     */
    public GetOverseasExpensesSummaryRequest buildSummaryRequest(String selectedMonth, String selectedYear, String selectedCurrencyType, String currencyType, String transactionType, String categoryId)
    {
        if (selectedCurrencyType != null && !selectedCurrencyType.isEmpty() && !selectedCurrencyType.equalsIgnoreCase("All Currencies"))
        {
            return new GetOverseasExpensesSummaryRequest(selectedMonth, selectedYear, selectedCurrencyType, currencyType, transactionType, categoryId, false);
        }
        return new GetOverseasExpensesSummaryRequest(selectedMonth, selectedYear, "", currencyType, transactionType, categoryId, false);
    }

    public GetOverseasTransactionsRequest buildTransactionsRequest(String selectedMonth, String selectedYear, String selectedCurrencyType, String currencyType, String transactionType)
    {
        if (selectedCurrencyType != null && !selectedCurrencyType.isEmpty() && !selectedCurrencyType.equalsIgnoreCase("All Currencies"))
        {
            return new GetOverseasTransactionsRequest(selectedMonth, selectedYear, selectedCurrencyType, currencyType, transactionType, false);
        }
        return new GetOverseasTransactionsRequest(selectedMonth, selectedYear, "", currencyType, transactionType, false);
    }

    @Override
    public String getAsAtDate() {
        return expenseResponse.getAsAtDisplay();
    }

    /**
     * Turns category percentages into pie slices. Up to five regular categories get colors dot_1
     * to dot_5, and a trailing Others comes last with dot_6. Any failure, such as an empty list,
     * an unparseable percentage or a null name, is logged and returns an empty array.
     */
    @Override
    public PieSlice[] buildChartSegments() {
        try {
            String expensesByCategory = expenseResponse.getExpensesByCategory().getAsJsonArray("expenseDetails").toString();
            final Gson gson = new Gson();
            final ExpensesByCategoryItem[] expenses = gson.fromJson(expensesByCategory, ExpensesByCategoryItem[].class);
            final List<ExpensesByCategoryItem> expenseList = Arrays.asList(expenses);

            final ExpensesByCategoryItem lastIndex = expenseList.get(expenseList.size() - 1);

            List<PieSlice> chartSegments = new ArrayList<>();

            int max = 5;
            final boolean lastIsOthers = lastIndex != null && lastIndex.getCategoryName().toLowerCase().equalsIgnoreCase(getView().getAppString(StringRes.others));
            // Counts the regular slices: 8 items ending in Others give min(5, 7) = 5, 3 items
            // without Others give 3, and a lone Others gives 0.
            int size = Math.min(max, lastIsOthers ? expenseList.size() - 1 : expenseList.size());

            for (int i = 0; i < size; ++i) {
                final int color;
                switch (i) {
                    case 0:
                        color = ColorRes.spending_cat_dot_1;
                        break;
                    case 1:
                        color = ColorRes.spending_cat_dot_2;
                        break;
                    case 2:
                        color = ColorRes.spending_cat_dot_3;
                        break;
                    case 3:
                        color = ColorRes.spending_cat_dot_4;
                        break;
                    case 4:
                        color = ColorRes.spending_cat_dot_5;
                        break;
                    default:
                        color = ColorRes.spending_cat_dot_6;
                        break;
                }

                // Each value is max(0.03, percent / 100). "12.5%" gives 0.125, while "1%" gives
                // 0.01, which is raised to the 0.03 floor so that small categories stay visible.
                final PieSlice chartSegment =
                        new PieSlice(color, Math.max(0.03f, Float.parseFloat(expenseList.get(i).getPercentage().replace("%", "")) / 100.0f));
                chartSegments.add(chartSegment);
            }

            if (lastIndex != null)
            {
                if (lastIndex.getCategoryName().toLowerCase().equalsIgnoreCase(getView().getAppString(StringRes.others)))
                {
                    final PieSlice chartSegment =
                            new PieSlice(ColorRes.spending_cat_dot_6, Math.max(0.03f, Float.parseFloat(lastIndex.getPercentage().replace("%", "")) / 100.0f));
                    chartSegments.add(chartSegment);
                }
            }

            // The first segment takes whatever remains so the segments add up to 1.
            float r = 0f;
            // Sums every slice after the first. For 50%, 30%, 1% and Others 19%, the values are
            // 0.5, 0.3, 0.03 and 0.19; the rest sum to 0.52, so the first slice becomes 0.48. A
            // lone Others is itself the first slice and becomes 1.0.
            for (int i = 1; i < chartSegments.size(); i ++) {
                r += chartSegments.get(i).getValue();
            }

            final PieSlice first = chartSegments.get(0);
            first.setValue(1.0f - r);
            chartSegments.remove(0);
            chartSegments.add(0, first);

            PieSlice[] items = new PieSlice[chartSegments.size()];

            return chartSegments.toArray(items);
        }
        catch (Exception e)
        {
            Timber.e(e);
        }

        return new PieSlice[0];
    }

    @Override
    public Categories getCategories() {
        return expenseResponse.getCategories();
    }

    /**
     * Returns an empty list until a response with transaction details has been loaded. After that,
     * TransactionMapper builds the sections from the view and those details.
     */
    @Override
    public List<TransactionSection> getHistory() {
        if (expenseResponse != null && expenseResponse.getLatestTransactionDetails() != null)
        {
            return TransactionMapper.map(getView(), expenseResponse.getLatestTransactionDetails());
        }
        return new ArrayList<>();
    }

    /**
     * Calls showMonthlyTotal once per totals item, in list order, so three items give three calls.
     * An empty list makes no call. A null list throws, and when this runs from populateCategories
     * that exception reaches its catch.
     */
    public final void notifyMonthlyTotals() {
        List<ExpensesMonthlyTotalsItem> totalsItems = expenseResponse.getExpensesMonthlyTotals();
        for (ExpensesMonthlyTotalsItem totalsItem : totalsItems) {
            getView().showMonthlyTotal(totalsItem);
        }
    }

    /**
     * Reads the array named by key, and returns every item except the last, whether or not the
     * last is Others: 4 items give the first 3. A blank key, a missing array or an empty array
     * gives an empty list, since subList(0, -1) throws. The list returned has a fixed size, so
     * adding to it throws.
     */
    @Override
    public List<ExpensesByCategoryItem> getCategoryExpenses(String key) {
        try
        {
            if (StringUtils2.isNotBlank(key))
            {
                String expensesByCategory = expenseResponse.getExpensesByCategory().getAsJsonArray(key).toString();
                final Gson gson = new Gson();
                final ExpensesByCategoryItem[] expenses = gson.fromJson(expensesByCategory, ExpensesByCategoryItem[].class);
                final List<ExpensesByCategoryItem> expenseList = Arrays.asList(expenses);
                return expenseList.subList(0, expenseList.size() - 1);
            }
        }
        catch (Exception e)
        {
            Timber.e(e);
        }

        return new ArrayList<ExpensesByCategoryItem>();
    }

    /**
     * Second step of the two-call path. It requests the debit summary with a blank currencyType
     * and a blank category id, converts it through summaryMapper, and merges in the earlier
     * transactions and the view's accounts. It then updates expenseTitle and passes the result to
     * onExpensesLoaded. On failure it only hides progress, and expenseResponse keeps its old
     * value.
     */
    @Override
    public void fetchOverseasSummary(final GetOverseasTransactionsHistoryResponse transactionsResponse, final String selectedMonth, final String selectedYear, final String selectedCurrencyType)
    {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("channelId", "DIB");

        final GetOverseasExpensesSummaryRequest summaryRequest = buildSummaryRequest(selectedMonth, selectedYear, selectedCurrencyType, "", "debit", "");
        addDisposable(baseRepository.getOverseasExpensesSummary(summaryRequest, headerMap)
                .subscribe(new BaseResponseConsumer<OverseasExpensesSummaryResponse>(
                        true,true,getView())
                        {
                            @Override
                            public void process(@NonNull final OverseasExpensesSummaryResponse summaryResponse)
                            {
                                Timber.d("get overseas expenses summary : %s", summaryResponse.toString());

                                GetOverseasExpenseResponse response = summaryMapper.toExpenseResponse(summaryResponse);
                                summaryMapper.applyTransactions(response, transactionsResponse, getView().getAccounts());

                                if (!selectedMonth.isEmpty() && !selectedYear.isEmpty())
                                {
                                    expenseTitle = selectedMonth + " " + selectedYear;
                                }
                                onExpensesLoaded(response);
                            }
                        }
                        , new ErrorConsumer(getView())
                        {
                            @Override
                            public void handleException(final Throwable cause)
                            {
                                getView().hideProgress();
                            }
                        }));
    }
}
