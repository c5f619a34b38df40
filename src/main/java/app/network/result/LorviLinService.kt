/*
 * Declares the contract for a service that reports login state, logs out, fetches and stores
 * transfer limits, fetches a flexi rate, looks up proxy recipients and submits reviews, plus
 * analytics logging and raw data submission. Network-style calls return RxJava Observables of
 * LorviLinResult wrapping LorviLinBaseDataModel, so callers subscribe to receive outcomes. The
 * status stream instead carries BaseResponseResult over BaseResponse.
 */
package app.network.result

import android.content.Context
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.paynow_lorvilin.service.LorviLinBaseDataModel
import com.lorsatix.paynow_lorvilin.ui.models.LorviLinDataResponse
import com.lorsatix.paynow_lorvilin.ui.transfer.input.LorviLinFlexiRateAPIRequest
import com.lorsatix.paynow_lorvilin.ui.transfer.input.LorviLinProxyRecipientRequest
import com.lorsatix.paynow_lorvilin.ui.transfer.review.LorviLinReviewModel
import com.lorsatix.paynow_upi.ui.models.LorviLinAvailableLimits
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface LorviLinService  {
    fun isLoggedIn():Boolean
    fun reset()
    fun close()
    fun clearState()
    fun logout() : Observable<LorviLinResult<LorviLinBaseDataModel>>
    fun observeStatus() : Observable<BaseResponseResult<BaseResponse>>
    fun storeLimits(limitResponse: LorviLinDataResponse, defaultLimitResponse: LorviLinAvailableLimits)
    fun fetchLimits() : Observable<LorviLinResult<LorviLinBaseDataModel>>
    fun fetchFlexiRate(flexiRateAPIRequest: LorviLinFlexiRateAPIRequest): Observable<LorviLinResult<LorviLinBaseDataModel>>
    fun lookupProxyRecipient(
        lorviLinProxyRecipientRequest: LorviLinProxyRecipientRequest,
        lookupRequestRetryCount: Int
    ): Observable<LorviLinResult<LorviLinBaseDataModel>>

    fun submitReview(lorviLinReviewModel: LorviLinReviewModel): Observable<LorviLinResult<LorviLinBaseDataModel>>
    /**
     * Returns a BehaviorSubject rather than an Observable, so a subscriber receives the latest
     * review result emitted before it subscribed, and the holder can also push values into it.
     */
    fun getReviewSubject(
        context: Context,
        lorviLinReviewModel: LorviLinReviewModel
    ): BehaviorSubject<LorviLinResult<LorviLinBaseDataModel>>

    fun logEvent(category: String, data: String)
    fun submitData(data:
        Map<String?, Any?>
    )
}
