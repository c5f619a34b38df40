/*
 * Static setters that write an injected Context and PreferenceStore straight into a
 * DeviceIdManager's public fields; each call overwrites the previous value without checks.
 */
package app.support;

import dagger.MembersInjector;

import android.content.Context;

import preferences.PreferenceStore;

public abstract class DeviceIdManager_MembersInjector implements MembersInjector<DeviceIdManager> {
    public static void injectContext(DeviceIdManager instance, Context context) {
        instance.context = context;
    }

    public static void injectPreferenceStore(DeviceIdManager instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
