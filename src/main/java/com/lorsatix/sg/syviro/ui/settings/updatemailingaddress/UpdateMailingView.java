/*
 * Lists the callbacks the mailing address presenter makes: country names, a formatted country, a
 * looked-up address, validation errors as string resource ids, and a successful validation.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailingaddress;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface UpdateMailingView extends AppView {
    void showPostalCodeError(String message);

    void showFormattedAddress(String address);

    void showCountryNames(List<String> countryNames);

    /**
     * In the shown presenter this never receives -1, the value meaning valid input.
     */
    void showErrorCode(int msgStringId);

    void onValidationSucceeded(UpdateMailingAddressResponse response, UpdateMailingInputFragment.MailingOptionSelection selection);

    void fillFoundAddress(FindAddressResponse response);

}
