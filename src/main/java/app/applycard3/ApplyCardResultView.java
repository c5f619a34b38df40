/*
 * Screen-side contract that gets the credit and debit enquiry responses together in one call, on
 * top of the shared view callbacks.
 */
package app.applycard3;

import app.applycard2.ApplyCardView;

import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryDCExtResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface ApplyCardResultView extends AppView, ApplyCardView {

    void showCardEnquiryResult(EnquiryCCExtResponse ccResponse, EnquiryDCExtResponse dcResponse);

}
