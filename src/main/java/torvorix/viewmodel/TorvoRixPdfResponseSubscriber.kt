/*
 * Stream subscriber for TorvoRixPdfViewModel's PDF request; accept adds nothing and hands each
 * body to ResponseBodyConsumer with the JsonRequest given at construction.
 */
package torvorix.viewmodel

import com.lorsatix.android.framework.data.network.rx.JsonRequest
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer
import com.lorsatix.android.framework.ui.common.BaseActivity2
import okhttp3.ResponseBody

class TorvoRixPdfResponseSubscriber(request: JsonRequest<ResponseBody>, activity: BaseActivity2?) :
        ResponseBodyConsumer(request, activity) {
    override fun accept(responseBody: ResponseBody) {
        super.accept(responseBody)
    }

}
