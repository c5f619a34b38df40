/*
 * Copies a map into a Bundle, skipping null values and storing the rest as toString() strings.
 */
package app.daas.core

import android.os.Bundle

fun Map<String, Any?>.toBundle(): Bundle {

    return Bundle().apply {
        filterValues { it != null }.forEach { (key, value) ->

            putString(key, value.toString())
        }
    }
}
