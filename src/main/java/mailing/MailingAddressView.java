package mailing;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response.FindAddressByPostalCodeTxnResponse;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.response.UpdateMailingAddressPreviewUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The mailing address input as its presenter updates it: the bank's answer to the change sent for
 * the preview, the address of a looked-up postal code, and an error to show.
 */
public interface MailingAddressView extends AppView {

    void showPreview(UpdateMailingAddressPreviewUpdatedResponse response);

    void showFindAddressResult(FindAddressByPostalCodeTxnResponse response);

    void onError(String error);
}
