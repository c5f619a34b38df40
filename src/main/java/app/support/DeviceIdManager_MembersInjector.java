package app.support;

import android.content.Context;

import preference.PreferenceStore;

public final class DeviceIdManager_MembersInjector implements ni1.b_2<DeviceIdManager> {
    /**
     * Sets the field directly. getImei uses context without a null check.
     */
    public static void injectContext(DeviceIdManager instance, Context context) {
        instance.context = context;
    }

    public static void injectPreferenceStore(DeviceIdManager instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
