/*
 * Defines the card operations callers use: detail enquiry, credit and debit channel control, debit
 * channel lock, activation and limit change, each returning an RxJava Single. Unlike
 * CardControlApi, these signatures carry only the request model and one string, so an
 * implementation must supply the URL and header map for the matching HTTP call itself.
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

public interface CardControlService {

	/**
	 * The two enquiry methods share request and response types; the second parameter is named
	 * extra here and curl in the next one.
	 */
	Single<CardDetailEnquiryExtResponse> getCardDetails(CardDetailsEnquiryRequest cardDetailEnquiryExtRequest, String extra);
	Single<CardDetailEnquiryExtResponse> fetchCardDetails(CardDetailsEnquiryRequest cardDetailsEnquiryRequest,String curl);

	/**
	 * Credit channel control names its string extra, while the debit variants below name it curl.
	 */
	Single<ChannelControlCCExtResponse> updateCreditChannelControl(ChannelControlCCRequest channelControlCCRequest, String extra);
	Single<ChannelControlDCResponse> updateDebitChannelControl(ChannelControlDCRequest channelControlDCRequest, String curl);
	Single<ChannelLockControlDCResponse> updateDebitChannelLock(ChannelLockControlDCRequest debitCardChannelLockControlRequest, String curl);

	Single<CreditCardActivationExtResponse> activateCreditCard(CreditCardActivationRequest creditCardActivationRequest, String curl);
	Single<DebitCardActivationExtResponse> activateDebitCard(DebitCardActivationRequest debitCardActivationRequest, String curl);

	/**
	 * Both limit changes resolve to the shared base response, so callers get no operation-specific
	 * result type.
	 */
	Single<CpcBaseResponse> modifyCreditLimit(ModifyLimitCCRequest request, String curl);
	Single<CpcBaseResponse> modifyDebitLimit(ModifyLimitDCRequest request, String curl);
}
