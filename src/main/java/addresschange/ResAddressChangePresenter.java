package addresschange;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the residential address change: the country list, the postal code lookup and the
 * check of the changed address.
 */
public interface ResAddressChangePresenter extends AppBaseView<ResAddressChangeView> {

    void loadCountries(Country[] countries);

    void selectCountry(Country[] countries, String countryCode);

    void findAddress(String postalCode);

    /**
     * tapAddress is non-empty when the postal code was edited after the last lookup.
     */
    void updateAddress(CommonAddressDetails addressDetails, String tapAddress);
}
