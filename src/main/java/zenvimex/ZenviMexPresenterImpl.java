/*
 * Presenter for a finances summary screen. loadFinances requests the data but skips the call when
 * a response is cached and no refresh is forced. onFinancesLoaded stores the response, derives the
 * first listed month's category expenses and over-budget items, and then hands it to the view,
 * which reads graph values, months, budgets and flags back through the getters. attachView
 * subscribes to the app event stream, where a GET_FINANCES event with a refresh key only sets
 * refreshPending; refreshOnResume performs the reload later.
 */
package zenvimex;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.event.Event;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.BudgetDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.GetFinancesResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.GraphResultItem;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.BaseServiceRequest;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.syviro.util.SyviroUtils;

import app.api2.ApiDelegate;

import app.ui.StringUtils2;

import app.support.FeatureFlags2;

import app.bootstrap.AppContract;

import logging.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ZenviMexPresenterImpl extends AppBasePresenter<ZenviMexView> implements ZenviMexPresenter<ZenviMexView> {

    /**
     * Source of app-wide events; each attachView call adds a subscription to it.
     */
    public AppContract eventManager;

    public GetFinancesResponse finances;

    /**
     * Set by loadExpensesByCategory to whether the first month had any categories;
     * hasExpenseCategories and hasActivity read it.
     */
    public boolean expensesShown = false;
    /**
     * Set from the event stream and cleared by refreshOnResume once it starts a reload.
     */
    public boolean refreshPending = false;

    /**
     * Rebuilt in place on each load, so getOverBudgetItems always returns the same list object
     * while its contents change.
     */
    public ArrayList<PurposeTitleBodyModel> overBudgetItems = new ArrayList<>();
    public int expenseIndex = 0;

    public ZenviMexPresenterImpl(Gson gson, ApiDelegate repository, AppContract eventManager) {
        this.gson = gson;
        baseRepository = repository;
        this.eventManager = eventManager;
    }

    @Override
    public boolean hasActivity() {
        // Counts as active if either average display string differs from "0.00" (ignoring case) or
        // category expenses were shown; finances must already be loaded.
        return !finances.getMoneyOutAverageDisplay().equalsIgnoreCase("0.00")
                || !finances.getMoneyInAverageDisplay().equalsIgnoreCase("0.00")
                || hasExpenseCategories();
    }

    @Override
    public List<PurposeTitleBodyModel> getOverBudgetItems() {
        return overBudgetItems;
    }

    @Override
    public void refreshOnResume() {
        // Does nothing until a first load has finished and an event has flagged a refresh.
        if (finances == null || !refreshPending) {
            return;
        }

        // The flag is cleared right after the request is sent, not when it completes, so a failed
        // reload is not retried on the next resume unless another event arrives.
        loadFinances(true);
        refreshPending = false;
    }

    @Override
    public List<BudgetDetailsItem> getMoneyOutBudgets() {
        return finances.getMoneyOutResult().getBudgetDetails();
    }

    @Override
    public List<Float> getGraphRatios() {
        try {
            List<Float> values = new ArrayList<>();
            // Walks the graph results in reverse and emits two values per month, money in then
            // money out, counting null strings as 0. For example, [{in 100, out 50}, {in 200, out
            // 400}] reversed gives [200, 400, 100, 50].
            for (GraphResultItem item : Lists.reverse(finances.getGraphResult())) {
                if (item.getMoneyIn() == null) {
                    values.add(0.0f);
                } else {
                    values.add(Float.parseFloat(item.getMoneyIn()));
                }

                if (item.getMoneyOut() == null) {
                    values.add(0.0f);
                } else {
                    values.add(Float.parseFloat(item.getMoneyOut()));
                }
            }
            // Each value is scaled against the largest one.
            float max = Collections.max(values);
            // Continuing the example, the maximum of 400 gives [0.5, 1.0, 0.25, 0.125]. An
            // all-zero list yields zeros instead of dividing by zero.
            List<Float> ratios = new ArrayList<>();
            for (float x : values) {
                if (max == 0) {
                    ratios.add(0f);
                } else {
                    ratios.add(x / max);
                }
            }

            return ratios;
        } catch (Exception e) {
            // Any failure is logged and yields an empty list: an unparsable amount, finances not
            // yet loaded, or an empty graph list that makes Collections.max throw.
            Logger.e(e);
        }

        return new ArrayList<>();
    }

    @Override
    public void attachView(ZenviMexView zenviMexView) {
        super.attachView(zenviMexView);

        // Subscribes after the base attach, so the view is in place before any event is handled.
        subscribeToEvents();
    }

    public final void buildOverBudgetItems(List<ExpensesByCategoryItem> expenses) {
        // Cleared first so that a reload replaces the items rather than appending to them.
        overBudgetItems.clear();

        // Budgets are searched in reverse, and the break stops at the first name match, so when
        // two budgets share a name (ignoring case) the last one in the response wins.
        List<BudgetDetailsItem> moneyOutBudgets = Lists.reverse(getMoneyOutBudgets());
        for (ExpensesByCategoryItem expense : expenses) {
            for (BudgetDetailsItem budgetItem : moneyOutBudgets) {
                if (budgetItem.getBudgetName().equalsIgnoreCase(expense.getCategoryName())) {
                    // Only a strictly larger expense counts. The overage is expense minus budget:
                    // a budget of 200 and an expense of 250.5 give an item for 50.5, passed
                    // through formatAmount.
                    if (Float.parseFloat(budgetItem.getBudgetAmount()) < Float.parseFloat(expense.getExpenseAmount())) {
                        overBudgetItems.add(new PurposeTitleBodyModel(expense.getCategoryName(), String.format("%s", FeatureFlags2.formatAmount(Float.parseFloat(expense.getExpenseAmount()) - Float.parseFloat(budgetItem.getBudgetAmount()))), null));
                    }
                    break;
                }
            }
        }
    }

    public final void subscribeToEvents() {
        addDisposable(eventManager.getEventSubject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        // Ignored before the first load completes, so the initial load is not
                        // repeated. Only the presence of the refresh key matters, not its value.
                        if (finances != null && event.getType() == Event.Type.GET_FINANCES && event.getData() != null && event.getData().containsKey("refresh")) {
                            refreshPending = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable);
                    }
                }));
    }

    public final void loadExpensesByCategory() {
        try {
            // Months is a comma-separated string and only its first entry is used. A blank first
            // entry skips category display entirely, leaving expensesShown and overBudgetItems as
            // an earlier load set them.
            String[] months = finances.getMoneyOutResult().getMonths().split(",");
            JsonObject moneyOut = finances.getMoneyOutResult().getExpensesByMonth();

            if (StringUtils2.isNotBlank(months[0])) {
                String monthKey = months[0];
                // The month's JSON array is re-serialized and parsed into items with a new Gson. A
                // missing month key makes getAsJsonArray return null, the toString call then
                // throws, and the catch below logs it.
                String values = moneyOut.getAsJsonArray(monthKey).toString();
                List<ExpensesByCategoryItem> items = Arrays.asList(new Gson().fromJson(values, ExpensesByCategoryItem[].class));
                buildOverBudgetItems(items);
                expenseIndex = 0;
                // At most three categories are shown. expensesShown follows whether this month
                // has any.
                int lim = Math.min(3, items.size());
                expensesShown = lim > 0;
                // For example, five categories show the first three; zero sets expensesShown to
                // false and passes an empty list.
                getView().showExpensesByCategory(items.subList(0, lim));
            }
        } catch (Exception e) {
            // A failure is only logged; onFinancesLoaded still passes the response to the view.
            Logger.e(e);
        }
    }

    @Override
    public boolean hasExpenseCategories() {
        return expensesShown;
    }

    @Override
    public Categories getCategories() {
        // Returns null before the first load; once finances is set it reads the categories without
        // further checks.
        return finances != null ? finances.getMoneyOutResult().getCategories() : null;
    }

    @Override
    public void loadFinances(boolean force) {

        // Only a completed load counts as cached, so calls made while a request is still in flight
        // each send another one.
        if (finances != null && !force) {
            return;
        }
        BaseServiceRequest getFinancesRequest = new BaseServiceRequest("GetFinances");
        addDisposable(baseRepository.getFinances(getFinancesRequest)
                .subscribe(new BaseResponseConsumer<GetFinancesResponse>(true, getView()) {

                    @Override
                    public void process(@NonNull GetFinancesResponse response) {
                        // Success goes to onFinancesLoaded; errors go to ErrorConsumer and leave
                        // the earlier finances in place.
                        onFinancesLoaded(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public boolean hasMoneyToAct() {
        try {
            // Any value that parses to non-zero counts, negatives included. A null or unparsable
            // value, or finances not yet loaded, is logged and gives false.
            return Double.parseDouble(finances.getMoneyToAct()) != 0;
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }

    @Override
    public void onFinancesLoaded(GetFinancesResponse response) {
        // Stored before deriving, because loadExpensesByCategory and the getters read this field;
        // the view is told last so its reads see the derived state.
        finances = response;
        loadExpensesByCategory();

        getView().showFinances(response);
    }

    @Override
    public List<String> getGraphMonths() {
        try {
            // Each graph month is parsed with the MM/yyyy pattern and reformatted with MMM. The
            // months come in the same reversed order as getGraphRatios' pairs, so each label lines
            // up with its in/out pair.
            final DateFormat inputDateFormat = SyviroUtils.createDateFormat("MM/yyyy");
            SyviroUtils.createDateFormat("yyyyMM");
            final DateFormat monthDateFormat = SyviroUtils.createDateFormat("MMM");

            finances.getMoneyOutResult().getMonths().split(",");
            List<String> graphMonths = new ArrayList<>();
            for (GraphResultItem result : Lists.reverse(finances.getGraphResult())) {
                String formattedDate = monthDateFormat.format(inputDateFormat.parse(result.getMonth()));
                graphMonths.add(formattedDate);
            }

            return graphMonths;
        } catch (Exception e) {
            // A bad month string or missing data is logged and returns an empty list, so the view
            // gets no labels.
            Logger.e(e);
        }

        return new ArrayList<>();
    }
}
