package sharing

import android.app.Activity
import android.content.Intent

/** Shares from a page through the system's share sheet. */
class ShareHandler {

    private var text: String = ""

    /** The text the next share sends. */
    fun showDynamicText(activity: Activity, text: String) {
        this.text = text
    }

    fun startSharing(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
