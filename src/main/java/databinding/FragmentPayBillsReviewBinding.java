/*
 * Holds the views of fragment_pay_bills_review, found once by id: a RecyclerView of the bills, the
 * total and references texts, and the confirm and done buttons. The binding itself sets no view
 * state, because executeBindings is empty and no variable is accepted, so filling the list and the
 * texts falls to the caller.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_pay_bills_review: the bills to pay, their total, and the pay button; once
 * paid, the bank's references and the done button. The layout binds no variables.
 */
public class FragmentPayBillsReviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listPayBillsReview;
    @NonNull
    public final TextView textReviewTotal;
    @NonNull
    public final TextView textReviewReferences;
    @NonNull
    public final Button btnPayBillsConfirm;
    @NonNull
    public final Button btnPayBillsDone;

    public FragmentPayBillsReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks the id, even though the field is marked
        // @NonNull; the annotation is not checked at run time.
        listPayBillsReview = root.findViewById(R.id.list_pay_bills_review);
        textReviewTotal = root.findViewById(R.id.text_review_total);
        textReviewReferences = root.findViewById(R.id.text_review_references);
        btnPayBillsConfirm = root.findViewById(R.id.btn_pay_bills_confirm);
        btnPayBillsDone = root.findViewById(R.id.btn_pay_bills_done);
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
        // Nothing is ever pending, because no variable or observed field can mark this binding
        // dirty.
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
