/*
 * Forwards every CardControlService operation unchanged to a wrapped CardControlService, passing
 * each request object and lineId through and returning the delegate's Single as is. Instances come
 * from the constructor or the static wrap factory. The public delegate field can be reassigned
 * after construction, which redirects all later calls. Neither the class nor its methods are
 * final, so a subclass can override a single operation and leave the rest forwarding.
 */
package seltedex.ext;

import app.cards.control.CardControlService;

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

/**
 * A wrapper class that wraps a CardControlService interface object and delegates to it.
 */
public class CardControlDelegate implements CardControlService {
    /**
     * Target of every call. There is no null check, so a null delegate fails with
     * NullPointerException only when an operation is invoked, not at construction.
     */
    public CardControlService delegate;

    /**
     * Creates a new wrapper that delegates to
     * the specified service.
     *
     * @param networkService  service that all calls are delegated to
     */
    public CardControlDelegate(final CardControlService networkService) {
        this.delegate = networkService;
    }

    /**
     * Wraps the specified service.
     *
     * @param networkService  service that all calls are delegated to
     */
    public static CardControlDelegate wrap(final CardControlService networkService) {
        // Equivalent to the constructor. Each call creates a new wrapper, so wrapping an existing
        // CardControlDelegate adds one more forwarding layer.
        return new CardControlDelegate(networkService);
    }

    /********************************************************************************************** Card Control ****************************************************************************************/

    @Override
    public Single<ChannelControlCCExtResponse> updateCreditChannelControl(ChannelControlCCRequest channelControlCCRequest, String lineId) {
        // No logging, threading or URL handling happens here; scheduling and URL resolution are
        // whatever the delegate does, such as the io/main-thread pairing in CardControlApiClient.
        return delegate.updateCreditChannelControl(channelControlCCRequest, lineId);
    }

    @Override
    public Single<ChannelControlDCResponse> updateDebitChannelControl(ChannelControlDCRequest channelControlDCRequest, String lineId) {
        return delegate.updateDebitChannelControl(channelControlDCRequest, lineId);
    }

    /**
     * getCardDetails and fetchCardDetails take the same request type but remain separate calls, so
     * the delegate can route them to different endpoints, as CardControlApiClient does.
     */
    @Override
    public Single<CardDetailEnquiryExtResponse> getCardDetails(CardDetailsEnquiryRequest cardDetailsEnquiryRequest, String lineId) {
        return delegate.getCardDetails(cardDetailsEnquiryRequest, lineId);
    }

    @Override
    public Single<ChannelLockControlDCResponse> updateDebitChannelLock(ChannelLockControlDCRequest channelLockControlDCRequest, String lineId) {
        return delegate.updateDebitChannelLock(channelLockControlDCRequest, lineId);
    }

    @Override
    public Single<CreditCardActivationExtResponse> activateCreditCard(CreditCardActivationRequest creditCardActivationRequest, String lineId) {
        return delegate.activateCreditCard(creditCardActivationRequest, lineId);
    }

    /**
     * Passes the request and lineId through in the same order as declared; the wrapper neither
     * validates nor copies them.
     */
    @Override
    public Single<DebitCardActivationExtResponse> activateDebitCard(DebitCardActivationRequest debitCardActivationRequest, String lineId) {
        return delegate.activateDebitCard(debitCardActivationRequest, lineId);
    }

    @Override
    public Single<CpcBaseResponse> modifyCreditLimit(ModifyLimitCCRequest modifyLimitCCRequest, String lineId) {
        return delegate.modifyCreditLimit(modifyLimitCCRequest, lineId);
    }

    @Override
    public Single<CpcBaseResponse> modifyDebitLimit(ModifyLimitDCRequest modifyLimitDCRequest, String lineId) {
        return delegate.modifyDebitLimit(modifyLimitDCRequest, lineId);
    }


    @Override
    public Single<CardDetailEnquiryExtResponse> fetchCardDetails(CardDetailsEnquiryRequest cardDetailsEnquiryRequest, String lineId) {
        return delegate.fetchCardDetails(cardDetailsEnquiryRequest, lineId);
    }

    /***************************************************** Card Control *******************************************************/

}
