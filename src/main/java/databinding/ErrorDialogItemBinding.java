/*
 * Binds one account row. setAccount or setVariable stores the account, marks it dirty and requests
 * a rebind, and executeBindings then writes the account's name and formatted number into the two
 * text views. A null account clears both texts.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.paybills.models.AdhocPayTransferAccount;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of error_dialog_item: one ad-hoc pay-transfer account, its name over its formatted
 * number. The layout's one variable is the account.
 */
public class ErrorDialogItemBinding extends ViewDataBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final TextView accountNumber;

    @Nullable
    private AdhocPayTransferAccount account;

    public ErrorDialogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.accountName = root.findViewById(R.id.account_name);
        this.accountNumber = root.findViewById(R.id.account_number);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAccount(@Nullable AdhocPayTransferAccount account) {
        this.account = account;
        synchronized (this) {
            // Adds the account bit to any bits already pending; executeBindings does not check the
            // bits and always rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public AdhocPayTransferAccount getAccount() {
        return account;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending account bit rather than adding to it, but the next bind still
            // reads the current account, so nothing is lost.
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
        // The variable id is not checked, so null or an account is accepted under any id; any
        // other object returns false.
        if (variable == null || variable instanceof AdhocPayTransferAccount) {
            setAccount((AdhocPayTransferAccount) variable);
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
        // Copies the field into a local so that both views are set from the same account even if
        // setAccount runs during the bind.
        AdhocPayTransferAccount bound = account;
        // With no account, both texts are set to null, which a TextView shows as empty.
        accountName.setText(bound != null ? bound.getAccountName() : null);
        accountNumber.setText(bound != null ? bound.getFormattedAccountNumber() : null);
    }
}
