package com.lorsatix.analytics.utils

import android.content.Context

/**
 * Reads the bundled JSON files of the analytics module.
 */
object JsonParser {
    /**
     * The whole asset as text; throws when the asset is missing.
     */
    fun readFromFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
