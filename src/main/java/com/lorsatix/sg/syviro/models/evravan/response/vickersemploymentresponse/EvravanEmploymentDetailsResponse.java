package com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's employment details for an Evravan account application, with what the customer
 * already holds.
 */
public class EvravanEmploymentDetailsResponse extends BaseResponse {

    @SerializedName("epgRec")
    private EpgRec epgRec;

    public EpgRec getEpgRec() {
        return epgRec;
    }

    /**
     * Whether the customer has an ATM card and a multi-currency account ("True" or "False").
     */
    public static class EpgRec {

        @SerializedName("hasAtm")
        private String hasAtm;

        @SerializedName("hasMca")
        private String hasMca;

        public String getHasAtm() {
            return hasAtm;
        }

        public String getHasMca() {
            return hasMca;
        }
    }
}
