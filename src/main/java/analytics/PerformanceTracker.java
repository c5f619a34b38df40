/*
 * Turns a timed AnalyticsPayload into a broadcast Intent carrying the event type, category, start
 * and end times, a payload string, network type and session id, then sends it through the given
 * Context. The event id has known host prefixes stripped, and the payload text gets '~key:value'
 * segments appended from MelvaVoModel, AppPreferences and the payee entries in MBApplication's
 * settings map. Those payee entries are shared state: transfer events read them and
 * transfer-completion events clear them. They must therefore be set before the matching initiate,
 * preview or submit event is reported.
 */
package analytics;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.analytics4.AnalyticsPayload;
import app.syviro.util.AppPreferences;
import app.splash.MelvaVoModel;

import com.lorsatix.dbsa.utils.DbsaHelper;
import com.lorsatix.sg.syviro.MBApplication;

import logging.AppLogger;
import resources.StringRes;
import util.TextHelper;

/**
 * Reports API performance data as a broadcast.
 */
public class PerformanceTracker {
    /**
     * Shared instance; report reads no instance fields, so this instance and any other behave
     * alike.
     */
    public static PerformanceTracker INSTANCE = new PerformanceTracker();

    public void report(@NonNull AnalyticsPayload payload, Context context, String eventCategoryId, String networkType) {

        Intent intent = DbsaHelper.getBroadCastIntentFor(StringRes.com_lorsatix_dbsa_PERFORMANCE_INFO, context);
        // checking if event id contains URL then replacing with empty then saving in variable again, don't retrieve direct from payload
        String eventType = payload.getEventId();
        try {
            // Only a non-empty id is stripped, and each listed host prefix is removed wherever it
            // occurs, so an id made of one of those hosts plus a path keeps just the path. If a
            // replacement throws, the catch logs it and the id stays as far as it was stripped.
            if (!(TextHelper.isEmpty(eventType))){
                eventType = eventType.replaceAll("https://www.bank.example","");
                eventType = eventType.replaceAll("https://mobile.bank.example","");
                eventType = eventType.replaceAll("https://wealth.bank.example","");
                eventType = eventType.replaceAll("https://wealth-test.bank.example","");
                eventType = eventType.replaceAll("https://mobile-uat.bank.example","");
                eventType = eventType.replaceAll("https://web-u03.bank.example","");
                eventType = eventType.replaceAll("https://mobile-pilot.bank.example","");
                eventType = eventType.replaceAll("https://wealth-pilot.bank.example","");
            }
        }catch (Exception  e){
            AppLogger.error(e);
        }
        intent.putExtra("EVENT_TYPE", eventType);
        intent.putExtra("EVENT_CATEGORY_ID", eventCategoryId);
        intent.putExtra("START_TIME", payload.getFormattedTimestamp());
        intent.putExtra("END_TIME", payload.getFormattedEndTime());
        // toQueryString gives the base text, and the segments below are appended to it in a fixed
        // order: sysgenId, then customerSegment, then the payee fields.
        String playLoad=payload.toQueryString();

        // adding sysgen ID before customerSegment
        if(!TextHelper.isEmpty(MelvaVoModel.getInstance().getVtapStatusDetail())) {
            playLoad=playLoad+"~sysgenId:"+ MelvaVoModel.getInstance().getVtapStatusDetail();
        }
        // This uses the same status-detail check as the block above, so customerSegment is
        // appended exactly when sysgenId is. For example, base P, detail D and segment S give
        // P~sysgenId:D~customerSegment:S.
        if(!TextHelper.isEmpty(MelvaVoModel.getInstance().getVtapStatusDetail())) {
            playLoad=playLoad+"~customerSegment:"+ AppPreferences.getCustSegment();
        }
        /*  payee Category, payee Recipient Type & payee Transfer Type tracking  */
        if("InitiateAdhocPayTransfer".equalsIgnoreCase(eventType) || "InitiatePayTransfer".equalsIgnoreCase(eventType) ||"AdhocPayTransferPreview".equalsIgnoreCase(eventType) || "MakePayTransferPreview".equalsIgnoreCase(eventType) ){
            if(MBApplication.getSettings().get("payee_category")!=null){
                playLoad=playLoad+"~payeeCategory:"+MBApplication.getSettings().get("payee_category");
            }
            if(MBApplication.getSettings().get("payee_recipientType")!=null){
                playLoad=playLoad+"~payeeRecipientType:"+MBApplication.getSettings().get("payee_recipientType");
            }
            if(MBApplication.getSettings().get("payee_trnasferType")!=null){
                playLoad=playLoad+"~payeeTransferType:"+MBApplication.getSettings().get("payee_trnasferType");
            }
        }else if("AdhocPayTransferSubmit".equalsIgnoreCase(eventType) || "MakePayTransferSubmit".equalsIgnoreCase(eventType)){
            if(MBApplication.getSettings().get("payee_category")!=null){
                playLoad=playLoad+"~payeeCategory:"+MBApplication.getSettings().get("payee_category");
            }
            if(MBApplication.getSettings().get("payee_recipientType")!=null){
                playLoad=playLoad+"~payeeRecipientType:"+MBApplication.getSettings().get("payee_recipientType");
            }
            if(MBApplication.getSettings().get("payee_trnasferType")!=null){
                playLoad=playLoad+"~payeeTransferType:"+MBApplication.getSettings().get("payee_trnasferType");
            }
        }
        // clearing the payee details once the transfer journey is complete
        if(eventType != null && (eventType.equalsIgnoreCase("SGPayNowComplete") || eventType.equalsIgnoreCase("SGIntOneTimeTrfComplete")
                || eventType.equalsIgnoreCase("SGLocalOneTimeTrfComplete") || eventType.equalsIgnoreCase("SGLocalExistTrfComplete")
                || eventType.equalsIgnoreCase("SGDBSPOSBExistTrfComplete") || eventType.equalsIgnoreCase("SGBillPayComplete")
                || eventType.equalsIgnoreCase("SGBillPayOneTimeFullCJ")  ||  eventType.equalsIgnoreCase("SGRemitFullCJ") )){
            MBApplication.getSettings().put("payee_category",null);
            MBApplication.getSettings().put("payee_recipientType",null);
            MBApplication.getSettings().put("payee_trnasferType",null);
        }
        // Extra names such as PLAYLOAD are the keys the broadcast's receiver reads, so they must
        // stay as spelled.
        intent.putExtra("PLAYLOAD", playLoad);
        intent.putExtra("NETWORK_TYPE", networkType);
        // Latency is always sent as an empty string. The session id comes from the application
        // contract at the moment of sending.
        intent.putExtra("NETWORK_LATENCY", "");
        intent.putExtra("APP_SID", MBApplication.getInstance().getAppContract().getSessionId());
        context.sendBroadcast(intent);
    }
}
