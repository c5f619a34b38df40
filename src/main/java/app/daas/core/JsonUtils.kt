/*
 * Parses a JSONObject from a string; malformed input is logged and yields an empty object instead
 * of an exception.
 */
package app.daas.core

import org.json.JSONException
import org.json.JSONObject

class JsonUtils {
    companion object {
        fun parseJson(data: String): JSONObject {
            return try {
                JSONObject(data)
            } catch (e: JSONException) {
                e.printStackTrace()
                JSONObject()
            }
        }
    }
}
