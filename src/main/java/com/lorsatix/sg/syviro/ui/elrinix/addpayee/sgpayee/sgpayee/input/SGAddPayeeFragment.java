/*
 * Keeps the bank list and the chosen bank in public fields. The response's banks go to
 * presenter.showBankList at set-up and again on each showInitiateResult, and bankItems is replaced
 * whenever showBankDropDown is called. The bank row opens SGPayeeBankSelectionFragment over those
 * items, and a choice comes back through onDropDownItemSelected. The next button gathers the
 * trimmed fields, with bankCode and bankName, into a PayeeUserEntry for submitPreview, and
 * showSummary opens the confirmation.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.model.PayeeUserEntry;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.AddPayeeSummaryUtility;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation.AddPayeeConfirmationFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.bankselection.SGPayeeBankSelectionFragment;

import addpayee.presenter.SGAddPayeeMvpView;
import addpayee.presenter.SGAddPayeePresenter;
import ak0.DropDownControllerHandler;
import app.notice.TransferRules;
import app.support.AlertDialogs;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Input form of a Singapore payee, opened with the response that started adding the payee (the
 * banks a payee can be added at) and the payee type chosen: the recipient's name, bank, account
 * number and initial. The presenter checks the entry, previews it with the bank and hands back
 * the summary, which opens the confirmation.
 */
public class SGAddPayeeFragment extends AppBaseFragment<SGAddPayeePresenter> implements SGAddPayeeMvpView,
        DropDownControllerHandler {

    private static final String ARG_RESPONSE = "initiate_sg_payee_response";
    private static final String ARG_TYPE = "payee_type";

    /** Set by SGAddPayeeFragmentMembersInjector. */
    public TransferRules payeeHelper;
    public RemitPumfeHelper validator;
    public JourneyNavigator analytics;

    /** The banks of the initiate response, as the bank selection lists them. */
    public List<DropDownItem> bankItems = new ArrayList<>();
    /**
     * Null until a bank is chosen; readEntry passes them as they are, so a preview sent before
     * choosing carries no bank.
     */
    public String bankCode;
    public String bankName;

    public static SGAddPayeeFragment newInstance(InitiateSGPayeeResponse response, String type) {
        SGAddPayeeFragment fragment = new SGAddPayeeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_sg_add_payee;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        NavigationBar navigationBar = view.findViewById(R.id.navigationBar);
        navigationBar.setTitleText(getString(R.string.lc_add_payee_title));
        navigationBar.addBackButtonListener(v -> getActivity().onBackPressed());
        // Missing arguments, or a response without a bank list, skip loading banks; bankItems then
        // stays empty until showBankDropDown is called.
        InitiateSGPayeeResponse response = getArguments() != null ? getArguments().getParcelable(ARG_RESPONSE) : null;
        if (response != null && response.getBankList() != null) {
            presenter.showBankList(response.getBankList());
        }
        view.findViewById(R.id.tv_payee_bank).setOnClickListener(v -> showBankSelection());
        // readEntry runs on each tap, so every preview carries the fields' current trimmed text.
        view.findViewById(R.id.btn_next).setOnClickListener(v -> presenter.submitPreview(readEntry()));
    }

    private void showBankSelection() {
        // Opens the selection as a dialog over a copy of bankItems, with this fragment as the
        // first argument; the tag is the selection class's simple name.
        SGPayeeBankSelectionFragment.newInstance(this, new ArrayList<>(bankItems))
                .show(getParentFragmentManager(), SGPayeeBankSelectionFragment.class.getSimpleName());
    }

    private PayeeUserEntry readEntry() {
        // Built fresh on every call from the fields and the last chosen bank.
        return new PayeeUserEntry(text(R.id.et_account_number), bankCode, bankName, text(R.id.et_payee_name),
                text(R.id.et_payee_initial));
    }

    private String text(int id) {
        // Trimmed, so input of only spaces becomes an empty string before the presenter checks it.
        return ((EditText) mRootView.findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onDropDownItemSelected(String name, String code, int position, String listType) {
        // The first argument is kept as the bank name and shown on the bank row; the second is
        // kept as the bank code.
        bankName = name;
        bankCode = code;
        ((TextView) mRootView.findViewById(R.id.tv_payee_bank)).setText(name);
    }

    @Override
    public void showInitiateResult(InitiateSGPayeeResponse initiateSGPayeeResponse, boolean from18) {
        // A later initiate answer reloads the banks the same way the arguments do at set-up.
        if (initiateSGPayeeResponse.getBankList() != null) {
            presenter.showBankList(initiateSGPayeeResponse.getBankList());
        }
    }

    @Override
    public void showSummary(List<SummaryDetail> summaryDetails) {
        // The summary rows go to the confirmation in the local-transfer flow, which takes this
        // form's place in the launcher container.
        replaceFragment(R.id.launcheractivity_container, AddPayeeConfirmationFragment.newInstance(summaryDetails,
                AddPayeeSummaryUtility.summaryFlow.LOCAL_TRANSFER, false), true);
    }

    @Override
    public void showBankDropDown(List<DropDownItem> dropDownItemList) {
        // Stored by reference, replacing the earlier list; showBankSelection copies it each time
        // the selection opens.
        bankItems = dropDownItemList;
    }

    @Override
    public boolean isInitialHidden() {
        // Any visibility other than VISIBLE, whether INVISIBLE or GONE, counts as hidden.
        return mRootView.findViewById(R.id.et_payee_initial).getVisibility() != View.VISIBLE;
    }

    @Override
    public void showError18(String msg) {
        // The message shows in an alert titled with the syviro_alert string.
        AlertDialogs.showTitledAlert(requireContext(), getString(R.string.syviro_alert), msg);
    }
}
