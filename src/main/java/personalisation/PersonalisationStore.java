package personalisation;

import preferences.PreferenceStore;

/**
 * Whether this device is personalised for a customer, kept in the app's preferences under
 * "isPersonalized" (the flag the login navigation reads).
 */
public class PersonalisationStore {

    public final PreferenceStore preferenceStore;

    public PersonalisationStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public boolean isPersonalised() {
        return preferenceStore.getBoolean("isPersonalized");
    }

    /**
     * The device is no longer personalised: the next login is the plain one.
     */
    public void reset() {
        preferenceStore.putBoolean("isPersonalized", false);
    }
}
