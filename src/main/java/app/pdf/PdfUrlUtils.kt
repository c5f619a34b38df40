/*
 * Small helpers that read a Gson element as text and detect PDF links by a case-insensitive ".pdf"
 * suffix.
 */
package app.pdf

import com.google.gson.JsonElement

object PdfUrlUtils {

    fun getStringValue(element: JsonElement): String {
        return if (element.isJsonPrimitive) element.asJsonPrimitive.asString else element.asString
    }

    fun isPdfUrl(url: String?): Boolean {
        return url?.endsWith(".pdf", true) ?: false
    }
}
