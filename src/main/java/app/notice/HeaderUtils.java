package app.notice;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Builds the header maps sent with pre-login requests. Each call returns a new mutable map, so
 * callers may add their own headers.
 */
public final class HeaderUtils {

    /**
     * The header naming the channel a request comes from.
     */
    public static final String CHANNEL_ID = "channelId";

    /**
     * The header that carries the signed-in session's bearer token.
     */
    public static final String AUTH_HEADER = "Authorization";

    /**
     * The header that carries the signed-in session's id.
     */
    public static final String SESSION_ID_KEY = "sessionId";

    private HeaderUtils() {
    }

    /**
     * Content type and a fresh correlation id.
     */
    public static Map<String, String> getBasicHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-CorrelationId", UUID.randomUUID().toString());
        return headers;
    }

    /**
     * The basic headers of a personalised device's call: its id and its device fingerprint (dfpTid).
     */
    public static Map<String, String> buildHeaders(String deviceId, String dfpTid) {
        Map<String, String> headers = getBasicHeaders();
        headers.put("deviceId", deviceId);
        headers.put("dfpTid", dfpTid);
        sanitizeHeaders(headers);
        return headers;
    }

    /**
     * An empty header map, to be filled by the caller and {@link #applyCommonHeaders(Map)}.
     */
    public static Map<String, String> newHeaderMap() {
        return new HashMap<>();
    }

    /**
     * Adds the headers every request carries (content type and a fresh correlation id) to the
     * given map.
     */
    public static void applyCommonHeaders(Map<String, String> headers) {
        headers.putAll(getBasicHeaders());
    }

    /**
     * The basic headers as JSON, for a web page that sends the app's requests itself.
     */
    public static org.json.JSONObject getRequestHeaders() {
        return new org.json.JSONObject(getBasicHeaders());
    }

    /**
     * The basic headers, without a device id.
     */
    public static Map<String, String> getHeaders() {
        return getHeaders(null);
    }

    /**
     * The basic headers plus the device id of a pre-login request, which is left out when null.
     */
    public static Map<String, String> getHeaders(String deviceId) {
        Map<String, String> headers = getBasicHeaders();
        if (deviceId != null) {
            headers.put("deviceId", deviceId);
        }
        return headers;
    }

    /**
     * The basic headers plus the name of the look-up service the request is for ("banks",
     * "branches", ...).
     */
    public static Map<String, String> buildHeaders(String serviceName) {
        Map<String, String> headers = getBasicHeaders();
        headers.put("X-ServiceName", serviceName);
        return headers;
    }

    /**
     * The basic headers plus the API version and, when not null, the look-up service, the fund's
     * ISIN and the portfolio the request is about.
     */
    public static Map<String, String> buildHeaders(String version, String serviceName, String isin,
            String portfolioId) {
        Map<String, String> headers = getBasicHeaders();
        headers.put("X-Version", version);
        headers.put("X-ServiceName", serviceName);
        headers.put("isin", isin);
        headers.put("portfolioId", portfolioId);
        sanitizeHeaders(headers);
        return headers;
    }

    /**
     * Drops the headers without a value (null or blank), which a request can't carry.
     */
    public static void sanitizeHeaders(Map<String, String> headers) {
        headers.values().removeIf(value -> value == null || value.trim().isEmpty());
    }

    /**
     * The same as buildHeaders.
     */
    public static Map<String, String> createHeaders(String serviceName) {
        return buildHeaders(serviceName);
    }

    /**
     * The body that records a fraud prompt's offer being shown (no banner).
     */
    public static com.google.gson.JsonObject buildFraudImpressionRequest() {
        return createImpressionRequest("impression", "fraudPrompt", null);
    }

    /**
     * The body that records a cross-sell offer event (e.g. "offerAccept") on a screen, with the
     * banner's id, offer id, ranking and rule when a banner is given.
     */
    public static com.google.gson.JsonObject createImpressionRequest(String eventName, String screenName,
            com.lorsatix.sg.syviro.models.login.model.response.login.BannerList banner) {
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("eventName", eventName);
        request.addProperty("screenName", screenName);
        if (banner != null) {
            request.addProperty("bannerId", banner.getBannerId());
            request.addProperty("offerId", banner.getBannerOfferId());
            request.addProperty("offerRanking", banner.getBannerOfferRanking());
            request.addProperty("offerRuleId", banner.getBannerOfferRuleId());
        }
        return request;
    }

    /**
     * The headers of the call that fetches a CRA (customer authentication request) payload.
     */
    public static Map<String, String> craMvp2GetPayloadHeaders() {
        return buildHeaders("craMvp2GetPayload");
    }

    /**
     * The headers of an elevation with the soft token: its OTP, the device's V-Key id and its
     * fingerprint.
     */
    public static Map<String, String> galneLiaAuthSoftHeaders(String otp, String tid, String dfpHash) {
        Map<String, String> headers = getBasicHeaders();
        headers.put("tOtp", otp);
        headers.put("tid", tid);
        headers.put("dfpHash", dfpHash);
        return headers;
    }

    /**
     * The basic headers plus the customer id, which is left out when null.
     */
    public static Map<String, String> getCustomerHeaders(String customerId) {
        Map<String, String> headers = getBasicHeaders();
        if (customerId != null) {
            headers.put("customerId", customerId);
        }
        return headers;
    }

    /**
     * The basic headers plus the channel of a signed-in customer's profile and preference calls.
     */
    public static Map<String, String> getCommonHeaders() {
        Map<String, String> headers = getBasicHeaders();
        headers.put(CHANNEL_ID, "SG_MB_SYVIRO");
        return headers;
    }

    /**
     * The common headers plus the session's bearer token, for the soft-token enquiry.
     */
    public static Map<String, String> getTokenEnquiryHeaders() {
        Map<String, String> headers = getCommonHeaders();
        headers.put(AUTH_HEADER, getAuthHeader());
        return headers;
    }

    /**
     * The Authorization header of the signed-in session's calls: its bearer token.
     */
    public static String getAuthHeader() {
        return "Bearer " + common.TokenStore.getInstance().getIamToken();
    }

    /**
     * The value of the "pweb-access" header of requests to the bank's public web services, as the
     * app's settings hold it under that name; empty when none is set.
     */
    public static String getAccessHeader() {
        Object value = MBApplication.getSettings().get("pweb-access");
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The query of the purposes of remittance: the language they are asked in.
     */
    public static Map<String, String> getPurposeParams(String languageIndicator) {
        Map<String, String> params = newHeaderMap();
        params.put("languageIndicator", languageIndicator);
        return params;
    }
}
