/*
 * Declares the card control updates behind a signing step, one method per request type: debit
 * controls, credit and debit limits, the debit lock and credit channel controls. Through
 * BasePresenter it is typed to CpcSigninView, which takes the answers.
 */
package app.cpc;

import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitCCRequest;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitDCRequest;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

/**
 * Calls the card control service a signing step stands for, at the service URL it was given.
 */
public interface CpcSigninPresenter extends BasePresenter<CpcSigninView> {

    void updateDebitCardControls(ChannelControlDCRequest request, String serviceUrl);

    void updateCreditCardLimits(ModifyLimitCCRequest request, String serviceUrl);

    void updateDebitCardLimits(ModifyLimitDCRequest request, String serviceUrl);

    void updateDebitCardLock(ChannelLockControlDCRequest request, String serviceUrl);

    /**
     * Takes the same request type as validateCashAdvanceControl, but this one is sent to the given
     * URL.
     */
    void postCardControls(ChannelControlCCRequest request, String serviceUrl);

    /**
     * This is the only method here that takes no service URL.
     */
    void validateCashAdvanceControl(ChannelControlCCRequest request);
}
