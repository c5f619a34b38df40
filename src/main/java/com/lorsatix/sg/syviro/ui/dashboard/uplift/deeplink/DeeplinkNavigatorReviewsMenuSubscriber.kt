/*
 * Consumes a reviews menu response and passes it, with the position given at construction, to the
 * view, which must be an ApplyCardView.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import app.applycard2.ApplyCardView
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.ui.common.MvpView
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse
import com.google.gson.Gson

class DeeplinkNavigatorReviewsMenuSubscriber(private val view: MvpView?, private val position: Int) : BaseResponseConsumer<ReviewsMenuResponse>(true, view) {
    override fun process(response: ReviewsMenuResponse) {
        // poiRmRec is serialised to JSON into poiRmRecString before the view receives the
        // response.
        response.initTransDet.poiRmRecString = Gson().toJson(response.initTransDet.poiRmRec)
        (view as ApplyCardView).onLimitReviewInit(response, position)
    }
}
