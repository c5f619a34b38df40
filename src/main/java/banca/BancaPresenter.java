package banca;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.request.InitiateMailingAddressUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.request.InitiatePersonalParticularsUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

/**
 * The presenter of the bancassurance pages: the device's id for the pages' headers, the updates
 * of particulars and mailing address the pages ask for, their PDFs and the contact-me form.
 */
public interface BancaPresenter<V extends BancaView> extends AppBaseView<V> {

    boolean hasDeviceSysgenId();

    String getDeviceSysgenId();

    void initiateMailingAddressUpdate(InitiateMailingAddressUpdatedRequest request);

    void initiatePersonalParticularsUpdate(InitiatePersonalParticularsUpdatedRequest request);

    /** Starts the personal particulars update of the PPU design. */
    void startPpuUpdate();

    /** Goes on with the started particulars update (submitted, or its form with the preferences). */
    void processPersonalParticulars(InitiatePersonalParticularsUpdatedResponse response);

    /** Stores the page's PDF in the app's cache; its address, or null when it can't be stored. */
    Uri savePdf(Context context, byte[] pdfFile);

    /** The country names of the mailing address update's countries. */
    List<String> mapCountryList(Country[] countryList);

    /** Opens the contact-me form for the product the marketing id names. */
    void openContactMeForm(Activity activity, String marketingId);
}
