package applytab

/**
 * Where the Apply page was opened from: the "metaSource" of the deep link's control data, or ""
 * when it was opened from its tab.
 */
data class ApplyMeta(val metaSource: String)
