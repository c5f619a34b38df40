package tracking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.Analytics
import app.util.CommonUtils
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.oip.models.wmastp.ReviewApplicationModel
import com.lorsatix.sg.syviro.R

/**
 * Links the wealth account application's screens open.
 */
object OipTracker {

    /**
     * Opens the link in the browser; a null or empty link does nothing.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (context is Activity) {
            CommonUtils.openUrl(context, url)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Opens a PDF link in the browser, which shows or downloads it.
     */
    @JvmStatic
    fun openPdfUrl(context: Context, url: String?) {
        openUrl(context, url)
    }

    /**
     * The application's details as its review lists them, label to value, in order: the reference
     * account, the e-mail address, the residential and mailing addresses and the identity document.
     */
    @JvmStatic
    fun buildReviewDetails(context: Context, model: ReviewApplicationModel): Map<String, String> {
        val details = LinkedHashMap<String, String>()
        details[context.getString(R.string.oip_review_reference_account)] = model.accountId.orEmpty()
        details[context.getString(R.string.oip_review_email)] = model.emailAddress.orEmpty()
        details[context.getString(R.string.oip_review_residential_address)] = model.residentialAddress.orEmpty()
        details[context.getString(R.string.oip_review_mailing_address)] = model.mailingAddress.orEmpty()
        details[context.getString(R.string.oip_review_document_number)] = model.documentNumber.orEmpty()
        return details
    }

    /**
     * The tracking values of a tapped button.
     */
    @JvmStatic
    fun clickTag(buttonValue: String): HashMap<String, Any> = hashMapOf("buttonValue" to buttonValue)

    /**
     * The tracking values of a tapped button, as a tracked click listener takes them.
     */
    @JvmStatic
    fun clickParams(buttonValue: String): HashMap<String, Any> = clickTag(buttonValue)

    /**
     * Records a tapped button of a screen.
     */
    @JvmStatic
    fun trackClick(screenName: String, buttonValue: String) {
        Analytics.getInstance().trackEvent(screenName, clickTag(buttonValue))
    }

    /**
     * Whether the code is an HTTP error status (400 to 599).
     */
    @JvmStatic
    fun isErrorCode(errorCode: String): Boolean = errorCode.toIntOrNull()?.let { it in 400..599 } ?: false

    /**
     * Records an error answer a screen received.
     */
    @JvmStatic
    fun trackError(context: Context, response: BaseResponse) {
        Analytics.getInstance().trackEvent(context.javaClass.name,
            hashMapOf("errorCode" to response.statusCode.orEmpty(), "errorMessage" to response.statusMsg.orEmpty()))
    }
}
