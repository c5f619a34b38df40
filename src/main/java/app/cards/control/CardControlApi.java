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

import app.annotations2.a_2;
import app.annotations2.i;
import app.annotations2.j_2;
import app.annotations2.o_2;
import app.annotations2.p_2;
import app.annotations2.y_2;

/**
 * Every method takes, in order, the url, a curl value, the header map and the request model. The
 * parameter annotations bind each one, so keep them when adding a call.
 */
public interface CardControlApi {
	/**
	 * The update and activation calls carry p_2, while the two enquiry calls at the end carry o_2.
	 */
	@p_2
	Single<ChannelControlCCExtResponse> putChannelControlCC(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
															@a_2 ChannelControlCCRequest model);

	@p_2
	Single<CpcBaseResponse> putModifyLimitCC(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
											 @a_2 ModifyLimitCCRequest model);

	@p_2
	Single<ChannelControlDCResponse> putChannelControlDC(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
														 @a_2 ChannelControlDCRequest model);

	@p_2
	Single<DebitCardActivationExtResponse> putDebitCardActivation(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
																  @a_2 DebitCardActivationRequest model);

	@p_2
	Single<ChannelLockControlDCResponse> putChannelLockControlDC(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
																 @a_2 ChannelLockControlDCRequest model);

	@p_2
	Single<CpcBaseResponse> putModifyLimitDC(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
											 @a_2 ModifyLimitDCRequest model);

	@p_2
	Single<CreditCardActivationExtResponse> putCreditCardActivation(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
																	@a_2 CreditCardActivationRequest model);

	/**
	 * The header map is Map<String, String>, so it holds one value per header name.
	 */
	@o_2
	Single<CardDetailEnquiryExtResponse> postCardDetailsEnquiry(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
																@a_2 CardDetailsEnquiryRequest model);


	/**
	 * Same annotations, parameters and return type as postCardDetailsEnquiry; the two differ only
	 * in name.
	 */
	@o_2
	Single<CardDetailEnquiryExtResponse> enquireCardDetailsAlt(@y_2 String url, @i("curl") String curl, @j_2 Map<String, String> headers,
															   @a_2 CardDetailsEnquiryRequest model);
}
