/*
 * Opens the device's SMS app addressed to phoneNumber through a VIEW intent with an smsto: URI,
 * with the message body prefilled as "Q".
 */
package app.syviro.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SmsUtil {
    public static void openSmsComposer(Context context, String phoneNumber) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", "Q");
        context.startActivity(intent);
    }
}
