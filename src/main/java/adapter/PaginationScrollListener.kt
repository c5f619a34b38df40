package adapter

import androidx.core.widget.NestedScrollView

/**
 * Follows a scroll view's scrolling to load a list's next page: the screen says whether a page is
 * loading and loads the next one.
 */
abstract class PaginationScrollListener : NestedScrollView.OnScrollChangeListener {

    abstract fun isLoading(): Boolean

    abstract fun loadNextPage()
}
