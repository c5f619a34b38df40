package app.search

import android.app.AlertDialog
import android.content.Context
import model.ResearchArticleUiModel
import org.lorsatix.android.mfe.research.response.filtertags.CodeLabel
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse

/**
 * Helpers the research screens share: their alert, the segment part of their page names and the
 * mapping of the search service's articles to list items.
 */
class AlertDialogHelper {

    /**
     * Shows a title and a message with one OK button that closes the alert.
     */
    fun showAlert(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The segment as it stands in a page name: trimmed, with each run of blanks made one "-".
     * For example "treasures private" gives "treasures-private".
     */
    fun toPageSegment(segment: String): String {
        return segment.trim().replace(Regex("\\s+"), "-")
    }

    /**
     * One list item per article of the response, in its order. The region shown is, of the
     * article's regions, the first whose label is among [geographyLabels] (the regions filtered
     * on), else its first; its label comes from [regionList] (the master list) when the code is
     * there.
     */
    fun toArticleUiModels(
        response: PinnedArticlesDetailsResponse,
        regionList: ArrayList<CodeLabel>?,
        geographyLabels: ArrayList<String>
    ): ArrayList<ResearchArticleUiModel> {
        val articles = ArrayList<ResearchArticleUiModel>()
        for (hit in response.hit?.hits.orEmpty()) {
            val article = hit.source ?: continue
            val regions = article.geography.orEmpty().map { region ->
                regionList?.firstOrNull { it.code == region.code }?.label ?: region.label
            }
            val region = regions.firstOrNull { it in geographyLabels } ?: regions.firstOrNull()
            articles.add(
                ResearchArticleUiModel(
                    hit.id,
                    article.title,
                    article.summary,
                    article.publishedDate,
                    region,
                    article.publication?.firstOrNull()?.label
                )
            )
        }
        return articles
    }
}
