/*
 * Holds the views of fragment_bill_edit_payment, found by id once in the constructor and kept in
 * final fields that callers read and change directly. The toolbar's two views are grouped in a
 * nested holder searched from the same root. No variable, observed field or binding expression
 * exists, so the overridden binding methods do nothing and every change to the screen is made by
 * the caller on these views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.javaui.Transfer;

/**
 * Binding of fragment_bill_edit_payment: a bill's payment, with its toolbar, the from/to card, the
 * amount field, the transfer date, the daily limit and the pay button. The layout binds no
 * variables.
 */
public class FragmentBillEditPaymentBinding extends ViewDataBinding {

    /**
     * The included toolbar: its back button and title.
     */
    public static class Toolbar {
        @NonNull
        public final ImageView backButton;
        @NonNull
        public final TextView textTitle;

        Toolbar(View root) {
            // Searches from the screen's root rather than from an included toolbar view, so these
            // ids must be unique in the whole layout; findViewById returns null for an id that is
            // missing.
            backButton = root.findViewById(R.id.back_button);
            textTitle = root.findViewById(R.id.text_title);
        }
    }

    @NonNull
    public final View layoutRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Transfer transferView;
    @NonNull
    public final RelativeLayout amountInputLayout;
    @NonNull
    public final TextView textLimitExceeded;
    @NonNull
    public final View layoutTransferDate;
    @NonNull
    public final TextView textTransferDate;
    @NonNull
    public final View layoutDailyLimit;
    @NonNull
    public final AppCompatTextView textDailyLimit;
    @NonNull
    public final AppCompatTextView textRemainingLimit;
    @NonNull
    public final Button buttonPay;

    public FragmentBillEditPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself, kept as a typed field next to the other views.
        layoutRoot = root;
        toolbar = new Toolbar(root);
        transferView = root.findViewById(R.id.transfer_view);
        amountInputLayout = root.findViewById(R.id.amount_input_layout);
        textLimitExceeded = root.findViewById(R.id.text_limit_exceeded);
        layoutTransferDate = root.findViewById(R.id.layout_transfer_date);
        textTransferDate = root.findViewById(R.id.text_transfer_date);
        layoutDailyLimit = root.findViewById(R.id.layout_daily_limit);
        textDailyLimit = root.findViewById(R.id.text_daily_limit);
        textRemainingLimit = root.findViewById(R.id.text_remaining_limit);
        buttonPay = root.findViewById(R.id.button_pay);
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        // Only schedules executeBindings; since that method is empty, nothing on screen changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
