/*
 * Reads and writes device personalisation settings through two stores, preferenceInterface and
 * unsecurePreference, which are both taken from FrameworkApplication.baseAppContext when the
 * object is created. Getters and clearing methods work on fixed string keys, and the setters and
 * savePreferences write to those same keys. applyDevicePreferences adjusts server-supplied
 * Preferences and then hands them to savePreferences. The biometric pin is moved from
 * unsecurePreference into preferenceInterface the first time it is read, and saving a new pin
 * blanks the unsecurePreference copy.
 */
package accountopening

import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.models.settings.personalise.response.BiometricPreferenceResponse
import com.lorsatix.sg.syviro.models.settings.personalise.response.DevicesPreferencesResponse
import com.lorsatix.sg.syviro.models.settings.personalise.response.Preferences
import preferences.AppSettingsStore
import preferences.PreferenceStore as PreferenceInterface

open class PreferenceStore{
    var preferenceInterface : PreferenceInterface = FrameworkApplication.baseAppContext.preferenceInterface
    var unsecurePreference : AppSettingsStore = FrameworkApplication.baseAppContext.unsecurePreference

    /**
     * Reads the same "deviceSysgenId" key as getDeviceSysgenId, so both getters return the same
     * value.
     */
    open fun getSysgenId() : String{
        return preferenceInterface.getString("deviceSysgenId");
    }

    open fun getDeviceSysgenId() : String{
        return preferenceInterface.getString("deviceSysgenId");
    }

    open fun isKosoPersonalisationEnabled() : Boolean{
        return preferenceInterface.getBoolean("isKOSOPersonalisationEnabled");
    }

    open fun isFingerprintEnabled() : Boolean{
        return preferenceInterface.getBoolean("fingerprint");
    }

    open fun isPeekBalanceEnabled() : Boolean{
        return preferenceInterface.getBoolean("peekBalance");
    }


    open fun isPeekTransactionRequired() : Boolean{
        return preferenceInterface.getBoolean("isPeekTransactionRequired");
    }

    /**
     * Resets only the two peek flags; the fingerprint setting and the sysgen id are left as they
     * are.
     */
    open fun clearPeekSettings() {
        preferenceInterface.putBoolean("peekBalance", false);
        preferenceInterface.putBoolean("isPeekTransactionRequired", false);
    }

    /**
     * Clears keys in both stores; "wearenabled" and "existingBiometricPin" are written in each
     * store, and biometric_hash is set to the quoted literal "NA" instead of being emptied.
     */
    open fun clearUserData() {
        preferenceInterface.putString("deviceSysgenId", "");
        preferenceInterface.putBoolean("isPersonalized", false);
        preferenceInterface.putBoolean("personalisationValid", false);
        unsecurePreference.putUnsecureBoolean("wearenabled", false);
        preferenceInterface.putString("wearenabled", "");
        preferenceInterface.putBoolean("fingerprint", false);
        preferenceInterface.putBoolean("peekBalance", false);
        unsecurePreference.putUnsecureString("imgAvtr", "");
        preferenceInterface.putBoolean("isPeekTransactionRequired", false);
        unsecurePreference.putUnsecureString("biometric_hash", "\"NA\"");
        preferenceInterface.putString("existingBiometricPin", "");
        unsecurePreference.putUnsecureString("existingBiometricPin", "");
        preferenceInterface.putString("deviceProvisionedKHT_CustSysGenID", "");
    }

    /**
     * If preferenceInterface has a pin, that pin is returned. Otherwise the pin is taken from
     * unsecurePreference, copied into preferenceInterface and blanked in unsecurePreference, so
     * the next call finds it in preferenceInterface; the unsecurePreference value is returned even
     * when it is empty.
     */
    open fun getExistingBiometricPin(): String {
        val pin = preferenceInterface.getString("existingBiometricPin")
        if (!pin.isNullOrEmpty()) {
            return pin
        }
        val legacyPin = unsecurePreference.getUnsecureString("existingBiometricPin")
        if (!legacyPin.isNullOrEmpty()) {
            preferenceInterface.putString("existingBiometricPin", legacyPin)
            unsecurePreference.putUnsecureString("existingBiometricPin", "")
        }
        return legacyPin
    }

    /**
     * Blanks the unsecurePreference copy so that getExistingBiometricPin never falls back to an
     * older pin.
     */
    open fun saveBiometricPin(biometricPreference : BiometricPreferenceResponse){
        preferenceInterface.putString("existingBiometricPin", biometricPreference.getBiometricHash())
        unsecurePreference.putUnsecureString("existingBiometricPin", "")
    }


    /**
     * Writes under the same keys that the getters above read, so the stored values follow these
     * Preferences.
     */
    fun savePreferences(preferences : Preferences, personalisationDeviceId:String){

        preferenceInterface.putString("deviceSysgenId", personalisationDeviceId);
        preferenceInterface.putString("nickName", preferences.getNickName());
        preferenceInterface.putBoolean("peekBalance", preferences.isPeekBalanceEnabled());
        preferenceInterface.putBoolean("fingerprint", preferences.isFingerprintEnabled());
        preferenceInterface.putBoolean("isPeekTransactionRequired", preferences.isPeekTransactionRequired());

    }


    fun applyDevicePreferences(devicesPreferencesResponse: DevicesPreferencesResponse, personalisationDeviceId: String) {

        // When the response carries no preferences, nothing is stored.
        if (devicesPreferencesResponse.preferences != null) {
            val preferences = devicesPreferencesResponse.preferences
            // Replaces the server's peek-transaction flag with the value stored locally, so
            // savePreferences writes the local value back.
            preferences.setPeekTransactionRequired(isPeekTransactionRequired())

            // hasNickName is true only for a nick name that is neither null nor empty.
            if (preferences.getNickName().isNullOrEmpty()) {
                preferences.setHasNickName(false)
            } else {
                preferences.setHasNickName(true)
            }

            savePreferences(preferences,personalisationDeviceId)
        }
    }

}
