/*
 * Loads the expenses summary from the repository and turns it into display data: month labels,
 * per-month category breakdowns, bar ratios, pie slices and recent transactions. The fetched
 * response is stored in expensesResponse, and most getters read from it, so they need a successful
 * fetchExpenses first. selectedMonthId is a yyyyMM key from the comma-separated graph month list,
 * and it chooses which month's category array is shown. It is set by selectMonthAt or by
 * GET_FINANCES events, or defaults to the first month after a fetch. Events only raise
 * pendingRefresh, and the view must call consumePendingRefresh to act on it.
 */
package app.zenvimex.expenses;

import androidx.annotation.NonNull;

import mapper.TransactionMapper;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.event.Event;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesRequest;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.bootstrap.AppContract;
import app.util.DateFormats;
import app.ui.StringUtils2;

import chart.PieSlice;

import model.TransactionSection;

import res.ColorRes;
import res.StringRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class ExpensesPresenterImpl extends AppBasePresenter<ExpensesView> implements ExpensesPresenter<ExpensesView> {
    public AppContract eventBus;
    /**
     * Null until the first successful fetch, and replaced on each later one.
     */
    public GetExpensesResponse expensesResponse;
    /**
     * Empty means no month is chosen yet, so the next fetch selects the first graph month.
     */
    public String selectedMonthId = "";
    /**
     * Month ids are parsed with this format before being reformatted for display.
     */
    public SimpleDateFormat monthIdFormat;
    public SimpleDateFormat monthYearFormat;
    public SimpleDateFormat shortMonthFormat;
    /**
     * Reads the response's current expense month, which arrives as MM/yyyy rather than as a month
     * id.
     */
    public SimpleDateFormat slashMonthFormat;
    /**
     * Set by a GET_FINANCES event and cleared only once consumePendingRefresh has a response to
     * refresh with.
     */
    public boolean pendingRefresh = false;

    public ExpensesPresenterImpl(ApiDelegate baseRepository, AppContract eventBus) {
        monthIdFormat = DateFormats.createDateFormat("yyyyMM");
        monthYearFormat = DateFormats.createDateFormat("MMMM yyyy");
        shortMonthFormat = DateFormats.createDateFormat("MMM");
        slashMonthFormat = DateFormats.createDateFormat("MM/yyyy");
        this.baseRepository = baseRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void attachView(ExpensesView expensesView) {
        super.attachView(expensesView);
        // The subscription starts on every attach and is kept through addDisposable.
        subscribeToEvents();
    }

    private void subscribeToEvents() {
        addDisposable(eventBus.getEventSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleGetFinancesEvent, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logError(throwable);
                    }
                }));
    }

    private void handleGetFinancesEvent(Event event) throws Exception {
        // Other event types are ignored. The month id is copied only when the event carries one;
        // otherwise the current selection stays.
        if (event.getType() == Event.Type.GET_FINANCES) {
            if (event.getData().containsKey("monthId"))
                this.selectedMonthId = (String) event.getData().get("monthId");
            pendingRefresh = true;
        }
    }

    @Override
    public boolean consumePendingRefresh() {
        // The flag is captured before clearing, so the caller learns a refresh was requested even
        // when one is now under way.
        boolean shouldRefresh = pendingRefresh;
        // With no response yet, the flag stays set, and later calls keep returning true until data
        // arrives.
        if (pendingRefresh && expensesResponse != null) {
            updateCategoryBreakdown(getSelectedMonthId());
            getView().showMonthTitle(formatMonthYear(getSelectedMonthId()));
            // The cached breakdown is shown at once, and fresh data is then requested.
            fetchExpenses();
            pendingRefresh = false;
        }
        return shouldRefresh;
    }

    @Override
    public String getSelectedMonthId() {
        return selectedMonthId;
    }

    @Override
    public List<String> getMonthLabels() {
        try {
            String[] monthIds = expensesResponse.getGraphMonthIds().split(",");
            List<String> labels = new ArrayList<>();
            for (String monthId : monthIds) {
                // Each yyyyMM id is parsed and reformatted as full month name and year. A single
                // bad id or a missing response lands in the catch and yields an empty list.
                labels.add(monthYearFormat.format(monthIdFormat.parse(monthId)));
            }
            return labels;
        } catch (Exception e) {
            Logger.logError(e);
        }

        return new ArrayList<>();
    }

    public List<String> getMonthIds() {
        try {
            String[] monthIds = expensesResponse.getGraphMonthIds().split(",");
            // The list keeps the order of the comma-separated ids, and that order is also the
            // index order used by selectMonthAt.
            return Arrays.asList(monthIds);
        } catch (Exception e) {
            Logger.logError(e);
        }

        return new ArrayList<>();
    }

    @Override
    public int getSelectedMonthIndex() {
        List<String> monthIds = getMonthIds();
        for (int i = 0; i < monthIds.size(); i++) {
            if(monthIds.get(i).equalsIgnoreCase(getSelectedMonthId())) {
                return i;
            }
        }
        // Falls back to index 0, the first month, when the selection is blank, missing from the
        // list, or the list is empty.
        return 0;
    }

    @Override
    public String getAsAtDisplayText() {
        return expensesResponse.getAsAtDisplay();
    }

    @Override
    public Categories getCategories() {
        return expensesResponse.getCategories();
    }

    @Override
    public void selectMonthAt(int index) {
        try {
            // A negative or too-large index throws here. The catch then shows the first month's
            // breakdown but leaves selectedMonthId unchanged.
            String[] monthIds = expensesResponse.getGraphMonthIds().split(",");
            selectedMonthId = monthIds[index];
            updateCategoryBreakdown(selectedMonthId);
        } catch (Exception e) {
            Logger.logError(e);
            updateCategoryBreakdown(getFirstMonthId());
        }
    }

    @Override
    public String getCurrentMonthLabel() {
        try {
            // An empty or malformed selection fails to parse, and an empty label is returned.
            return monthYearFormat.format(monthIdFormat.parse(getSelectedMonthId()));
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return "";
    }

    @Override
    public List<String> getShortMonthLabels() {
        try {
            String[] monthIds = expensesResponse.getGraphMonthIds().split(",");
            List<String> labels = new ArrayList<>();
            for (String monthId : monthIds) {
                // Same parsing as getMonthLabels, but formatted as abbreviated month names for
                // chart axis labels.
                labels.add(shortMonthFormat.format(monthIdFormat.parse(monthId)));
            }
            return labels;
        } catch (Exception e) {
            Logger.logError(e);
        }

        return new ArrayList<>();
    }

    @Override
    public List<Float> getMonthlyTotalRatios() {
        // Each month total is scaled against the largest. For amounts 100, 250 and 50, the max is
        // 250, giving 0.4, 1.0 and 0.2.
        List<Float> ratios = new ArrayList<>();
        if (expensesResponse != null && expensesResponse.getExpensesMonthlyTotals() != null) {
            float maxAmount = 0;
            for (ExpensesMonthlyTotalsItem monthlyTotal : expensesResponse.getExpensesMonthlyTotals()) {
                float amount = Float.valueOf(monthlyTotal.getAmount());
                if (amount > maxAmount) {
                    maxAmount = amount;
                }
            }

            // When every amount is zero or below, nothing is added, so the list comes back empty
            // instead of dividing by zero.
            if (maxAmount > 0) {
                for (ExpensesMonthlyTotalsItem monthlyTotal : expensesResponse.getExpensesMonthlyTotals()) {
                    float percent = Float.valueOf(monthlyTotal.getAmount()) / maxAmount;
                    ratios.add(percent);
                }
            }
        }
        return ratios;
    }

    @Override
    public Map<String, Object> getAnalyticsBundle() {
        Map<String, Object> bundle = new HashMap<>();
        // The JSON trees are sent as their string form, while the budget details and graph month
        // ids are passed as they are.
        bundle.put("bundle_collapsed", expensesResponse.getParentChildDetails().toString());
        bundle.put("bundle_expanded", expensesResponse.getExpensesByCategory().toString());
        bundle.put("bundle_params", expensesResponse.getBudgetDetails());
        bundle.put("bundle_type", expensesResponse.getGraphMonthIds());
        bundle.put("bundle_transfer_category", getCategories());
        bundle.put("bundle_transfer_type", expensesResponse.getCurrentExpenseMonth());
        return bundle;
    }

    @Override
    public List getBudgetDetails() {
        return expensesResponse.getBudgetDetails();
    }

    @Override
    public void fetchExpenses() {
        // The request flag follows the view's secure mode.
        GetExpensesRequest request = new GetExpensesRequest(false);
        if (getView().isSecureMode()) {
            request = new GetExpensesRequest(true);
        }
        addDisposable(baseRepository.getExpenses(request)
                .subscribe(new BaseResponseConsumer<GetExpensesResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull GetExpensesResponse response) {
                        // The response is stored before the view is told, because the breakdown
                        // and title code below reads it back through the presenter's fields.
                        expensesResponse = response;
                        getView().showExpenses(response);

                        // On the first load, or when nothing is selected, the first graph month
                        // becomes the selection.
                        if (StringUtils2.isBlank(getSelectedMonthId())) {
                            selectedMonthId = getFirstMonthId();
                            updateCategoryBreakdown(getFirstMonthId());
                            getView().showMonthTitle(formatMonthYear(getFirstMonthId()));
                        } else {
                            updateCategoryBreakdown(getSelectedMonthId());
                            getView().showMonthTitle(formatMonthYear(getSelectedMonthId()));
                        }

                        getView().hideProgress();
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The base consumer handles the error first, and then the throwable is
                        // logged as well.
                        super.accept(throwable);
                        Logger.logError(throwable);
                    }
                }));

    }

    public final String formatMonthYear(String monthId) {
        try {
            return monthYearFormat.format(monthIdFormat.parse(monthId));
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return "";
    }

    public final String getFirstMonthId() {
        // Returns an empty string when the split produces no entries, for example a string made
        // only of commas.
        String[] monthIds = expensesResponse.getGraphMonthIds().split(",");
        if (monthIds.length > 0) {
            return monthIds[0];
        }
        return "";
    }

    /**
     * The month key names a JSON array inside expensesByCategory. A blank key makes this do
     * nothing, while a missing key or bad JSON ends in the catch, which shows an empty breakdown
     * and a null total.
     */
    public final void updateCategoryBreakdown(String text) {
        try {
            if (StringUtils2.isNotBlank(text)) {
                String json = expensesResponse.getExpensesByCategory().getAsJsonArray(text).toString();
                Gson gson = new Gson();
                List<ExpensesByCategoryItem> categories = Arrays.asList(gson.fromJson(json, ExpensesByCategoryItem[].class));
                if (!categories.isEmpty()) {
                    ExpensesByCategoryItem last = categories.get(categories.size() - 1);
                    // The last entry counts as the others bucket when its name matches the others
                    // string resource, ignoring case.
                    if (last.getCategoryName().toLowerCase().equalsIgnoreCase(getView().getAppString(StringRes.others))) {
                        // The list is capped at five named categories plus others. Eight entries
                        // ending in others show the first five and then others. Three entries show
                        // the first two and then others.
                        int max = Math.min(5, categories.size() - 1);
                        List<ExpensesByCategoryItem> modifiedCategories = new ArrayList<>(categories.subList(0, max));
                        modifiedCategories.add(last);
                        getView().showCategoryBreakdown(modifiedCategories);
                    } else {
                        getView().showCategoryBreakdown(categories);
                    }
                    // The monthly total is shown only when the month has at least one category.
                    showMatchingMonthlyTotal(text);
                } else {
                    getView().showCategoryBreakdown(new ArrayList<ExpensesByCategoryItem>());
                    getView().showMonthlyTotal(null);
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
            getView().showCategoryBreakdown(new ArrayList<ExpensesByCategoryItem>());
            getView().showMonthlyTotal(null);
        }
    }

    public final void showMatchingMonthlyTotal(String selectedMonthId) {
        // Every matching total is passed to the view, so with duplicate month ids the last match
        // is what stays shown.
        for (ExpensesMonthlyTotalsItem item : expensesResponse.getExpensesMonthlyTotals()) {
            if (item.getMonthId().equalsIgnoreCase(selectedMonthId)) {
                getView().showMonthlyTotal(item);
            }
        }
    }

    @Override
    public boolean isCurrentMonthSelected() {
        try {
            // The MM/yyyy current month is reformatted to yyyyMM so it can be compared with the
            // selected month id. Any parse failure or missing response returns false.
            return monthIdFormat.format(slashMonthFormat.parse(expensesResponse.getCurrentExpenseMonth()))
                    .equalsIgnoreCase(selectedMonthId);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return false;
    }

    @Override
    public List<ExpensesByCategoryItem> getCategoryItems(String monthId) {
        try {
            if (StringUtils2.isNotBlank(monthId)) {
                String json = expensesResponse.getExpensesByCategory().getAsJsonArray(monthId).toString();
                Gson gson = new Gson();
                List<ExpensesByCategoryItem> categories = Arrays.asList(gson.fromJson(json, ExpensesByCategoryItem[].class));
                // The last entry is always dropped, whatever its name. An empty array makes
                // subList throw, and the method then returns an empty list.
                return categories.subList(0, categories.size() - 1);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return new ArrayList<>();
    }

    @Override
    public PieSlice[] getPieSlices() {
        try {
            // Always reads the currently selected month's category array.
            String json = expensesResponse.getExpensesByCategory().getAsJsonArray(getSelectedMonthId()).toString();
            Gson gson = new Gson();
            List<ExpensesByCategoryItem> categories = Arrays.asList(gson.fromJson(json, ExpensesByCategoryItem[].class));
            ExpensesByCategoryItem last = categories.get(categories.size() - 1);
            List<PieSlice> slices = new ArrayList<>();
            boolean lastIsOthers = last != null && last.getCategoryName().toLowerCase().equalsIgnoreCase(getView().getAppString(StringRes.others));
            // At most five named slices are built. The others entry is excluded from this count
            // when it is present.
            int max = Math.min(5, lastIsOthers ? categories.size() - 1 : categories.size());

            for (int i = 0; i < max; i++) {
                int colorRes;
                switch (i) {
                    case 0:
                        colorRes = ColorRes.spending_cat_dot_1;
                        break;
                    case 1:
                        colorRes = ColorRes.spending_cat_dot_2;
                        break;
                    case 2:
                        colorRes = ColorRes.spending_cat_dot_3;
                        break;
                    case 3:
                        colorRes = ColorRes.spending_cat_dot_4;
                        break;
                    case 4:
                        colorRes = ColorRes.spending_cat_dot_5;
                        break;
                    default:
                        colorRes = ColorRes.spending_cat_dot_6;
                        break;
                }

                // Percentages such as "18%" become 0.18. Any slice below 0.03 is raised to 0.03 so
                // it stays visible.
                float percent = Float.parseFloat(categories.get(i).getPercentage().replace("%", ""));
                percent = percent / 100;
                percent = Math.max(0.03f, percent);
                slices.add(new PieSlice(colorRes, percent)); //min slice %
            }

            // The others entry gets its own slice in the sixth colour, placed after the named
            // slices.
            if (last != null && last.getCategoryName().toLowerCase().equalsIgnoreCase(getView().getAppString(StringRes.others))) {
                float percent = Float.parseFloat(last.getPercentage().replace("%", ""));;
                percent = percent / 100;
                percent = Math.max(0.03f, percent);
                slices.add(new PieSlice(ColorRes.spending_cat_dot_6, percent)); //min slice %
            }

            float totalSliceValues = 0;
            // Index 0 is skipped. Its value is recomputed so that all slices sum to exactly 1.
            for (int i = 1; i < slices.size(); i++) {
                totalSliceValues += slices.get(i).getValue();
            }

            PieSlice largestSlice = slices.get(0);
            // Shares of 50%, 30%, 18% and others at 2% give later slices of 0.3, 0.18 and 0.03,
            // which is the clamped value. They sum to 0.51, so the first slice becomes 0.49.
            largestSlice.setValue(1 - totalSliceValues);
            slices.remove(0);
            // The adjusted slice is put back at index 0, so the order stays the same.
            slices.add(0, largestSlice);

            // An empty month makes the get on the last index throw, and an empty array is returned
            // instead.
            return slices.toArray(new PieSlice[slices.size()]);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return new PieSlice[]{};
    }

    @Override
    public List<TransactionSection> getHistory() {
        // Returns an empty list when there is no response or it has no transaction details.
        if (expensesResponse != null && expensesResponse.getLatestTransactionDetails() != null) {
            return TransactionMapper.map(getView(),expensesResponse.getLatestTransactionDetails());
        }

        return new ArrayList<>();
    }

    @Override
    public boolean needsDataLoad() {
        // Starting the fetch is a side effect of this check. True means a load is now in progress.
        if (expensesResponse == null) {
            fetchExpenses();
            return true;
        }
        return false;
    }
}
