package app.financeplan.view;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.api2.ApiDelegate;
import app.bootstrap.AppContract;
import app.util.DateFormats;
import logging.Logger;

/**
 * The months of Your Money and the one chosen, from the bundle Your Money passes on: "bundle_type"
 * (the month ids, e.g. "202612,202611,202610"), "bundle_transfer_type" (the current month, e.g.
 * "12/2026"), "bundle_transfer_category" (the spending categories) and
 * "bundle_type_value_currency" (the account whose spending is shown; empty for all).
 */
public class FinancePlanPresenter extends AppBasePresenter<ExpenseListView> {

    public AppContract appContract;
    public List<String> monthIds = new ArrayList<>();
    public String monthId = "";
    public String currentMonth = "";
    public String currency = "";
    public Categories categories;
    public SimpleDateFormat monthIdFormat = DateFormats.createDateFormat("yyyyMM");
    public SimpleDateFormat monthLabelFormat = DateFormats.createDateFormat("MMMM yyyy");

    public FinancePlanPresenter(ApiDelegate baseRepository, AppContract appContract) {
        this.baseRepository = baseRepository;
        this.appContract = appContract;
    }

    /**
     * month is chosen when it is one of the bundle's months, else the first of them.
     */
    public void setBundle(Map<String, Object> bundle, String categoryId, String month) {
        String months = (String) bundle.get("bundle_type");
        monthIds = months == null || months.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(months.split(",")));
        monthId = month != null && monthIds.contains(month) ? month : (monthIds.isEmpty() ? "" : monthIds.get(0));
        currentMonth = bundle.get("bundle_transfer_type") == null ? "" : (String) bundle.get("bundle_transfer_type");
        currency = bundle.get("bundle_type_value_currency") == null ? "" : (String) bundle.get("bundle_type_value_currency");
        categories = (Categories) bundle.get("bundle_transfer_category");
    }

    public List<String> getMonthIds() {
        return monthIds;
    }

    public String getMonthId() {
        return monthId;
    }

    /**
     * Chooses the month at position; a position outside the months keeps the chosen one.
     */
    public void selectMonth(int position) {
        if (position >= 0 && position < monthIds.size()) {
            monthId = monthIds.get(position);
        }
    }

    /**
     * The chosen month as shown, e.g. "December 2026"; "" when none is chosen.
     */
    public String getMonthLabel() {
        try {
            return monthLabelFormat.format(monthIdFormat.parse(monthId));
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return "";
    }

    /**
     * The chosen period, the month's name and year ("December 2026").
     */
    public String getDateRangeValue() {
        return getMonthLabel();
    }

    public String getCurrencyValue() {
        return currency;
    }

    public boolean isCurrentMonth() {
        try {
            return monthIdFormat.format(DateFormats.createDateFormat("MM/yyyy").parse(currentMonth)).equals(monthId);
        } catch (ParseException e) {
            Logger.logError(e);
        }
        return false;
    }

    public Categories getTransferCategory() {
        return categories;
    }
}
