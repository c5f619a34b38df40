/*
 * Keeps a whitelist model and a version string in a Preferences DataStore, and falls back to the
 * JSON files read through JsonParser when nothing is stored. getLocalVersion reads the stored
 * "version" key and parses tealium_tl_config.json only when that key is missing.
 * getTealiumWhiteListCache decodes the stored JSON or tealium_config.json.
 * updateTealiumWhiteListCache writes both keys.
 */
package com.lorsatix.analytics.jsonfilter.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lorsatix.analytics.jsonfilter.data.TLConfig
import com.lorsatix.analytics.model.TealiumWhiteListModel
import com.lorsatix.analytics.utils.JsonParser
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class JsonFilterDataStore(
    val context: Context,
    private val gson: Gson,
    internal val dataStore: DataStore<Preferences>,
) {
    // Reads the bundled TL config, stores its version and falls back to "1.0.0" on any failure.
    private suspend fun getJsonVersionFromLocalTLConfig(): String = withContext(Dispatchers.IO) {
        try {
            val json = JsonParser.readFromFile(context, "tealium_tl_config.json")
            val tlConfig = gson.fromJson(json, TLConfig::class.java)
            // A null version is not stored and yields "1.0.0".
            tlConfig.first().version.also { version ->
                version?.let { setValue("version", it) }
            } ?: "1.0.0"
        } catch (e: Exception) {
            "1.0.0"
        }
    }

    private suspend fun getValue(tealiumKey: String): String? {
        return withContext(Dispatchers.IO) {
            val key = stringPreferencesKey(tealiumKey)
            // Takes only the current snapshot of the preferences, giving null when the key is
            // absent.
            val preferences = dataStore.data.map { preferences ->
                preferences[key]
            }.firstOrNull()
            preferences
        }
    }

    private suspend fun setValue(tealiumKey: String, value: String): Preferences {
        return withContext(Dispatchers.IO) {
            val key = stringPreferencesKey(tealiumKey)
            dataStore.edit { preferences ->
                preferences[key] = value
            }
        }
    }

    /**
     * A stored version always wins, so the config file is parsed only until a version has been
     * saved.
     */
    suspend fun getLocalVersion() = getValue("version") ?: getJsonVersionFromLocalTLConfig()

    suspend fun getTealiumWhiteListCache() = withContext(Dispatchers.IO){
        try {
            // If the stored string decodes to null, the elvis falls through to the config file;
            // any parse exception yields an empty model instead.
            getValue("tealiumConfigJson")?.let {
                gson.fromJson(it, TealiumWhiteListModel::class.java)
            } ?: gson.fromJson(JsonParser.readFromFile(context, "tealium_config.json"), TealiumWhiteListModel::class.java)
        } catch (e: Exception) {
            TealiumWhiteListModel()
        }
    }

    /**
     * Two separate edits, model first; if the second fails, the new model stays with the old
     * version.
     */
    suspend fun updateTealiumWhiteListCache(model: TealiumWhiteListModel, localVersion: String) {
        setValue("tealiumConfigJson", gson.toJson(model))
        setValue("version", localVersion)
    }
}
