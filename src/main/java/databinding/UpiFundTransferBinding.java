/*
 * Finds every view of the UPI transfer's input step once, from the root, and keeps each in a
 * public field; the ids resolve through the upi module's R. The layout has no variables, so
 * setVariable refuses all ids, hasPendingBindings is always false and a rebind changes nothing.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.paynow_upi.ui.transfer.input.GaltaVanView;

import upi.R;

/**
 * Binding of fragment_upi_fund_transfer: the UPI transfer's input step, with its toolbar, the
 * account and recipient block, the two amounts, the exchange rate (or its unavailable notice),
 * the limits with their notes, the purpose, the terms and the continue button. The layout binds
 * no variables.
 */
public class UpiFundTransferBinding extends ViewDataBinding {

    @NonNull
    public final NavigationBar toolbar;
    @NonNull
    public final GaltaVanView galtaVanView;
    /**
     * Both amount fields are held as plain View, so anything beyond View methods needs a cast by
     * the caller.
     */
    @NonNull
    public final View editSourceAmount;
    @NonNull
    public final View editDestinationAmount;
    /**
     * Kept as plain View; nothing here sets whether this block or layoutRateUnavailable shows.
     */
    @NonNull
    public final View layoutExchangeRate;
    @NonNull
    public final View layoutRateUnavailable;
    @NonNull
    public final TextView tvExchangeRateSgd;
    @NonNull
    public final TextView tvExchangeRateInr;
    @NonNull
    public final TextView tvAuthorisedLimit;
    @NonNull
    public final TextView tvRemainingLimit;
    @NonNull
    public final ImageView imgAuthorisedLimitInfo;
    @NonNull
    public final ImageView imgRemainingLimitInfo;
    @NonNull
    public final Button btnChangeLimit;
    @NonNull
    public final EditText etPurpose;
    @NonNull
    public final ImageView imgPurposeInfo;
    @NonNull
    public final TextView tvTermsAndConditions;
    @NonNull
    public final Button btnNext;

    /**
     * Passes zero local observable fields; each lookup searches the whole tree from root, and an
     * id the layout lacks leaves its field null.
     */
    public UpiFundTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        galtaVanView = root.findViewById(R.id.galta_van_view);
        editSourceAmount = root.findViewById(R.id.edit_source_amount);
        editDestinationAmount = root.findViewById(R.id.edit_destination_amount);
        layoutExchangeRate = root.findViewById(R.id.layout_exchange_rate);
        layoutRateUnavailable = root.findViewById(R.id.layout_rate_unavailable);
        tvExchangeRateSgd = root.findViewById(R.id.tv_exchange_rate_sgd);
        tvExchangeRateInr = root.findViewById(R.id.tv_exchange_rate_inr);
        tvAuthorisedLimit = root.findViewById(R.id.tv_authorised_limit);
        tvRemainingLimit = root.findViewById(R.id.tv_remaining_limit);
        imgAuthorisedLimitInfo = root.findViewById(R.id.img_authorised_limit_info);
        imgRemainingLimitInfo = root.findViewById(R.id.img_remaining_limit_info);
        btnChangeLimit = root.findViewById(R.id.btn_change_limit);
        etPurpose = root.findViewById(R.id.et_purpose);
        imgPurposeInfo = root.findViewById(R.id.img_purpose_info);
        tvTermsAndConditions = root.findViewById(R.id.tv_terms_and_conditions);
        btnNext = root.findViewById(R.id.btn_next);
        // Clears the root's tag before setRootTag stores this binding on the root, then
        // invalidateAll asks for a first, empty, rebind.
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
     * Empty: nothing is copied into the views here.
     */
    @Override
    protected void executeBindings() {
    }
}
