package com.lorsatix.sg.syviro.ui.addpayee.common.eott.manual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.response.SwiftBankBranchDetailsResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.model.SwiftBankDetails;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.response.ValidateSwiftCodeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import java.util.List;

import app.addpayee.presenter.AddRemitPresenter;
import app.bankinfo.BankInfoHelper;
import app.swiftcode.SwiftCodePresenter;
import app.swiftcode.SwiftCodeView;
import config.AppConfig;

/**
 * Entering the SWIFT code of a payee's bank by hand, for countries paid by wire ("WIR"): the bank
 * checks the code and names its bank; with the payee's name and account number, "next" sends the
 * payee for the bank's check.
 */
public class ManualSwiftCodeFragment extends AppBaseFragment<SwiftCodePresenter> implements SwiftCodeView {

    public SelectCountryForAddPayeeResponse response;
    public AddPayeePreviewRequest previewRequest;
    public boolean allowEdit;
    public String payeeCategory;
    public boolean confirmed;
    /** The SWIFT code the bank last named a bank for (padded to 11 characters). */
    public String swiftCode;
    /** The SWIFT code last sent to the bank for its check (padded to 11 characters). */
    private String requestedSwiftCode;

    public static ManualSwiftCodeFragment newInstance(SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, boolean allowEdit, String payeeCategory, boolean confirmed) {
        ManualSwiftCodeFragment fragment = new ManualSwiftCodeFragment();
        fragment.response = response;
        fragment.previewRequest = previewRequest;
        fragment.allowEdit = allowEdit;
        fragment.payeeCategory = payeeCategory;
        fragment.confirmed = confirmed;
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_manual_swift_code;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        ((TextView) view.findViewById(R.id.payee_country)).setText(previewRequest.getCountryName());
        view.findViewById(R.id.swift_check).setOnClickListener(v -> onCheckClicked());
        view.findViewById(R.id.swift_next).setOnClickListener(v -> onNextClicked());
    }

    /** The payee is paid in the country's own currency. */
    public String getCurrency() {
        return AppConfig.getCountryCurrencies(getContext(), previewRequest.getCountryCode()).get(0);
    }

    /**
     * Checks the code's form here and asks the bank for the bank it belongs to.
     */
    public void onCheckClicked() {
        String code = ((EditText) requireView().findViewById(R.id.swift_code)).getText().toString().trim();
        if (!BankInfoHelper.isValidSwiftCode(code)) {
            showAlertDialog(getString(R.string.manual_swift_code_invalid));
            return;
        }
        swiftCode = null;
        requestedSwiftCode = BankInfoHelper.padSwiftCode(code).toUpperCase(java.util.Locale.ROOT);
        presenter.validateSwiftCode(requestedSwiftCode, payeeCategory, getCurrency());
    }

    @Override
    public void showSwiftValidation(ValidateSwiftCodeResponse validateSwiftCodeResponse) {
        if (validateSwiftCodeResponse.getSwiftCodeDetail() == null) {
            return;
        }
        swiftCode = requestedSwiftCode;
        LinearLayout info = requireView().findViewById(R.id.swift_bank_info);
        info.removeAllViews();
        BankInfoHelper.addInfoRow(info, getString(R.string.manual_swift_bank), BankInfoHelper.formatBankName(validateSwiftCodeResponse.getSwiftCodeDetail()));
        BankInfoHelper.addInfoRow(info, getString(R.string.manual_swift_code), swiftCode);
    }

    /**
     * Sends the payee with its bank's SWIFT code to the bank's check, through the host's presenter.
     */
    public void onNextClicked() {
        if (swiftCode == null) {
            showAlertDialog(getString(R.string.manual_swift_code_invalid));
            return;
        }
        View view = requireView();
        JsonObject request = new JsonObject();
        request.addProperty("countryCode", previewRequest.getCountryCode());
        request.addProperty("payeeCategory", payeeCategory);
        request.addProperty("currencyCode", getCurrency());
        request.addProperty("payeeName", ((EditText) view.findViewById(R.id.swift_payee_name)).getText().toString());
        request.addProperty("payeeAccountNumber", ((EditText) view.findViewById(R.id.swift_account_number)).getText().toString());
        request.addProperty("swiftCode", swiftCode);
        ((AddRemitPresenter.Host) requireActivity()).getRemitPresenter().previewPayee(request);
    }

    @Override
    public void showBanks(List<SwiftBankDetails> list) {
    }

    @Override
    public void showBranchDetails(SwiftBankBranchDetailsResponse swiftBankBranchDetailsResponse) {
    }

    @Override
    public void showBranchSearchResult(ValidateSwiftCodeResponse validateSwiftCodeResponse) {
    }
}
