/*
 * Declares what the mailing address input screen asks of its presenter: listing and naming
 * countries, looking up an address by postal code, and validating then submitting the form.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailingaddress;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface UpdateMailingPresenter<V extends UpdateMailingView> extends AppBaseView<V> {
    void formatCountryAddress(Country[] countries, String address);

    void loadCountryNames(Country[] countries);

    /**
     * In the shown implementation the address and option selection are checked locally first, and
     * only valid input reaches the server.
     */
    void validateAndSubmit(UpdateMailingAddressResponse response, CommonAddressDetails address,
                           UpdateMailingInputFragment.MailingOptionSelection selection, String tapposAddress);

    void findAddress(String postalCode);

    void setResponse(UpdateMailingAddressResponse response);


}
