package residential;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.request.FindAddressByPostalCodeTxnRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of the residential address input: looks up the address of a postal code.
 * Implemented by mailing.UpdateMailingAddressPresenter.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V> extends AppBaseView<V> {

    void findAddressByPostalCode(FindAddressByPostalCodeTxnRequest request);
}
