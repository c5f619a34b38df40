package addresschange;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The residential address change screen as its presenter updates it.
 */
public interface ResAddressChangeView extends AppView {

    void showCountries(List<String> countryNames);

    void setCountrySelection(int index);

    /**
     * msgStringId is a string resource id.
     */
    void showErrorCode(int msgStringId);

    void fillFoundAddress(FindAddressResponse response);

    /**
     * The changed address passed its checks; the mailing address input opens with it.
     */
    void openInputFragment(CommonAddressDetails addressDetails);
}
