/*
 * Drives the residential address change screen through its view. It turns the Country array into
 * names for the list and finds a country code's position to select it. It looks up an address by
 * postal code with a request of type "Residential". It checks the edited address before opening
 * the mailing address input.
 */
package addresschange;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.support.FeatureFlags2;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.FindAddressRequest;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;
import java.util.List;

import res.StringRes;

/**
 * The residential address change: the countries, the postal code lookup, and the checks of the
 * changed address that the mailing address input makes of a mailing address.
 */
public class ResAddressChangePresenterImpl extends AppBasePresenter<ResAddressChangeView> implements ResAddressChangePresenter {

    public ResAddressChangePresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadCountries(Country[] countries) {
        // The names keep the array's order, so list position i is countries[i], which the index
        // sent by selectCountry relies on.
        List<String> names = new ArrayList<>();
        for (Country country : countries) {
            names.add(country.getName());
        }
        getView().showCountries(names);
    }

    @Override
    public void selectCountry(Country[] countries, String countryCode) {
        // The first matching code wins; if nothing matches, the current selection is left
        // unchanged.
        for (int i = 0; i < countries.length; i++) {
            if (countries[i].getCode().equals(countryCode)) {
                getView().setCountrySelection(i);
                return;
            }
        }
    }

    @Override
    public void findAddress(String postalCode) {
        // A blank or whitespace-only code is refused without a request; otherwise the code is sent
        // as typed, untrimmed.
        if (postalCode.trim().length() < 1) {
            getView().showError("Please enter postal code.");
            return;
        }
        FindAddressRequest request = new FindAddressRequest();
        request.setPostalCode(postalCode);
        request.setAddressType("Residential");
        addDisposable(baseRepository.findAddress(request)
                .subscribe(new BaseResponseConsumer<FindAddressResponse>(true, getView()) {
                               @Override
                               public void process(@NonNull FindAddressResponse response) {
                                   getView().fillFoundAddress(response);
                               }
                           },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void failed(Throwable throwable) throws Exception {
                                // Failures are passed to ErrorConsumer's own accept handling.
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void updateAddress(CommonAddressDetails addressDetails, String tapAddress) {
        // Only the first failing check is shown, in this order: a postal code edited since the
        // last lookup, an empty street, then characters the street may not hold.
        if (tapAddress.length() > 0) {
            getView().showErrorCode(StringRes.update_input_errormsg_tapaddress);
        } else if (addressDetails.getResAdd1().length() < 1) {
            getView().showErrorCode(StringRes.update_input_errormsg_streetNumber);
        } else if (FeatureFlags2.isValidAlphanumericText(addressDetails.getResAdd1())) {
            // isValidAlphanumericText finds a character the street may not hold.
            getView().showErrorCode(StringRes.update_input_errorValidedStreetNumber);
        } else {
            // This is reached only when all three checks pass.
            getView().openInputFragment(addressDetails);
        }
    }
}
