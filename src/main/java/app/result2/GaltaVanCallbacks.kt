/*
 * Declares the operations a UPI transfer screen relies on. Recipient lookup, flexi-rate fetch,
 * review submission and logout each return an Rx Observable of UpiResult wrapping
 * UPIBaseDataModel. observeUpiBaseData and observeBaseResponse expose streams to subscribe to, and
 * the other members push state or UI actions and return nothing.
 */
package app.result2

import android.content.Context
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.paynow_upi.service.UPIBaseDataModel
import com.lorsatix.paynow_upi.ui.models.DataResponse
import com.lorsatix.paynow_upi.ui.models.UPIAvailableLimits
import com.lorsatix.paynow_upi.ui.transfer.input.PayNowUPIProxyRecipientRequest
import com.lorsatix.paynow_upi.ui.transfer.input.UPIFlexiRateAPIRequest
import com.lorsatix.paynow_upi.ui.transfer.review.UPIReviewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface GaltaVanCallbacks {

    fun observeUpiBaseData(): Observable<UpiResult<UPIBaseDataModel>>

    fun isLookupInProgress(): Boolean

    fun dismissLoader()

    /**
     * The caller supplies the retry count together with the request.
     */
    fun lookupRecipient(
        payNowUPIProxyRecipientRequest: PayNowUPIProxyRecipientRequest,
        lookupRequestRetryCount: Int
    ): Observable<UpiResult<UPIBaseDataModel>>

    fun fetchFlexiRate(flexiRateAPIRequest: UPIFlexiRateAPIRequest): Observable<UpiResult<UPIBaseDataModel>>

    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so a subscriber that
     * attaches after the review result has arrived still receives it.
     */
    fun createReviewSubject(
        context: Context,
        upiReviewModel: UPIReviewModel
    ): BehaviorSubject<UpiResult<UPIBaseDataModel>>

    fun submitLorviLinReview(lorviLinReviewModel: UPIReviewModel): Observable<UpiResult<UPIBaseDataModel>>

    fun showLimits(
        limitResponse: DataResponse,
        defaultLimitResponse: UPIAvailableLimits
    )

    fun updateField(key: String, value: String)

    fun resetState()

    fun sendTransactionData(data: Map<String, Any>)

    fun close()

    fun observeBaseResponse(): Observable<NetworkResult<BaseResponse>>

    fun logout() : Observable<UpiResult<UPIBaseDataModel>>


}
