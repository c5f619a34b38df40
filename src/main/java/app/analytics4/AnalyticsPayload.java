/*
 * Collects analytics fields for one network event into an insertion-ordered string map and
 * flattens it into a "key:value~key:value" string. applyResponse reads a ParamsHolder and copies
 * each non-empty field under a shorter query key, adding the opstatus, the server request and
 * response times and two values read from the app info. Parsed times are also kept as epoch
 * milliseconds, and the long timestamps are formatted back with an offset-bearing pattern. Setters
 * return this so a payload can be built in one chain.
 */
package app.analytics4;

import android.text.TextUtils;

import com.lorsatix.android.framework.FrameworkApplication;

import app.info.AppInfo;
import app.service.ParamsHolder;

import logging.Logger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class AnalyticsPayload implements Serializable {

  public String eventId;
  public long timestamp;
  public long endTime;
  public long requestStartTime;
  public long responseEndTime;
  public String httpStatusCode;

  public String keyValueSeparator = ":";
  public String pairSeparator = "~";

  public final SimpleDateFormat sgtDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
  public SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");

  /**
   * LinkedHashMap keeps put order, which fixes the pair order in toQueryString; putting an
   * existing key again replaces its value but keeps its first position.
   */
  public Map<String, String> params = new LinkedHashMap<>();

  public AnalyticsPayload setEndTime(long endTime) {
    this.endTime = endTime;
    return this;
  }

  public AnalyticsPayload addParam(String key, String value) {
    params.put(key, value);
    return this;
  }

  public final void copyField(ParamsHolder paramsHolder, String readKey, String queryKey) {
    String value = paramsHolder.getString(readKey, "");
    // Empty values are skipped, so a query key is added only when the holder yields non-empty text
    // for the read key.
    if(!value.isEmpty()){
      params.put(queryKey, value);
    }
  }

  public AnalyticsPayload setEventId(String eventId) {
    this.eventId = eventId;
    return this;
  }

  public final void applyOpStatus(ParamsHolder paramsHolder) {
    if(paramsHolder == null) return;
    Double opstatus = paramsHolder.getDouble("opstatus", 0.00);
    try {
      // Rounds to a whole number with no decimals in English digits: 200.0 gives "200" and 0.0
      // gives "0".
      String value = String.format(Locale.ENGLISH, "%.0f", opstatus);
      if (value.isEmpty()) return;
      params.put("opstatus", value);
    } catch (Exception e) {
      Logger.i(e, "Number Conversion : " + opstatus.toString());
    }
  }

  public AnalyticsPayload applyResponse(ParamsHolder paramsHolder) {

    if(paramsHolder == null) return this;

    // An exception in any step ends the remaining copies but keeps the pairs already added, and
    // the payload is still returned.
    try {

      copyField(paramsHolder, "statusCode", "statusCode");
      applyOpStatus(paramsHolder);
      copyField(paramsHolder, "transactionId", "txnId");
      copyField(paramsHolder, "clientReferenceNumber", "clRefNo");
      copyField(paramsHolder, "isNewLogin", "isNewLogin");
      applyRequestTimestamp(paramsHolder);
      applyResponseTimestamp(paramsHolder);
      copyField(paramsHolder, "asRandomNumberIAM", "iamRandom");
      copyField(paramsHolder, "asRandomNumber", "asRandom");
      copyField(paramsHolder, "appRandomNumber", "appRandom");
      copyField(paramsHolder, "txnFailureRsn", "txnFailureRsn");
      copyField(paramsHolder, "metaData", "metaData");

      if(getAppConfig() != null){
        addParam("latitude", String.valueOf(getAppConfig().getFreeStorage()));
        addParam("longitude", String.valueOf(getAppConfig().getBatteryLevel()));
      }

      copyField(paramsHolder, "statusMsg", "statusMsg");
      copyField(paramsHolder, "message", "errorMsg");
      // Both keys write errorMsg, so when both are non-empty the errmsg value replaces the message
      // value.
      copyField(paramsHolder, "errmsg", "errorMsg");

    } catch (Exception e){
      Logger.i(e, "Error processing the response");
    }
    return this;
  }

  public final void applyRequestTimestamp(ParamsHolder paramsHolder) {
    if(paramsHolder == null) return;
    String requestTimeStr = paramsHolder.getString("requestTimeStamp", "");
    Date parsed = parseDate(requestTimeStr);

    // Unparseable, null or empty text leaves requestStartTime and the serStT pair untouched; the
    // response method below behaves the same way.
    if(parsed == null) return;
    requestStartTime = parsed.getTime();
    params.put("serStT", requestTimeStr);
  }

  public final void applyResponseTimestamp(ParamsHolder paramsHolder) {
    if(paramsHolder == null) return;
    String responseTimeStampStr = paramsHolder.getString("responseTimeStamp", "");
    Date parsed = parseDate(responseTimeStampStr);

    if(parsed == null) return;
    responseEndTime = parsed.getTime();
    params.put("serEndT", responseTimeStampStr);
  }

  public AnalyticsPayload setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public AnalyticsPayload setHttpStatusCode(String code) {
    this.httpStatusCode = code;
    params.put("httpStatusCode", code);
    return this;
  }

  // Appends "key:val" to the aggregated string, separating pairs with "~"
  public final String joinKey(String aggregator, String key, String val) {
    StringBuilder sb = new StringBuilder();
    if (!TextUtils.isEmpty(aggregator)) {
      sb.append(aggregator)
          .append(pairSeparator);
    }
    sb.append(key)
        .append(keyValueSeparator)
        .append(val);
    return sb.toString();
  }

  public Date parseDate(String requestTimeStr) {
    Date parsed = null;
    if (requestTimeStr != null && !requestTimeStr.isEmpty()) {
      try {
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Singapore");
        // The time zone is set on the shared formatter before each parse, so the text is read as
        // Singapore time.
        sgtDateFormat.setTimeZone(timeZone);
        parsed = sgtDateFormat.parse(requestTimeStr);

      } catch (Exception e) {
        // Parse failures are logged and the method returns null, as it does for null or empty
        // input.
        Logger.logError(e, "Error in parsing date");
      }
    }
    return parsed;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getFormattedEndTime() {
    return formatTime(endTime);
  }

  public String formatTime(long timeStamp) {
    Date date = new Date(timeStamp);
    // This formatter has no zone set here, so it uses the JVM's default time zone and appends that
    // zone's offset, such as +0800.
    return outputDateFormat.format(date);
  }

  public final AppInfo getAppConfig() {
    if ((FrameworkApplication.instance != null) && (FrameworkApplication.instance.getAppInfo() != null))
      return FrameworkApplication.instance.getAppInfo();
    else
      return null;
  }

  public String toQueryString() {
    String key = "";
    if (params != null && !params.isEmpty()) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        // For params a=1 then b=2 the aggregate grows from "" to "a:1" to "a:1~b:2"; an empty map
        // returns the empty string.
        key = joinKey(key, entry.getKey(), entry.getValue());
      }
    }
    return key;
  }

  public String getEventId() {
    return eventId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getHttpStatusCode() {
    return httpStatusCode;
  }

  public String getFormattedTimestamp() {
    return formatTime(timestamp);
  }
}
