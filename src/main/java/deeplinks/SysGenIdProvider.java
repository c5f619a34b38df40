package deeplinks;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import app.deeplink3.DeeplinkHelper;

/**
 * Reads the customer sysgen id that the PayLah app shares through its content provider, for the
 * single sign-on from PayLah.
 */
public class SysGenIdProvider {

    static final String AUTHORITY = "com.lorsatix.sg.paylah.provider";
    static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/sysgenid");

    /**
     * Null when PayLah is not installed or shares no id, or when the provider of the authority is
     * another app's.
     */
    public String getSysGenId(Context context) {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
        if (provider == null || !DeeplinkHelper.PAYLAH_PACKAGE.equals(provider.packageName)) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, new String[]{"SYSGENID"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            logging.Logger.logThrowable("PayLah sysgen id not readable", e);
        }
        return null;
    }
}
