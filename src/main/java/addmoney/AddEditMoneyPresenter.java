/*
 * Keeps the add or edit form's state for a money entry the customer records themselves: the loaded
 * categories, the chosen category id, the entry being edited, and the transaction and end dates.
 * It combines that state with the view's inputs into requests to updateOwnEntry. The screen calls
 * the setters before save or delete. save checks the amount, then the category, then the end
 * month, and stops at the first failure with an alert. delete sends only the action and the
 * entry's key. A successful reply goes to the view's success callbacks, and failures go to an
 * ErrorConsumer.
 */
package addmoney;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ParentCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.sg.syviro.models.zenvimex.addmoney.UpdateNonDbsExpsResponse;
import com.lorsatix.sg.syviro.models.zenvimex.recurringinstruction.RecurringInstrsItem;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;
import app.util.DateFormats;
import com.lorsatix.sg.syviro.R;

/**
 * Adds, edits or deletes a money in or out entry the customer keeps themselves (spent or received
 * outside the bank) through the bank's "dashboard/expenses/own": its amount, category, date,
 * notes and whether it recurs monthly (with no end date or until an end month).
 */
public class AddEditMoneyPresenter extends AppBasePresenter<AddEditMoneyView> {

    /**
     * Searched by getCategoryName; it stays null until setCategories is called, and the name is
     * then "".
     */
    public Categories categories;
    /**
     * setCategoryId turns null into "", so save's isEmpty test and the equals lookups in
     * getCategoryName get a string.
     */
    public String categoryId = "";
    public RecurringInstrsItem recurringInstruction;
    /**
     * Null for a new entry, in which case save and delete send "" as txnKey.
     */
    public TxnHistory txnHistory;
    /**
     * Starts as now; save sends it in yyyy-MM-dd form.
     */
    public Calendar transactionDate = Calendar.getInstance();
    /**
     * Stays null until an end month is picked; save treats null as no end month chosen.
     */
    public Calendar endDate;

    public AddEditMoneyPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId == null ? "" : categoryId;
    }

    /**
     * The name of the chosen category, parent or child; "" when none is chosen or it is unknown.
     */
    public String getCategoryName() {
        // Parent categories are searched before child ones, so an id found in both lists gives the
        // parent's name.
        if (categories != null) {
            if (categories.getParentCategories() != null) {
                for (ParentCategoriesItem item : categories.getParentCategories()) {
                    if (item.getCategoryID().equals(categoryId)) {
                        return item.getCategoryName();
                    }
                }
            }
            if (categories.getChildCategories() != null) {
                for (ChildCategoriesItem item : categories.getChildCategories()) {
                    if (item.getCategoryID().equals(categoryId)) {
                        return item.getCategoryName();
                    }
                }
            }
        }
        return "";
    }

    public void setRecurringInstruction(RecurringInstrsItem recurringInstruction) {
        this.recurringInstruction = recurringInstruction;
    }

    /**
     * The entry being edited.
     */
    public void setTxnHistory(TxnHistory txnHistory) {
        this.txnHistory = txnHistory;
    }

    public void setTransactionDate(Date date) {
        // A new Calendar is made instead of changing the old one, so a Calendar returned earlier
        // by getTransactionDate keeps its value.
        transactionDate = Calendar.getInstance();
        transactionDate.setTime(date);
    }

    public Calendar getTransactionDate() {
        return transactionDate;
    }

    public void setEndDate(Date date) {
        endDate = Calendar.getInstance();
        endDate.setTime(date);
    }

    /**
     * The chosen end month of a recurring entry; this month when none is chosen yet.
     */
    public Calendar getEndDate() {
        // The fallback "now" is not stored, so endDate stays null and save still asks for an end
        // month.
        return endDate == null ? Calendar.getInstance() : endDate;
    }

    /**
     * Checks the form and sends it ("add" or "edit"): an amount above zero, a category, and an end
     * month for an entry recurring until one; else the view is told what is missing.
     */
    public void save(String action) {
        String amount = getView().getAmount();
        BigDecimal value;
        try {
            // An empty or unparsable amount becomes zero, so it fails the check below instead of
            // throwing: "12.50" passes, while "abc" becomes 0 and shows the enter-amount alert.
            value = amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount);
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        // Rejects both zero and negative amounts.
        if (value.signum() <= 0) {
            getView().showErrorAlert(getView().getAppString(R.string.money_enter_amount));
            return;
        }
        if (categoryId.isEmpty()) {
            getView().showErrorAlert(getView().getAppString(R.string.money_choose_category));
            return;
        }
        boolean recurring = getView().isMonthlyRecurringSelected();
        // For example, a monthly entry set to end on a month with none picked gets the alert,
        // while one set to "no end date" passes without an endDate.
        if (recurring && !getView().isEndRecurringSelected() && endDate == null) {
            getView().showErrorAlert(getView().getAppString(R.string.select_end_date));
            return;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("action", action);
        request.put("txnKey", txnHistory == null ? "" : txnHistory.getTxnKey());
        request.put("moneyIn", getView().isMoneyIn());
        // toPlainString never uses exponent form; a value parsed from "1E+3" is sent as "1000".
        request.put("amount", value.toPlainString());
        request.put("categoryId", categoryId);
        request.put("txnDate", DateFormats.createDateFormat("yyyy-MM-dd").format(transactionDate.getTime()));
        request.put("notes", getView().getNotesText());
        request.put("isRecurring", recurring);
        // This is "" when the entry does not recur, "No End Date" for an open-ended entry, or
        // otherwise the end month as a two-digit month, a slash and a four-digit year; endDate
        // cannot be null here because of the check above.
        request.put("recurringRange", !recurring ? "" : getView().isEndRecurringSelected() ? "No End Date"
                : DateFormats.createDateFormat("MM/yyyy").format(endDate.getTime()));
        // The subscription is handed to addDisposable, so the presenter keeps it with its other
        // requests.
        addDisposable(baseRepository.updateOwnEntry(request)
                .subscribe(new BaseResponseConsumer<UpdateNonDbsExpsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull UpdateNonDbsExpsResponse response) {
                        getView().onSaveSuccess(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * Deletes the entry being edited.
     */
    public void delete() {
        // Nothing is checked before a delete; the key is "" when no entry was set.
        Map<String, Object> request = new HashMap<>();
        request.put("action", "delete");
        request.put("txnKey", txnHistory == null ? "" : txnHistory.getTxnKey());
        addDisposable(baseRepository.updateOwnEntry(request)
                .subscribe(new BaseResponseConsumer<UpdateNonDbsExpsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull UpdateNonDbsExpsResponse response) {
                        getView().onDeleteSuccess(response);
                    }
                }, new ErrorConsumer(getView())));
    }
}
