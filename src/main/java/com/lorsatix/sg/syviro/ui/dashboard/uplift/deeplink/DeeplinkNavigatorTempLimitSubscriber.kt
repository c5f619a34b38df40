/*
 * Consumes a temporary limit init response and passes it, with the position given at construction,
 * to the view's onTempLimitInit. The view must be a non-null ApplyCardView, or the cast throws.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import app.applycard2.ApplyCardView
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.ui.common.MvpView
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse

class DeeplinkNavigatorTempLimitSubscriber(private val view: MvpView?, private val position: Int) : BaseResponseConsumer<TempLimitInitResponse>(true, view) {
    override fun process(response: TempLimitInitResponse) {
        (view as ApplyCardView).onTempLimitInit(response, position)
    }
}
