/*
 * Holds a fixed list of lowercase file extensions, without dots, to exclude.
 */
package app.daas.core

object ExcludedFileTypes {
    val excludedExtensions = listOf("heic", "heif", "raw", "tiff")
}
