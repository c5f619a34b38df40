/*
 * Builds request data for service calls: header maps, host prefixes of URLs and the service root
 * for the current base URL. setBasePath stores a base URL in PCFRequestHeaders that getServiceUrl
 * later reads back, so the order of those two calls changes the result.
 */
package app.network2;

import android.content.Context;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.google.android.gms.common.util.CollectionUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;

import config.HostConfig;
import host.CertificatePinSet;
import app.util.DateUtils;

public class ServiceRequestHelper {

    /**
     * Requires a CustomerInfo stored under the settings key CUTOMER_INFO; without it, the
     * getCustSysgenId call throws NullPointerException. Each call also adds a fresh random UUID
     * and the current timestamp.
     */
    public static HashMap<String, String> getRequestHeaders(Context context) {
        HashMap<String, String> reqHeaders = PCFRequestHeaders.getHeaders(context);
        CustomerInfo customerInfo = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
        reqHeaders.put("X-dbs-cust-sysgen-id", customerInfo.getCustSysgenId());
        reqHeaders.put("X-dbs-uuid", UUID.randomUUID().toString());
        reqHeaders.put("X-dbs-timestamp", DateUtils.getNowTimestamp());
        return reqHeaders;
    }

    public static String getHostUrl(String url) {
        try {
            URL hostUrl =  new URL(url);
            url = hostUrl.getProtocol() + "://" + hostUrl.getAuthority();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Maps the host of the stored base URL to a service root, with /services/IWSGService0 removed
     * from the configured URLs. An unknown host or a malformed base URL falls through to the live
     * URL.
     */
    public static String getServiceUrl() {
        try {
            URL url = new URL(PCFRequestHeaders.getBaseUrl());
            // The test host keeps its own URL; pilot and production hosts map to the configured service URLs
            switch (url.getHost()) {
                case "portal-test.example":
                    return url.toString();
                case "portal-pilot.example":
                    return HostConfig.pilotServiceUrl.replace("/services/IWSGService0", "");
                case "mobile-pilot.example":
                    return HostConfig.pilotServiceUrl.replace("/services/IWSGService0", "");
                case "portal.example":
                    return HostConfig.liveServiceUrl.replace("/services/IWSGService0", "");
                case "mobile.example":
                    return HostConfig.liveServiceUrl.replace("/services/IWSGService0", "");
            }
        } catch (MalformedURLException ignored) {
            ignored.printStackTrace();
        }
        return HostConfig.liveServiceUrl.replace("/services/IWSGService0", "");
    }

    public static void setBasePath(CertificatePinSet certificatePinSet) {
        String basePath = certificatePinSet.getUrl().toString().replace("/services/IWSGService0", "");
        // Non-gateway URLs also drop their first path segment
        if (!basePath.contains("ogw")&&!CollectionUtils.isEmpty(certificatePinSet.getUrl().pathSegments())){
            String pathParam = "/"+certificatePinSet.getUrl().pathSegments().get(0);
            basePath = basePath.replace(pathParam,"");
        }
        PCFRequestHeaders.setBaseUrl(basePath);
    }

}
