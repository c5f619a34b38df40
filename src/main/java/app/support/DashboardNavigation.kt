/*
 * Maps card-replacement error codes to localized alert messages and shows either that alert or the
 * generic ErrorHandler flow for a failed call. The companion gets the application once and builds
 * the message map from string resources. handleError parses the error body and falls back to an
 * empty DebitCardActivationExtResponse when parsing fails. It then uses the response code to pick
 * the path.
 */
package app.support

import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.data.network.RetrofitException
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationExtResponse
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppView
import com.google.gson.Gson
import flags.FeatureFlagProvider
import app.service.ErrorHandler
import com.lorsatix.sg.syviro.R
import java.io.IOException

class DashboardNavigation{


    public fun isReactChatBotEnabled(flagProvider: FeatureFlagProvider): Boolean {
        return flagProvider.getFlag("isReactChatBotEnabled").toBoolean()
    }

    companion object {


        /**
         * This runs when the companion is first initialized. The !! throws if the framework
         * application is null at that moment, and the companion fails to initialize.
         */
        private val application: FrameworkApplication = MBApplication.getInstance().frameworkApplication!!


        /**
         * Keys are compared with the response code in handleError. "82015" and "notSupport" use
         * the same resource, so both show the same text.
         */
        private var errorMessages: Map<String,String> = mapOf("cardListEmpty" to application.getString(R.string.replace_card_list_empty_err_msg)
                , "88872" to application.getString(R.string.err_msg_88872)
                , "82015" to application.getString(R.string.err_msg_82015)
                , "alreadyReplaced" to application.getString(R.string.already_replaced_err_msg)
                , "notSupport" to application.getString(R.string.err_msg_82015))

        fun getErrorMessages():Map<String,String>{
            return errorMessages
        }

        fun handleError(throwable: Throwable?, view: AppView){
            var errorResponse:BaseResponse? = null
            try{
                // The cast and !! throw for anything other than a RetrofitException with a body.
                // Any exception here leaves errorResponse null.
                errorResponse = Gson().fromJson((throwable as RetrofitException).response.errorBody()!!.string(), BaseResponse::class.java)
            }catch (exception:Exception) {
                exception.printStackTrace()
            }
            // The fallback guarantees a response object for the code lookup. Its code then decides
            // between the alert and ErrorHandler.
            if(errorResponse == null)
                errorResponse = DebitCardActivationExtResponse()

            if(getErrorMessages().containsKey(errorResponse.code))
                view.showAlertDialog(getErrorMessages()[errorResponse.code])
            else
                ErrorHandler<BaseResponse>(view).handleResponse(errorResponse)
        }
    }

}
