/*
 * The sheet reads its limit once from the arguments and starts with Done disabled. It then sends
 * the whole text to the presenter after every edit. The presenter answers through the
 * EditAmountView callbacks: showAmount stores the parsed amount, setStatus switches Done on or
 * off, and the two show methods put up an error. Done posts the stored amount to the parent
 * FragmentManager and closes the sheet.
 */
package com.lorsatix.sg.syviro.ui.cardservice.balancerefund.requestinitiate.bottomsheet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.syviro.R;

import app.refund.amount.EditAmountPresenter;
import app.refund.amount.EditAmountView;

/**
 * Bottom sheet where the customer changes the amount of a card balance refund. Every change of
 * the text is checked by the presenter against the refundable balance ("max_amount" argument);
 * Done hands a valid amount back as the fragment result "edit_amount" (key "amount").
 */
public class EditAmountBottomSheetDialogFragment extends BottomSheetDialogFragment implements EditAmountView {

    /**
     * Status the presenter gives a valid amount.
     */
    public static final int STATUS_VALID = 4;

    /**
     * The presenter is created in onCreateView only when it is null, so a presenter assigned
     * before the view is created is kept.
     */
    public EditAmountPresenter presenter;
    public EditText amountInput;
    public TextView amountError;
    public Button doneButton;
    /**
     * This is set only by showAmount. The error callbacks leave it unchanged, so it holds the last
     * amount the presenter accepted.
     */
    public Double amount;

    public static EditAmountBottomSheetDialogFragment newInstance(double maxAmount) {
        Bundle args = new Bundle();
        args.putDouble("max_amount", maxAmount);
        EditAmountBottomSheetDialogFragment fragment = new EditAmountBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_edit_amount, container, false);
        amountInput = view.findViewById(R.id.edit_amount_input);
        amountError = view.findViewById(R.id.edit_amount_error);
        doneButton = view.findViewById(R.id.edit_amount_done);
        if (presenter == null) {
            presenter = new EditAmountPresenter();
        }
        presenter.attachView(this);
        // The limit is read once and captured by the watcher, so it stays fixed for the sheet's
        // life. A missing argument reads as 0.0.
        double maxAmount = requireArguments().getDouble("max_amount");
        // No text has been checked yet, so Done waits for a valid status from the presenter.
        doneButton.setEnabled(false);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, clearing the field included, re-checks the full text against the same
                // limit.
                presenter.validateText(s.toString(), maxAmount);
            }
        });
        doneButton.setOnClickListener(v -> {
            Bundle result = new Bundle();
            result.putDouble("amount", amount);
            // The result reaches whichever listener is registered for "edit_amount" on the parent
            // FragmentManager, and the sheet then dismisses itself.
            getParentFragmentManager().setFragmentResult("edit_amount", result);
            dismiss();
        });
        return view;
    }

    @Override
    public void showAmount(Double amount) {
        this.amount = amount;
        // A newly accepted amount clears any error message shown earlier.
        amountError.setVisibility(View.GONE);
    }

    @Override
    public void setStatus(int status) {
        // Only status 4 enables Done. For example, setStatus(4) turns it on, while setStatus(2) or
        // any other value turns it off.
        doneButton.setEnabled(status == STATUS_VALID);
    }

    @Override
    public void showInvalidAmount() {
        // Both error messages share one TextView, so the later call replaces the earlier text.
        amountError.setText(R.string.edit_amount_invalid);
        amountError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExceedsLimit() {
        amountError.setText(R.string.edit_amount_exceeds_limit);
        amountError.setVisibility(View.VISIBLE);
    }
}
