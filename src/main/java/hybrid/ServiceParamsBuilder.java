/*
 * Builds request parameter tables on top of CommonUtils.buildDefaultParams, choosing the service
 * or function by a numeric provider type or screen id. Unknown numbers return just the defaults.
 * buildSearchParams also copies the caller's params over the result.
 */
package hybrid;

import java.util.Hashtable;
import java.util.Map;

import app.common.util.CommonUtils;
import logging.Logger;

public class ServiceParamsBuilder {
    public static ServiceParamsBuilder instance = new ServiceParamsBuilder();

    public static ServiceParamsBuilder getInstance() {
        return instance;
    }

    /**
     * args are read by position. Types 132 and 131 need two and type 124 needs one; fewer throw
     * ArrayIndexOutOfBoundsException. Types 125, 126 and 128 ignore args.
     */
    public Hashtable<String, String> buildServiceParams(int dataProviderType, String... args) {
        Hashtable serviceParams = CommonUtils.buildDefaultParams();

        // This test stands apart from the else-if chain below. Since 132 matches none of that
        // chain's branches, only this block applies.
        if (dataProviderType == 132) {
            String type = args[0];
            String accountSysgenId = args[1];
            serviceParams.put("serviceId", "RetrieveInvestmentInsights");
            serviceParams.put("type", type);
            serviceParams.put("accountSysgenId", accountSysgenId);
        }

        if (dataProviderType == 124) {
            String type = args[0];
            serviceParams.put("serviceId", "RetrieveInvestmentInsights");
            serviceParams.put("type", type);
        } else if (dataProviderType == 125) {
            serviceParams.put("functionID", "getEquitiesSingapore");
            // "progress" is stored as a Boolean, the form
            // HybridDataHandler.showProgressIfRequested casts it to, so false means no dialog;
            // type 131 sets it to true.
            serviceParams.put("progress", false);
            serviceParams.put("key_alayst", "true");
        } else if (dataProviderType == 126) {
            serviceParams.put("functionID", "getEquitiesGlobal");
            serviceParams.put("progress", false);
            serviceParams.put("key_alayst", "true");
        } else if (dataProviderType == 128) {
            serviceParams.put("functionID", "getFundsDigestData");
            serviceParams.put("progress", false);
            serviceParams.put("key_alayst", "true");
        }  else if (dataProviderType == 131) {
            String type = args[0];
            String action = args[1];
            serviceParams.put("serviceId", "ProceedToInvestmentInsights");
            serviceParams.put("progress", true);
            serviceParams.put("type", type);
            serviceParams.put("action", action);
        }

        return serviceParams;
    }

    public Hashtable buildSearchParams(short screenId, Hashtable<String, String> params) {
        Hashtable data = CommonUtils.buildDefaultParams();

        if (screenId == 429) {
            data.put("serviceId", "GetSearchCategories");
        } else if (screenId == 433) {
            // Without a "type" entry, the fund-name service is chosen; any value other than "0"
            // selects fund houses.
            String type = "0";
            if (params != null && params.containsKey("type")) {
                type = params.get("type");
            }
            if (type != null) {
                if (type.equals("0")) {
                    data.put("serviceId", "GetFundNames");
                } else {
                    data.put("serviceId", "GetFundHouses");
                }
            }
        } else if (screenId == 430) {
            data.put("serviceId", "FundSearch");
        } else if (screenId == 431) {
            data.put("serviceId", "GetFundDetail");
        } else if (screenId == 445) {
            data.put("serviceId", "InitiateRedeemFund");
            data.put("dividendCrediting", "true");
        } else if (screenId == 446) {
            data.put("serviceId", "DividendFundVerification");
        } else if (screenId == 447) {
            data.put("serviceId", "DividendFundSubmit");
        } else if (screenId == 457) {
            // Only this branch sets registerId, the EVLEVIA action name that
            // HybridDataHandler.storeRequest reads.
            data.put("serviceId", "IWSpeakToUsRequest");
            data.put("registerId", "iwInvokeAsyncService");
            data.put("progress", true);
        }

        // Caller entries are copied last, so they override any key set above. For example, screen
        // 433 with type "1" ends up with serviceId GetFundHouses plus type "1".
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        }

        if (data != null) {
            Logger.info("HT:RequestParams", data.toString());
        }
        return data;
    }
}
