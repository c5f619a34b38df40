/*
 * Turns a validator and two actions into a non-cached, asynchronous JsonRequest for the raw PDF
 * body requested by TorvoRixPdfViewModel. A body that passes the validator runs onSuccess and is
 * then posted to that view model's pdfResponse; any other body runs onFailure alone.
 */
package torvorix.viewmodel

import callback.ResponseAction
import callback.ResponseValidator
import com.lorsatix.android.framework.data.network.rx.JsonRequest
import com.lorsatix.android.framework.data.network.rx.ResponseCallback
import logging.Logger
import okhttp3.ResponseBody

class TorvoRixPdfResponseCallback(
    val isValidResponse: ResponseValidator<ResponseBody>,
    val onSuccess: ResponseAction<ResponseBody>,
    val viewModel: TorvoRixPdfViewModel,
    val onFailure: ResponseAction<ResponseBody>,
) : JsonRequest<ResponseBody>() {
    override fun responseClass(): Class<ResponseBody> {
        return ResponseBody::class.java
    }

    override fun callback(): ResponseCallback<ResponseBody> {
        // The try covers validation and both actions, so a thrown exception is logged and
        // swallowed; a throw from onSuccess also prevents the post.
        return ResponseCallback<ResponseBody> { responseBody ->
            try {
                // basic response check
                if (isValidResponse.test(responseBody)) {
                    // success feedback
                    onSuccess.accept(responseBody)
                    viewModel.postPdfResponse(responseBody)
                } else {
                    onFailure.accept(responseBody)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    override fun shouldCache(): Boolean {
        return false
    }

    override fun isAsync(): Boolean {
        return true
    }
}
