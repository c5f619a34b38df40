/*
 * Creates the screen that lists a Philippines payee's currencies, with all of its behaviour coming
 * from CurrencySelectionFragment.
 */
package com.lorsatix.sg.syviro.ui.addpayee.php;

import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.ui.addpayee.common.currencyselection.CurrencySelectionFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;

/**
 * The currencies of a Philippines payee.
 */
public class AddPhpCurrencySelectionFragment extends CurrencySelectionFragment<AppBaseView> {

    public static AddPhpCurrencySelectionFragment newPhpInstance(SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, ArrayList<String> currencies) {
        // The country answer, the preview request and the currency list go to the base class's
        // init, and whatever init returns is handed back.
        return init(new AddPhpCurrencySelectionFragment(), response, previewRequest, currencies);
    }
}
