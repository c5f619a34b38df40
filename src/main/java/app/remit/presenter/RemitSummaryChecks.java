package app.remit.presenter;

import com.lorsatix.sg.syviro.models.addpayee.bdt.AccountsValidationRequest;
import com.lorsatix.sg.syviro.models.addpayee.mmk.AccountsVerificationRequest;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.wallet.verification.WalletVerificationRequest;
import com.lorsatix.sg.syviro.models.remit.si.EligibleAccountRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import accountverification.AccountVerifier;
import app.api2.ApiDelegate;
import config.ConfigPresenter;
import corridor.CorridorPresenter;
import sieligibility.SiEligibilityPresenter;
import transaction.TransactionPresenter;
import validation.ValidationPresenter;
import wallet.WalletPresenter;

/**
 * RemitPresenter's collaborators other than the limits, which it attaches to its view and detaches
 * with it. The app holds none of them and no call of theirs from the remittance summary:
 * their checks (payee account, wallet, corridor, scheduled-remittance eligibility, session key,
 * dashboard state) are not made here.
 */
public class RemitSummaryChecks extends AppBasePresenter<RemitSummaryView> implements AccountVerifier<RemitSummaryView>,
        TransactionPresenter<RemitSummaryView>, CorridorPresenter<RemitSummaryView>, WalletPresenter<RemitSummaryView>,
        ValidationPresenter<RemitSummaryView>, ConfigPresenter<RemitSummaryView>, SiEligibilityPresenter<RemitSummaryView> {

    public RemitSummaryChecks(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void verifyAccount(AccountsVerificationRequest request) {
    }

    @Override
    public void updateDashboardState(String status, String transactionRefNo) {
    }

    @Override
    public void onCorridorSelected(String corridor) {
    }

    @Override
    public void verifyWallet(WalletVerificationRequest request) {
    }

    @Override
    public void validateAccount(AccountsValidationRequest request) {
    }

    @Override
    public void storeSessionKey(String confidentialElement) {
    }

    @Override
    public void checkSiEligibility(EligibleAccountRequest request) {
    }
}
