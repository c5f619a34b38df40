package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.paybills.models.PayBillsBillerModel;

/**
 * Binding of pay_bills_review_item: one biller row of the pay-bills review. The layout's one
 * variable is the biller; the model carries no field the row shows yet.
 */
public class PayBillsReviewItemBinding extends ViewDataBinding {

    @Nullable
    private PayBillsBillerModel model;

    public PayBillsReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable PayBillsBillerModel model) {
        this.model = model;
        requestRebind();
    }

    @Nullable
    public PayBillsBillerModel getModel() {
        return model;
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
        if (variable instanceof PayBillsBillerModel) {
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
    }
}
