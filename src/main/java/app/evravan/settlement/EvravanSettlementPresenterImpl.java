/*
 * Implements the settlement screen's presenter: it converts server lists into dropdown and
 * recycler items, checks entered account and ATM card numbers, and builds and sends the settlement
 * request. Dropdown values are written as a description, a newline, then the number.
 * extractAccountNumber later takes the last whitespace-separated token back out, so the two
 * formats must stay in step. submitSettlementDetails reads bank codes and flags from the account
 * model, swaps in system-generated ids where a bank code matches a fixed code or label, and
 * reports the server response to the attached view.
 */
package app.evravan.settlement;

import timber.log.Timber;

import androidx.annotation.NonNull;

import util.StringUtils;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.sg.syviro.models.evravan.model.DropdownListItem;
import com.lorsatix.sg.syviro.models.evravan.request.EvravanSettlementDetailsRequest;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanSettlementDetailsResponse;
import com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse.EvravanEmploymentDetailsResponse;
import com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse.VikiATMCardsList;
import com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse.VikiSettlementAccountsList;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import app.api2.ApiDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvravanSettlementPresenterImpl extends AppBasePresenter<EvravanSettlementView> implements EvravanSettlementPresenter<EvravanSettlementView> {
    public EvravanSettlementPresenterImpl(ApiDelegate baseRepo) {
        super();
        // baseRepository is not declared in this class; it is assigned here and used by
        // submitSettlementDetails to send the request.
        baseRepository = baseRepo;
    }

    /**
     * Maps each item's lblVal to the model's first argument and lbl to the second. Any exception
     * is logged and the list built so far is returned. A null input list therefore yields an empty
     * list, and a null element keeps only the items before it.
     */
    private ArrayList<CommomRecyclerModel> convertDropdownItems(List<DropdownListItem> itemDropdowns) {
        ArrayList<CommomRecyclerModel> aList = new ArrayList<>();
        try {

            for (DropdownListItem listener : itemDropdowns) {
                CommomRecyclerModel item = new CommomRecyclerModel(listener.getLblVal(), listener.getLbl());
                aList.add(item);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return aList;
    }

    @Override
    public List<DropDownItem> buildSettlementAccountItems(List<VikiSettlementAccountsList> accountList) {
        List<DropDownItem> retval = new ArrayList<>();

        for (VikiSettlementAccountsList account: accountList) {
            DropDownItem item = new DropDownItem();
            item.setKey(account.getAcctNum());
            // The key is the bare number and the value shows the description above it: "Savings"
            // and "131234567" give "Savings\n131234567", which extractAccountNumber turns back
            // into "131234567".
            item.setValue(account.getAcctDesc() + "\n" + account.getAcctNum());
            retval.add(item);
        }
        return retval;
    }

    @Override
    public List<CommomRecyclerModel> toRecyclerModels(List<DropdownListItem> items) {
        return convertDropdownItems(items);
    }

    /**
     * When the CPF bank code's value is "561" or its label equals the fixed label (both compared
     * ignoring case), the system-generated CPF id replaces the entered number. Otherwise the
     * entered number is returned unchanged.
     */
    public final String resolveCpfAccountNumber(String cpfAccountNumber, EvravanAccountModel model) {
        if (model.getCpfBankCode().getLblVal().equalsIgnoreCase("561")
            || model.getCpfBankCode().getLbl().equalsIgnoreCase("ACMEBANK/ACMESAVE")) {
            return model.getCpfAccountSysGenId();
        }
        else {
            return cpfAccountNumber;
        }
    }

    @Override
    public boolean isSettlementAccountValid(String siAddrAcctNum) {
        String[] prefixes = {"13", "14", "83", "84"};
        // Strings shorter than two characters get an empty prefix, which is not in the list, so
        // they fail.
        String prefix = siAddrAcctNum.length() >= 2 ? siAddrAcctNum.substring(0, 2) : "";
        boolean startsWithValidPrefix = Arrays.asList(prefixes).contains(prefix);
        // Valid only at exactly nine characters with an allowed prefix: "131234567" passes, while
        // "121234567" and "13123456" fail. The remaining seven characters are not checked.
        if (siAddrAcctNum.length() == 9 && startsWithValidPrefix) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule as resolveCpfAccountNumber, applied to the SRS bank code and the SRS
     * system-generated id.
     */
    public final String resolveSrsAccountNumber(String srsAccountNumber, EvravanAccountModel viewModel) {
        if (viewModel.getSrsBankCode().getLblVal().equalsIgnoreCase("561")
                || viewModel.getSrsBankCode().getLbl().equalsIgnoreCase("ACMEBANK/ACMESAVE")) {
            return viewModel.getSrsAccountSysGenId();
        }
        else {
            return srsAccountNumber;
        }
    }

    @Override
    public void submitSettlementDetails(EvravanAccountModel viewModel) {
        EvravanSettlementDetailsRequest request = new EvravanSettlementDetailsRequest();
        // An MCA holder sends only the MCA account. Otherwise the address account, the ATM card
        // number and both ATM flags are sent, with the flags as the strings "true" or "false".
        // Each number passes through extractAccountNumber, so a full dropdown text is reduced to
        // its trailing number.
        if (viewModel.hasMCA()) {
            request.setSiMcaAcctNum(extractAccountNumber(viewModel.getSiMcaAcctNum()));
        }
        else {
            request.setSiAddrAcctNum(extractAccountNumber(viewModel.getSiAddrAcctNum()));
            request.setSiAtmCardNum(extractAccountNumber(viewModel.getSiAtmCardNum()));
            request.setSiAtmLinkFlag(viewModel.isSiAtmLinkFlag() ? "true" : "false");
            request.setSiAtmNewFlag(viewModel.isSiAtmNewFlag() ? "true" : "false");
        }
        // The EPS fields here and the payment method below are always sent as empty strings.
        request.setEpsBankCode("");
        request.setEpsAccountNumber("");
        // Bank codes are sent as the selected item's lblVal, while account numbers go through the
        // resolve methods, which may substitute system-generated ids.
        request.setCpfBankCode(viewModel.getCpfBankCode().getLblVal());
        request.setCpfAccountNumber(resolveCpfAccountNumber(viewModel.getCpfAccountNumber(), viewModel));
        request.setSrsBankCode(viewModel.getSrsBankCode().getLblVal());
        request.setSrsAccountNumber(resolveSrsAccountNumber(viewModel.getSrsAccountNumber(), viewModel));
        request.setPaymentMethod("");
        request.setSignatureIndicator(resolveSignatureIndicator(viewModel));

        // The subscription is registered through addDisposable, and on success the response is
        // handed to the view's onSettlementDetailsLoaded.
        addDisposable(baseRepository.submitEvravanSettlement(request)
        .subscribe(new BaseResponseConsumer<EvravanSettlementDetailsResponse>(true, getView()) {
            @Override
            public void process(@NonNull EvravanSettlementDetailsResponse response) {
                Timber.d("EvravanPersonalDetailsSubmitResponse" + response);
                EvravanSettlementPresenterImpl.this.getView().onSettlementDetailsLoaded(response);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable err) throws Exception {
                // Errors are passed to the ErrorConsumer's own accept; beyond that the handler
                // only logs.
                super.accept(err);
                Timber.d("==%s", "no implementation required at this time.");
            }
        }));
    }

    /**
     * Returns an empty string when the model already has a reference signature account, otherwise
     * "Y".
     */
    public final String resolveSignatureIndicator(EvravanAccountModel viewModel) {
        if (viewModel.hasExistingRefSignatureAccount()) {
            return "";
        }
        else {
            return "Y";
        }
    }

    @Override
    public boolean isSingaporeResident(EvravanAccountModel viewModel) {
        // Counts as resident when the nationality equals "Singapore" ignoring case, or when the
        // model reports PR; either one is enough.
        if (viewModel.getNationality().equalsIgnoreCase("Singapore") || viewModel.hasPR()) {
            return true;
        }
        else {
            return false;
        }

    }

    @Override
    public List<DropDownItem> buildAtmCardItems(List<VikiATMCardsList> atmCardList) {
        List<DropDownItem> retval = new ArrayList<>();

        for (VikiATMCardsList atmCard: atmCardList) {
            DropDownItem item = new DropDownItem();
            item.setKey(atmCard.getAcctNum());
            // Same key and value layout as the settlement account items, so extractAccountNumber
            // reads the card number back from the chosen text.
            item.setValue(atmCard.getAcctDesc() + "\n" + atmCard.getAcctNum());
            retval.add(item);
        }
        return retval;
    }

    @Override
    public boolean isAtmCardNumberValid(String siAtmCardNum) {
        String[] prefixes = {"0", "1", "2", "5", "6"};
        // Empty input gets an empty prefix and fails.
        String prefix = siAtmCardNum.length() >= 1 ? siAtmCardNum.substring(0, 1) : "";
        boolean startsWithValidPrefix = Arrays.asList(prefixes).contains(prefix);
        // Must be exactly nine characters starting with 0, 1, 2, 5 or 6: "512345678" passes,
        // "312345678" fails.
        if (siAtmCardNum.length() == 9 && startsWithValidPrefix) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public String extractAccountNumber(String selectedItem) {
        // Null or empty input returns an empty string before any splitting.
        if (StringUtils.isEmpty(selectedItem)) {
            return "";
        }
            // Splits on runs of whitespace, including the newline used in dropdown values, and
            // keeps the last token: "Savings\n131234567" gives "131234567".
            String[] items = selectedItem.split("\\s+");
            String lastElement = items[items.length-1];

            // Only a token made solely of digits and hyphens is returned; "Savings" alone gives an
            // empty string.
            if (lastElement.matches("^[0-9-]+$")) {
                return lastElement;
            }
            return "";

    }

    @Override
    public boolean hasAtmCard(EvravanEmploymentDetailsResponse employmentResponse) {
        // Compared ignoring case, so "TRUE" or "true" counts and any other text is false.
        if (employmentResponse.getEpgRec().getHasAtm().equalsIgnoreCase("True")) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean hasMca(EvravanEmploymentDetailsResponse employmentResponse) {
        // Same case-insensitive "True" test, applied to the MCA flag.
        if (employmentResponse.getEpgRec().getHasMca().equalsIgnoreCase("True")) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public List<CommomRecyclerModel> removeCpfDefaultItem(List<CommomRecyclerModel> cpfBankCodeList) {
        // A null or empty list, or one whose first entry is null, is returned untouched.
        if (cpfBankCodeList != null && !cpfBankCodeList.isEmpty() && (cpfBankCodeList.get(0) != null)) {
            // Only the first entry is checked. If its code is "561" or its description equals the
            // fixed label, it is removed from the passed list itself, and that same list object is
            // returned.
            if (cpfBankCodeList.get(0).getCode().equalsIgnoreCase("561") || cpfBankCodeList.get(0).getDesc().equalsIgnoreCase("ACMEBANK/ACMESAVE")) {
                //remove the default first item
                cpfBankCodeList.remove(0);
            }
        }
        return cpfBankCodeList;
    }


}
