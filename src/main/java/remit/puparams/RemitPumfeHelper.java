package remit.puparams;

import java.util.HashMap;

/**
 * Builds the parameters that start the overseas payee (PU) journey.
 */
public class RemitPumfeHelper {

    /**
     * Parameters for the given flow (for example "FCCA-AddPayee"), from the Singapore mobile
     * channel in English.
     */
    public HashMap<String, String> buildPuParamsMap(String flow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", "MB");
        params.put("ctry", "SG");
        params.put("lang", "en");
        params.put("flow", flow);
        return params;
    }

    /**
     * Parameters for the flow in the given payee country.
     */
    public HashMap<String, String> createRemitDataForCountryAndFlow(String countryCode, String flow) {
        HashMap<String, String> params = buildPuParamsMap(flow);
        params.put("payeeCtry", countryCode);
        return params;
    }

    /**
     * The parameters as the JSON the journey is started with.
     */
    public String buildPuParams(HashMap<String, String> params) {
        return new com.google.gson.Gson().toJson(params);
    }
}
