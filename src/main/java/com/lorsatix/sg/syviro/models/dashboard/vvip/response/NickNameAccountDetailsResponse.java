package com.lorsatix.sg.syviro.models.dashboard.vvip.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's accounts and cards with their nicknames, handed to the nickname screen.
 */
public class NickNameAccountDetailsResponse extends BaseResponse {

    @SerializedName("nickNameDetails")
    private List<NicknameDetials> nickNameDetails;

    public List<NicknameDetials> getNickNameDetails() {
        return nickNameDetails;
    }
}
