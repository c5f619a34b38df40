package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.InitiateContactRmResponse;
import com.lorsatix.sg.solvaza.models.more.contactrm.response.ContactRMResponse;

/**
 * The contact-your-relationship-manager screen, as its presenter drives it.
 */
public interface ContactRMView extends AppView {

    void onInitiateContactRMSuccess(InitiateContactRmResponse initiateContactRmResponse);

    /**
     * data is the bank's list of enquiry types, as JSON text.
     */
    void setRMInquiries(String data);

    void onDataReceivedForContactRM(ContactRMResponse contactRMResponse);

    void hideContactRMSectionOnNoData();

    void onInvalidReceivedForContactRM(ContactRMResponse contactRMResponse);
}
