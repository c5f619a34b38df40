/*
 * Declares Retrofit HTTP calls for card channel controls, limit changes, activation and card
 * detail enquiry, each returning an RxJava Single that emits one typed response or an error. Every
 * method takes its full target through @Url, so the Retrofit base URL is bypassed for absolute
 * URLs and only resolves relative ones. Each call also sends a "curl" header, whatever extra
 * headers the map holds, and the request model as the body.
 */
package app.cards.control;

import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.CreditCardActivationExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.CreditCardActivationRequest;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationRequest;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailEnquiryExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailsEnquiryRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitCCRequest;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitDCRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime; because every return type is Single, the Retrofit
 * instance needs an RxJava 2 call adapter, and a request is only sent once its Single is
 * subscribed.
 */
public interface CardControlApi {
	/**
	 * The update and activation calls carry PUT, while the two enquiry calls at the end carry POST.
	 */
	@PUT
	Single<ChannelControlCCExtResponse> putChannelControlCC(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
															@Body ChannelControlCCRequest model);

	/**
	 * Both limit changes return the shared base response instead of an operation-specific type.
	 */
	@PUT
	Single<CpcBaseResponse> putModifyLimitCC(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
											 @Body ModifyLimitCCRequest model);

	@PUT
	Single<ChannelControlDCResponse> putChannelControlDC(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
														 @Body ChannelControlDCRequest model);

	@PUT
	Single<DebitCardActivationExtResponse> putDebitCardActivation(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
																  @Body DebitCardActivationRequest model);

	/**
	 * Sends a lock control for a debit card, separate from the debit channel control above, with
	 * its own request and response types.
	 */
	@PUT
	Single<ChannelLockControlDCResponse> putChannelLockControlDC(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
																 @Body ChannelLockControlDCRequest model);

	@PUT
	Single<CpcBaseResponse> putModifyLimitDC(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
											 @Body ModifyLimitDCRequest model);

	@PUT
	Single<CreditCardActivationExtResponse> putCreditCardActivation(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
																	@Body CreditCardActivationRequest model);

	@POST
	Single<CardDetailEnquiryExtResponse> postCardDetailsEnquiry(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
																@Body CardDetailsEnquiryRequest model);


	/**
	 * Same HTTP method, parameters and types as postCardDetailsEnquiry; which endpoint is hit
	 * depends only on the URL the caller passes.
	 */
	@POST
	Single<CardDetailEnquiryExtResponse> enquireCardDetailsAlt(@Url String url, @Header("curl") String curl, @HeaderMap Map<String, String> headers,
															   @Body CardDetailsEnquiryRequest model);
}
