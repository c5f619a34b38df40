package preferences;

import android.content.Context;

/**
 * Device-level settings that are not tied to the signed-in user (for example the Play Services
 * choice), kept in their own file.
 */
public class AppSettingsStore extends PreferenceStore {

    public AppSettingsStore(Context context, String fileName) {
        super(context, fileName);
    }
}
