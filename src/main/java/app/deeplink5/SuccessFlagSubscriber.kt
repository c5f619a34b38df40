/*
 * Reports success by calling the callback with true each time a BaseResponse is processed. The
 * false is passed to BaseResponseConsumer unchanged.
 */
package app.deeplink5

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.ui.common.BaseActivity2

class SuccessFlagSubscriber(private val callback: Function1<Boolean, Unit>, activity: BaseActivity2?) : BaseResponseConsumer<BaseResponse>(false, activity) {
    override fun process(baseResponse: BaseResponse) {
        callback.invoke(true)
    }
}
