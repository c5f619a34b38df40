package com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.network;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The mailing address the bank sends the registration code to.
 */
public class DisplayMailingAddressResponse extends BaseResponse {

    /** The address's first line. */
    @SerializedName("mailingAddressParam1")
    public String mailingAddressParam1;
}
