package bridge

import android.content.Context

/**
 * What the update-particulars screens hand to the app: tagging a tap and a page view.
 */
interface UpdateParticularsUseCase {
    fun trackClick(pageName: String, btnName: String)
    fun trackPage(data: Map<String, String>, isPageView: Boolean, context: Context)
}
