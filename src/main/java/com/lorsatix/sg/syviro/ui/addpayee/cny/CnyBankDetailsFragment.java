package com.lorsatix.sg.syviro.ui.addpayee.cny;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.BranchDetails;

import java.util.HashMap;
import java.util.Map;

import app.addpayee.presenter.AddRemitPresenter;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * The CNY payee's bank details: the bank, province, city and branch chosen in the search screens.
 * It is kept in the back stack under its simple class name while those screens run. With the
 * payee's name and account number, "next" sends the payee for the bank's check.
 */
public class CnyBankDetailsFragment extends Fragment {

    /**
     * "bankname", "provincename", "cityname" and "branchname" of the chosen branch.
     */
    public final HashMap<String, String> bankDetails = new HashMap<>();
    public BranchDetails branch;
    public AddPayeePreviewRequest previewRequest;
    public String currencyCode;

    public static CnyBankDetailsFragment newInstance(AddPayeePreviewRequest previewRequest, String currencyCode) {
        CnyBankDetailsFragment fragment = new CnyBankDetailsFragment();
        fragment.previewRequest = previewRequest;
        fragment.currencyCode = currencyCode;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_cny_bank_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.cny_next).setOnClickListener(v -> onNextClicked());
        showDetails();
    }

    /**
     * Takes the branch chosen on the last search screen with the names chosen before it.
     */
    public void onBranchSelected(BranchDetails item, Map<String, String> details) {
        branch = item;
        bankDetails.clear();
        if (details != null) {
            bankDetails.putAll(details);
        }
        showDetails();
    }

    /**
     * Sends the payee with its bank branch to the bank's check, through the host's presenter.
     */
    public void onNextClicked() {
        View view = requireView();
        JsonObject request = new JsonObject();
        request.addProperty("countryCode", previewRequest.getCountryCode());
        request.addProperty("payeeCategory", previewRequest.getPayeeCategory());
        request.addProperty("currencyCode", currencyCode);
        request.addProperty("payeeName", ((EditText) view.findViewById(ViewIds.cny_payee_name)).getText().toString());
        request.addProperty("payeeAccountNumber", ((EditText) view.findViewById(ViewIds.cny_account_number)).getText().toString());
        request.addProperty("branchCode", branch != null ? branch.getBranchCode() : null);
        ((AddRemitPresenter.Host) requireActivity()).getRemitPresenter().previewPayee(request);
    }

    private void showDetails() {
        View view = getView();
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(ViewIds.cny_bank_name)).setText(bankDetails.get("bankname"));
        ((TextView) view.findViewById(ViewIds.cny_province_name)).setText(bankDetails.get("provincename"));
        ((TextView) view.findViewById(ViewIds.cny_city_name)).setText(bankDetails.get("cityname"));
        ((TextView) view.findViewById(ViewIds.cny_branch_name)).setText(bankDetails.get("branchname"));
    }
}
