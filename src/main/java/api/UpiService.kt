/*
 * Declares Retrofit endpoints for logout and UPI transfer calls, each returning an RxJava Flowable
 * of its response model. Logout posts form fields to a path filled from serviceContext, and proxy
 * recipient verification posts a JSON body to a fixed relative path. The limits, flexi-rate, data
 * and payment-order calls instead take their full address per call through @Url, and also send a
 * "curl" header and a caller-built header map. @JvmSuppressWildcards keeps the map parameters
 * typed as Map<String, String> for Retrofit.
 */
package api

import com.lorsatix.paynow_upi.ui.models.DataResponse
import com.lorsatix.paynow_upi.ui.models.UPIAvailableLimits
import com.lorsatix.paynow_upi.ui.transfer.input.FlexiRatesAPIResponse
import com.lorsatix.paynow_upi.ui.transfer.input.PayNowUPIProxyRecipientRequest
import com.lorsatix.paynow_upi.ui.transfer.input.UPIFlexiRateAPIRequest
import com.lorsatix.paynow_upi.ui.transfer.input.UPIProxyRecipientResponse
import com.lorsatix.paynow_upi.ui.transfer.review.LorviLinPaymentOrderRequest
import com.lorsatix.paynow_upi.ui.transfer.review.UPIPaymentOrderResponse
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface UpiService {
    /**
     * Makes a logout API call.
     */
    @FormUrlEncoded
    @POST("{serviceContext}")
    fun logout(
        @FieldMap parameters: @JvmSuppressWildcards Map<String, String>,
        @Path("serviceContext") serviceContext: String
    ): Flowable<LogoutResponse>

    @GET
    fun getUpiAvailableLimits(
        @Header("curl") getUrl: String,
        @Url url: String,
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>
    ): Flowable<UPIAvailableLimits>

    @POST
    fun getFlexiRates(
        @Url url: String,
        @Header("curl") getUrl: String,
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Body request: UPIFlexiRateAPIRequest
    ): Flowable<FlexiRatesAPIResponse>

    @POST("makeProxyRecipientVerification")
    fun verifyProxyRecipient(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Body lorviLinProxyRecipientRequest: PayNowUPIProxyRecipientRequest
    ): Flowable<UPIProxyRecipientResponse>

    @GET
    fun getDataResponse(
        @Header("curl") getUrl: String,
        @Url url: String,
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>
    ): Flowable<DataResponse>

    /**
     * Same shape as getFlexiRates: the address comes from url, the "curl" header from getUrl, and
     * the order request is serialized as the body.
     */
    @POST
    fun upiPaymentOrders(
        @Url url: String,
        @Header("curl") getUrl: String,
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Body request: LorviLinPaymentOrderRequest
    ): Flowable<UPIPaymentOrderResponse>

}
