package validation;

import com.lorsatix.sg.syviro.models.addpayee.bdt.AccountsValidationRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Validates a payee account number with its bank, for the remittance summary (RemitPresenter); its answers reach the view V.
 */
public interface ValidationPresenter<V> extends AppBaseView<V> {

    void validateAccount(AccountsValidationRequest request);
}
