/*
 * Holds the three views of fragment_pay_bills, the bill list container, the total text and the
 * next button, found once by id in the constructor. No data is bound here: no variables are
 * accepted and executeBindings is empty, so the caller fills the list and the text itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_pay_bills: the bills due, the total of those picked and the next button.
 * The layout binds no variables.
 */
public class FragmentPayBillsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listPayBills;
    @NonNull
    public final TextView textPayBillsTotal;
    @NonNull
    public final Button btnPayBillsNext;

    public FragmentPayBillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        listPayBills = root.findViewById(R.id.list_pay_bills);
        textPayBillsTotal = root.findViewById(R.id.text_pay_bills_total);
        btnPayBillsNext = root.findViewById(R.id.btn_pay_bills_next);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, so any variable set through the generic data binding path is
        // refused rather than stored.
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
