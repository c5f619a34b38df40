package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaPojo;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaTopupDetailsResponse;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity;

/**
 * The PSEA top-up's first step, where the top-up is chosen (the account it is paid from, the
 * recipient's NRIC and the amount, up to the bank's maximum); the later steps go back to it by
 * its back-stack name (its simple class name).
 */
public class TopupPseaSelectionFragment extends Fragment {

    public RadioGroup fromAccounts;
    public EditText nric;
    public EditText amount;
    public TextView maxAmount;
    /** The bank's accounts and maximum, once fetched; null before. */
    public PseaTopupDetailsResponse details;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topup_psea_selection, container, false);
        fromAccounts = view.findViewById(R.id.psea_from_accounts);
        nric = view.findViewById(R.id.psea_nric);
        amount = view.findViewById(R.id.psea_amount);
        maxAmount = view.findViewById(R.id.psea_max_amount);
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
        ((TopupActivity) requireActivity()).loadPseaTopupDetails(this::showDetails);
        return view;
    }

    /** Lists the accounts that may pay (the first chosen) and the most one top-up may be. */
    public void showDetails(PseaTopupDetailsResponse response) {
        details = response;
        fromAccounts.removeAllViews();
        for (int i = 0; i < response.accounts.size(); i++) {
            PseaTopupDetailsResponse.Account account = response.accounts.get(i);
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setTag(i);
            button.setText(account.accountName + " " + account.formattedAccountNumber);
            fromAccounts.addView(button);
            if (i == 0) {
                fromAccounts.check(button.getId());
            }
        }
        maxAmount.setText(getString(R.string.maximum_top_up_amount) + " " + getString(R.string.sgd) + " " + response.maxAmountAllowed);
    }

    /** Takes the chosen top-up to its review. */
    public void next() {
        if (details == null || fromAccounts.getCheckedRadioButtonId() == View.NO_ID) {
            return;
        }
        int index = (Integer) fromAccounts.findViewById(fromAccounts.getCheckedRadioButtonId()).getTag();
        PseaTopupDetailsResponse.Account account = details.accounts.get(index);
        ((TopupActivity) requireActivity()).reviewPseaTopup(new PseaPojo(amount.getText().toString().trim(),
                account.accountName, account.formattedAccountNumber, nric.getText().toString().trim().toUpperCase(),
                details.maxAmountAllowed));
    }
}
