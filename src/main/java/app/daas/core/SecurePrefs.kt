/*
 * Keeps a process-wide SharedPreferences in a companion property and reads, writes and removes
 * string keys through it synchronously. createEncryptedPreferences builds an encrypted file named
 * daas_pref under a master key from the Android Keystore; its result must be assigned to
 * sharedPreferences before any other call, or the lateinit access throws.
 */
package app.daas.core

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SecurePrefs {

    companion object {
        lateinit var sharedPreferences: SharedPreferences

        //Function to create encrypted shared preferences
        fun createEncryptedPreferences(context: Context): SharedPreferences {
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            return EncryptedSharedPreferences.create(
                "daas_pref", masterKeyAlias, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        fun getString(key: String): String? {
            // Missing keys return an empty string, not null.
            return sharedPreferences.getString(key, "")
        }

        //Update shared pref with new value
        fun putString(key: String, value: String): Boolean {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            // commit writes synchronously and returns whether the write succeeded.
            return editor.commit()
        }

        //Remove a shared pref key
        fun removeKey(key: String): Boolean {
            val editor = sharedPreferences.edit()
            editor.remove(key)
            return editor.commit()
        }
    }
}
