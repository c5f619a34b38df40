package wallet;

import com.lorsatix.sg.syviro.models.remit.cny.alipay.wallet.verification.WalletVerificationRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Verifies a payee wallet, for the remittance summary (RemitPresenter); its answers reach the view V.
 */
public interface WalletPresenter<V> extends AppBaseView<V> {

    void verifyWallet(WalletVerificationRequest request);
}
