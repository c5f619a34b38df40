package app.applycard4;

import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.response.PostalAddressFetchTxnResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A step of a card application's form, as its presenter drives it.
 */
public interface BaseApplyCardView extends AppView {

    /** Shows the address found for the postal code entered. */
    void showPostalAddress(PostalAddressFetchTxnResponse response);
}
