package mailing;

import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.dialogs.ContactCountryListDialog;
import com.lorsatix.sg.syviro.ui.settings.updatemailing.mailinginput.UpdateMailingAddressFragment;

import accounts.AccountDetails;

/**
 * Hands the country picked in the country list to the mailing address input's different-address
 * form.
 */
public class CountryListListener implements ContactCountryListDialog.SelectionListener {

    private final UpdateMailingAddressFragment fragment;

    public CountryListListener(UpdateMailingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(AccountDetails country) {
        UpdateMailingAddressFragment.selectCountry(fragment, country);
    }
}
