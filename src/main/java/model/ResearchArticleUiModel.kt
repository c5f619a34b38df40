package model

/**
 * One research article as the research lists show it: its id, title, summary, publishing date, the
 * region it covers and the publication it appeared in.
 */
data class ResearchArticleUiModel(
    val id: String?,
    val title: String?,
    val summary: String?,
    val publishedDate: String?,
    val region: String?,
    val publication: String?
)
