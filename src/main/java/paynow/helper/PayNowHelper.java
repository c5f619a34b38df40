package paynow.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorsatix.sg.syviro.provider.EnumManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads and shares the details of a PayNow transfer.
 */
public class PayNowHelper {

    /**
     * The text extras of the activity's intent (the transfer's details), by key; blank ones only
     * when includeBlank is set.
     */
    public static Map<String, String> getRequestParams(Activity activity, boolean includeBlank) {
        Map<String, String> params = new HashMap<>();
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            return params;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && (includeBlank || !TextUtils.isEmpty((String) value))) {
                params.put(key, (String) value);
            }
        }
        return params;
    }

    /**
     * Opens the system share sheet with the transfer's details, one "key: value" line each,
     * under a subject naming the transfer's category and type.
     */
    public static void shareTransferDetails(Activity activity, Map<String, String> details,
            EnumManager.TransferType transferType, EnumManager.TransferCategory transferCategory) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : details.entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "PayNow " + transferCategory + " " + transferType);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
