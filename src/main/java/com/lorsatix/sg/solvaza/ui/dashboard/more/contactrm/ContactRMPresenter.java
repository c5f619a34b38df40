/*
 * Declares what the contact-RM screen asks of its presenter: fetching RM details, loading the
 * enquiry issue list and starting contact.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.more.contactrm.request.ContactRMRequest;

public interface ContactRMPresenter<V extends ContactRMView> extends AppBaseView<V> {
    void getContactRMDetails(ContactRMRequest contactRMRequest);
    void loadIssueList();

    void initiateContactRm();
}
