package helper;

import android.app.Activity;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity;

import java.util.HashMap;
import java.util.Map;

import helpers.ErrorConsumer;
import model.Transaction;

/**
 * Opens a transaction of a spending list for a result (requestCode): an entry the customer keeps
 * themselves (isNonDBSExpense "true") in the form that edits it, a bank transaction in its
 * details.
 */
public final class EditMoneyHelper {

    private EditMoneyHelper() {
    }

    public static void openEditMoney(Activity activity, Transaction transaction, int requestCode, Map<String, Object> params,
            Categories categories, boolean overseas) {
        if ("true".equalsIgnoreCase(transaction.getDetail().getIsNonDBSExpense())) {
            activity.startActivityForResult(AddEditMoneyInOutActivity.newIntentWithHistory(activity,
                    new HashMap<>(params), categories, transaction.getDetail()), requestCode);
        } else {
            ErrorConsumer.showTransactionDetails(activity, transaction, requestCode, params, categories, overseas);
        }
    }
}
