/*
 * Returns the text after the last literal delimiter, or the whole string.
 */
@file:JvmName("StringExtensionsKt")

package app.analytics5

fun String.lastSegment(regex: String): String {
    val split = this.split(regex)
    return split[split.size - 1]
}
