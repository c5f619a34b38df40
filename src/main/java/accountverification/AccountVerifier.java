package accountverification;

import com.lorsatix.sg.syviro.models.addpayee.mmk.AccountsVerificationRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Verifies a payee account with its bank, for the remittance summary (RemitPresenter); its answers reach the view V.
 */
public interface AccountVerifier<V> extends AppBaseView<V> {

    void verifyAccount(AccountsVerificationRequest request);
}
