package com.lorsatix.cards_seltedex_extn.models;

import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryDCExtResponse;

/**
 * What the host hands to PelnoTra.launchCarousel: the card enquiries' answers for the customer's
 * credit and debit cards (either may be null).
 */
public class PelnoTraRequestItem {

    private final EnquiryCCExtResponse enquiryCCExtResponse;
    private final EnquiryDCExtResponse enquiryDCExtResponse;

    public PelnoTraRequestItem(EnquiryCCExtResponse enquiryCCExtResponse, EnquiryDCExtResponse enquiryDCExtResponse) {
        this.enquiryCCExtResponse = enquiryCCExtResponse;
        this.enquiryDCExtResponse = enquiryDCExtResponse;
    }

    public EnquiryCCExtResponse getEnquiryCCExtResponse() {
        return enquiryCCExtResponse;
    }

    public EnquiryDCExtResponse getEnquiryDCExtResponse() {
        return enquiryDCExtResponse;
    }
}
