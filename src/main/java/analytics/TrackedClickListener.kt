package analytics

import android.view.View

/**
 * A click listener that records the tap (the screen's name, or [name] when given, with [params])
 * before it runs [listener].
 */
class TrackedClickListener(
    private val listener: View.OnClickListener,
    private val name: String,
    private val params: Map<String, Any>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val source = if (name.isNotEmpty()) name else view.context.javaClass.name
        Analytics.getInstance().trackEvent(source, params)
        listener.onClick(view)
    }
}
