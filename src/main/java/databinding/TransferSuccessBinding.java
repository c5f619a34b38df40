/*
 * Finds the transfer-success views once, at construction. Top-level views are found under the
 * root, the details block under its own container, and each detail row under its own row view.
 * Because each DetailRow looks up txt_label, txt_value and txt_sub_value only under its row, the
 * three rows can share those ids without clashing. The layout has no variables, so a rebind sets
 * nothing and no work is ever pending.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_prompt_pay_transfer_success: the LorviLin transfer's completion, with its
 * toolbar and header, the creation time, the details (amounts, the to, from and comment rows, the
 * extra details), the expand icon and the share button. The layout binds no variables.
 */
public class TransferSuccessBinding extends ViewDataBinding {

    /**
     * A detail row (item_prompt_pay_detail_row): its label, value and sub-value.
     */
    public static class DetailRow {
        @NonNull
        public final TextView txtLabel;
        @NonNull
        public final TextView txtValue;
        @NonNull
        public final TextView txtSubValue;

        /**
         * Here root is one row's view, so each lookup finds that row's own label, value and
         * sub-value.
         */
        DetailRow(View root) {
            txtLabel = root.findViewById(R.id.txt_label);
            txtValue = root.findViewById(R.id.txt_value);
            txtSubValue = root.findViewById(R.id.txt_sub_value);
        }
    }

    /**
     * The transfer's details.
     */
    public static class Details {
        @NonNull
        public final TextView txtDestinationAmount;
        @NonNull
        public final TextView txtExchangeRate;
        @NonNull
        public final TextView txtServiceFee;
        @NonNull
        public final TextView txtDebitAmount;
        @NonNull
        public final DetailRow toAccount;
        @NonNull
        public final DetailRow fromAccount;
        @NonNull
        public final DetailRow comment;
        @NonNull
        public final LinearLayout layoutExtraDetails;
        @NonNull
        public final LinearLayout layoutComment;

        /**
         * Here root is the details container, not the page, so every lookup, including those of
         * the three rows, stays inside it.
         */
        Details(View root) {
            txtDestinationAmount = root.findViewById(R.id.txt_destination_amount);
            txtExchangeRate = root.findViewById(R.id.txt_exchange_rate);
            txtServiceFee = root.findViewById(R.id.txt_service_fee);
            txtDebitAmount = root.findViewById(R.id.txt_debit_amount);
            // Finds each row view under the details container first, then hands it to DetailRow to
            // find its texts.
            toAccount = new DetailRow(root.findViewById(R.id.to_account));
            fromAccount = new DetailRow(root.findViewById(R.id.from_account));
            comment = new DetailRow(root.findViewById(R.id.comment));
            layoutExtraDetails = root.findViewById(R.id.layout_extra_details);
            layoutComment = root.findViewById(R.id.layout_comment);
        }
    }

    @NonNull
    public final View toolbar;
    @NonNull
    public final View header;
    @NonNull
    public final TextView txtCreationDate;
    @NonNull
    public final Details details;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final Button btnShare;

    public TransferSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        header = root.findViewById(R.id.header);
        txtCreationDate = root.findViewById(R.id.txt_creation_date);
        // Finds the details container first and hands it to Details, which does its lookups under
        // it.
        details = new Details(root.findViewById(R.id.details));
        ivExpand = root.findViewById(R.id.iv_expand);
        btnShare = root.findViewById(R.id.btn_share);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every id is refused, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, so a rebind, including the first one that invalidateAll requests, changes no view.
     */
    @Override
    protected void executeBindings() {
    }
}
