package com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import torbeLia.ProxyRegistrationDetails;

/**
 * The answer to a PayNow opt-out (polled while its status code is pending): the customer's
 * PayNow registrations, each with whether it is opted out.
 */
public class PayNowOptOutResponse extends BaseResponse {

    @SerializedName("registrations")
    public List<ProxyRegistrationDetails> registrations = new ArrayList<>();

    public List<ProxyRegistrationDetails> getRegistrations() {
        return registrations;
    }
}
