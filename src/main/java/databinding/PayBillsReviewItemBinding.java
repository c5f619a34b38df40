/*
 * Shows one biller row from a PayBillsBillerModel. setModel or setVariable stores the model, sets
 * a dirty bit and asks for a rebind. executeBindings later clears the flags and copies the model's
 * name, reference, amount and account into the four text views. mDirtyFlags is guarded by the
 * binding's own lock and is what hasPendingBindings reads, so a rebind counts as pending from
 * construction until the first executeBindings.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.paybills.models.PayBillsBillerModel;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of pay_bills_review_item: one biller row of the pay-bills review. The layout's one
 * variable is the biller, whose name, reference, amount and account the row shows.
 */
public class PayBillsReviewItemBinding extends ViewDataBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs. Bit
     * 0x1 marks a new model and 0x2 a full invalidation, though executeBindings rewrites all four
     * views whichever bits are set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    private PayBillsBillerModel model;

    @NonNull
    public final TextView textReviewBiller;
    @NonNull
    public final TextView textReviewReference;
    @NonNull
    public final TextView textReviewAmount;
    @NonNull
    public final TextView textReviewAccount;

    public PayBillsReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        textReviewBiller = root.findViewById(R.id.text_review_biller);
        textReviewReference = root.findViewById(R.id.text_review_reference);
        textReviewAmount = root.findViewById(R.id.text_review_amount);
        textReviewAccount = root.findViewById(R.id.text_review_account);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable PayBillsBillerModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public PayBillsBillerModel getModel() {
        return model;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked: null or a biller becomes the model and counts as set,
        // and any other object is refused with false.
        if (variable == null || variable instanceof PayBillsBillerModel) {
            setModel((PayBillsBillerModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Reads the field once so all four views come from the same model; with no model each view
        // gets null text, which a TextView shows as empty.
        PayBillsBillerModel bound = model;
        textReviewBiller.setText(bound != null ? bound.getBillerName() : null);
        textReviewReference.setText(bound != null ? bound.getBillReferenceNumber() : null);
        // The amount is prefixed by string concatenation, so an amount whose text is 25.00 shows
        // as SGD 25.00.
        textReviewAmount.setText(bound != null ? "SGD " + bound.getAmount() : null);
        textReviewAccount.setText(bound != null ? bound.getAccountName() : null);
    }
}
