package navigation;

import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;

import java.util.Map;

/**
 * The PayNow dashboard, which opens the registration of a PayNow profile the profiles tab chose.
 */
public interface ActivityCallback {

    /**
     * transferData names the profile: "REGISTRATION_FOR" (MNO, NRICFIN or CHILD), "IS_REGISTERED"
     * ("0" to register, "1" to amend) and, for a child, "REGISTRATION_FOR_REGISTRATION_ID".
     */
    void handleTransferResponse(GetCASAccountsResponse response, Map<String, Object> transferData);
}
