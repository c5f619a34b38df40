/*
 * Shows research articles in a RecyclerView whose adapter reads the list passed in directly.
 * Because that list is the caller's own, updateArticles grows it too. In search mode it shows a
 * count header. Once the list can't scroll further down while fewer articles are loaded than
 * totalArticles, it asks the hosting SearchArticlesActivity for one more page. updateArticles
 * appends that page and allows the next request. Outside search mode the list does not page.
 */
package org.lorsatix.android.mfe.research.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.sg.syviro.R
import model.ResearchArticleUiModel
import org.lorsatix.android.mfe.research.search.SearchArticlesActivity

/**
 * A list of research articles inside a research screen. Shown for a search, it heads the list
 * with the number of articles found and, when scrolled to its end while more articles match,
 * asks the search screen for the next page.
 */
class ResearchRevampInnerLandingFragment(
    private val articles: ArrayList<ResearchArticleUiModel>,
    private val calledForSearchResult: Boolean,
    private val isFromRecentSearch: Boolean,
    private val totalArticles: Int,
    private val searchQueryName: String
) : Fragment() {

    private val adapter = ArticlesAdapter()
    /**
     * onScrolled fires repeatedly at the bottom, so this is set on the first request and cleared
     * only by updateArticles, keeping one page request in flight.
     */
    private var pageRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.research_fragment_inner_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val header = view.findViewById<TextView>(R.id.tv_articles_count)
        if (calledForSearchResult) {
            header.visibility = View.VISIBLE
            // The header shows the overall match count, not the number loaded: with 45 matches and
            // 20 loaded it still reports 45.
            header.text = getString(R.string.research_search_results_count, totalArticles, searchQueryName)
        } else {
            header.visibility = View.GONE
        }
        val list = view.findViewById<RecyclerView>(R.id.rv_articles)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 20 of 45 loaded and the list at its end
                // (canScrollVertically(1) false), one page is requested; at 45 of 45 nothing is
                // asked. The flag is set before the cast, so a host that isn't a
                // SearchArticlesActivity makes no request and the list stops asking.
                if (calledForSearchResult && !pageRequested && articles.size < totalArticles &&
                    !recyclerView.canScrollVertically(1)) {
                    pageRequested = true
                    (activity as? SearchArticlesActivity)?.onSearchSubmitted()
                }
            }
        })
    }

    /**
     * Adds a further page of articles to the end of the list.
     */
    fun updateArticles(moreArticles: ArrayList<ResearchArticleUiModel>) {
        // start is taken before addAll so the notice covers exactly the new rows: 20 loaded plus
        // 20 more notifies positions 20 to 39. Clearing the flag lets the next bottom scroll ask
        // again.
        val start = articles.size
        articles.addAll(moreArticles)
        pageRequested = false
        adapter.notifyItemRangeInserted(start, moreArticles.size)
    }

    private inner class ArticlesAdapter : RecyclerView.Adapter<ArticleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleHolder =
            ArticleHolder(LayoutInflater.from(parent.context).inflate(R.layout.research_item_article, parent, false))

        override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
            val article = articles[position]
            holder.title.text = article.title
            holder.summary.text = article.summary
            // listOfNotNull drops a missing date, region or publication before joining, so no
            // empty separator appears: date and region only give "date | region".
            holder.details.text = listOfNotNull(article.publishedDate, article.region, article.publication)
                .joinToString(" | ")
        }

        override fun getItemCount(): Int = articles.size
    }

    private class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_article_title)
        val summary: TextView = view.findViewById(R.id.tv_article_summary)
        val details: TextView = view.findViewById(R.id.tv_article_details)
    }
}
