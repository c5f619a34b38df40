package app.payee.common;

import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse;

/**
 * Builds the bodies of the bank and branch look-ups of the overseas payee screens, and turns a
 * look-up's answer into the form a screen shows.
 */
public final class SelectCountryRequests {

    private SelectCountryRequests() {
    }

    /**
     * The banks of a country that take payments in the currency.
     */
    public static JsonObject createBankListRequest(String countryCode, String currencyCode) {
        JsonObject request = new JsonObject();
        request.addProperty("countryCode", countryCode);
        request.addProperty("currencyCode", currencyCode);
        return request;
    }

    /**
     * The branches of a bank that match a branch code, searched in a country and city.
     */
    public static JsonObject createBranchCodeSearchRequest(String bankCode, String countryCode, String cityName,
                                                           String branchCode) {
        JsonObject request = new JsonObject();
        request.addProperty("bankCode", bankCode);
        request.addProperty("countryCode", countryCode);
        request.addProperty("cityName", cityName);
        request.addProperty("branchCode", branchCode);
        return request;
    }

    /**
     * The branches of a bank, narrowed to a branch code when one is given.
     */
    public static JsonObject createBranchListRequest(String bankCode, String branchCode) {
        JsonObject request = new JsonObject();
        request.addProperty("bankCode", bankCode);
        request.addProperty("branchCode", branchCode);
        return request;
    }

    /**
     * A branch-code search's answer as the AUD bank screen takes it, with the search's status.
     */
    public static AUDGetBankDetailsResponse toAudBankDetailsResponse(BranchCodeSearchResponse response) {
        AUDGetBankDetailsResponse details = new AUDGetBankDetailsResponse();
        details.setStatusCode(response.getStatusCode());
        details.setStatusMsg(response.getStatusMsg());
        return details;
    }
}
