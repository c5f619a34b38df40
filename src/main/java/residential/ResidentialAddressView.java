package residential;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response.FindAddressByPostalCodeTxnResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The residential address input as its presenter updates it: the address of a looked-up postal
 * code, and an error to show.
 */
public interface ResidentialAddressView extends AppView {

    void showAddressDetails(FindAddressByPostalCodeTxnResponse response);

    void onError(String errorMessage);
}
