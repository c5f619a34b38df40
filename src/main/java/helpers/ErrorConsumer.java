/*
 * Starts TransactionDetailsActivity for a result. The intent carries the transaction's detail
 * wrapped in a Transaction2, every params entry, and the overseas flag. When child categories are
 * given, it also carries a map from parent category id to child categories, with each child first
 * linked to its matching parent.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ParentCategoriesItem;
import com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Transaction;
import txnparams.Transaction2;

/**
 * Opens the details of a transaction of a history list.
 */
public final class ErrorConsumer {

    private ErrorConsumer() {
    }

    /**
     * Opens TransactionDetailsActivity for a result (requestCode) on the transaction, with the
     * spending categories it may be given, grouped by their parent ("bundle_expanded"), and the
     * extras of params.
     */
    public static void showTransactionDetails(Activity activity, Transaction transaction, int requestCode,
            Map<String, Object> params, Categories categories, boolean overseas) {
        Intent intent = new Intent(activity, TransactionDetailsActivity.class);
        intent.putExtra("bundle_params", new Transaction2(transaction.getDetail()));
        // Params are added after bundle_params, so a params key of that name replaces it, while
        // overseas_transaction is set last and wins over a params entry with that key.
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Every value must be Serializable, since the cast throws ClassCastException
            // otherwise; a null value passes the cast.
            intent.putExtra(param.getKey(), (Serializable) param.getValue());
        }
        if (categories != null && categories.getChildCategories() != null) {
            HashMap<String, ArrayList<ChildCategoriesItem>> expanded = new HashMap<>();
            for (ChildCategoriesItem child : categories.getChildCategories()) {
                // If several parents carry the child's parent id, the last match in the list
                // becomes its parent.
                for (ParentCategoriesItem parent : categories.getParentCategories()) {
                    if (parent.getCategoryID().equals(child.getParentCategoryID())) {
                        child.setParent(parent);
                    }
                }
                // Children keep their list order within each group: A(p1), B(p2), C(p1) gives
                // {p1:[A,C], p2:[B]}.
                expanded.computeIfAbsent(child.getParentCategoryID(), key -> new ArrayList<>()).add(child);
            }
            intent.putExtra("bundle_expanded", expanded);
        }
        intent.putExtra("overseas_transaction", overseas);
        activity.startActivityForResult(intent, requestCode);
    }
}
