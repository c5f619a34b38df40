/*
 * Holds the state the payment controls screens share and sends monthly spend limit changes to the
 * bank. Both update methods build the same one-control request, raise mldShowProgress and call the
 * card control service through the mapper. On a response they lower the progress, then post the
 * parsed answer either to a completion live data or to limitUpdateFailure with mldNotifyError; a
 * stream error posts a failed asyncState instead. Subscriptions go into the base class's
 * disposables, so they end when the model is cleared.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cards_seltedex.models.base.BaseDataModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.CarouselCardsMfeModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControlReqRes;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFELimit;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECards;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.SpendLimitItems;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.UICardControl;

import app.cards.control.CardControlService;
import app.security.rsa.CardControlMapper;

import helpers.AsyncResult;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The payment controls flow's shared state: the cards handed in, the spend limit items, the
 * progress and failure states, and the limit updates.
 */
public class CardsPayControlViewModel extends BaseViewModel {

    /** The card control service (CardControlApiClient) and the mapper to and from its models. */
    public CardControlService cardControlService;
    /**
     * cardControlService above has no setter or default value, so it must be assigned before
     * either update method runs; the mapper is ready at construction.
     */
    public CardControlMapper mapper = new CardControlMapper();
    public CarouselCardsMfeModel carouselCards;
    public boolean failureHandled;
    /**
     * Read through getSpendLimitItems; setSpendLimitItems below posts to mldMonthlySpendLimitFrag,
     * not here.
     */
    public final MutableLiveData<SpendLimitItems> spendLimitItems = new MutableLiveData<>();
    public final MutableLiveData<String> stateMessage = new MutableLiveData<>();
    public final MutableLiveData<BaseDataModel> limitUpdateFailure = new MutableLiveData<>();
    public final MutableLiveData<String> serviceFailure = new MutableLiveData<>();
    public final MutableLiveData<String> mfeState = new MutableLiveData<>();
    public final MutableLiveData<AsyncResult> asyncState = new MutableLiveData<>();
    public final MutableLiveData<SpendLimitItems> mldMonthlySpendLimitFrag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mldNotifyError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mldNotifySupplementaryLimitUpdateError = new MutableLiveData<>();
    public final MutableLiveData<MFECardControlReqRes> mldControlStatusMfeModel = new MutableLiveData<>();
    public final MutableLiveData<MFECardControlReqRes> mldLimitUpdateCompletionFrag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mldShowProgress = new MutableLiveData<>();

    public void setCarouselCards(CarouselCardsMfeModel carouselCards) { this.carouselCards = carouselCards; }

    public MutableLiveData<SpendLimitItems> getSpendLimitItems() { return spendLimitItems; }

    public MutableLiveData<String> getStateMessage() { return stateMessage; }

    public MutableLiveData<BaseDataModel> getLimitUpdateFailure() { return limitUpdateFailure; }

    public MutableLiveData<String> getServiceFailure() { return serviceFailure; }

    public MutableLiveData<String> getMfeState() { return mfeState; }

    public MutableLiveData<AsyncResult> getAsyncState() { return asyncState; }

    public MutableLiveData<SpendLimitItems> getMldMonthlySpendLimitFrag() { return mldMonthlySpendLimitFrag; }

    public MutableLiveData<Boolean> getMldNotifyError() { return mldNotifyError; }

    public MutableLiveData<Boolean> getMldNotifySupplementaryLimitUpdateError() { return mldNotifySupplementaryLimitUpdateError; }

    public MutableLiveData<MFECardControlReqRes> getMldControlStatusMfeModel() { return mldControlStatusMfeModel; }

    public MutableLiveData<MFECardControlReqRes> getMldLimitUpdateCompletionFrag() { return mldLimitUpdateCompletionFrag; }

    public MutableLiveData<Boolean> getMldShowProgress() { return mldShowProgress; }

    public void setFailureHandled(boolean failureHandled) { this.failureHandled = failureHandled; }

    public void setLoading(boolean loading) { mldShowProgress.setValue(loading); }

    /**
     * Same effect as setLoading(false).
     */
    public void resetLoading() { mldShowProgress.setValue(false); }

    /** Hands the items to the monthly spend limit screen. */
    public void setSpendLimitItems(SpendLimitItems items) { mldMonthlySpendLimitFrag.setValue(items); }

    /**
     * Sets the card's new monthly spending limit on the bank (the card control service's modify
     * limit); the screen hears the card back when the bank has it, or the bank's refusal.
     */
    public void updateMonthlySpendLimit(MFECards cards, UICardControl control) {
        // Built before the call and kept, because the answer is matched against this very object
        // below.
        MFECardControlReqRes request = controlRequest(cards, true);
        mldShowProgress.setValue(true);
        // The callbacks use setValue, which LiveData allows only on the main thread; no scheduler
        // is set here, so the service's stream must deliver there.
        disposables.add(cardControlService.modifyCreditLimit(mapper.toCreditCardModifyRequest(request), "cards/controls/limit")
                .subscribe(response -> {
                    mldShowProgress.setValue(false);
                    MFECardControlReqRes result = mapper.parseModifyLimitResponse(response, request);
                    // Reference comparison: success means parseModifyLimitResponse handed back the
                    // request object itself; any other object, even one with equal contents,
                    // counts as a refusal.
                    if (result == request) {
                        mldLimitUpdateCompletionFrag.setValue(result);
                    } else {
                        // the bank kept the limit it had
                        spendingLimit(cards).setLimitAmount(cards.getPreviouslimitAmount());
                        // setValue accepts the result because MFECardControlReqRes is a
                        // BaseDataModel, which this live data holds.
                        limitUpdateFailure.setValue(result);
                        mldNotifyError.setValue(true);
                    }
                }, error -> asyncState.setValue(new AsyncResult.Failed())));
    }

    /** Turns the card's monthly spending limit off on the bank (the card's channel controls). */
    public void disableMonthlySpendLimit(MFECards cards, UICardControl control) {
        MFECardControlReqRes request = controlRequest(cards, false);
        mldShowProgress.setValue(true);
        disposables.add(cardControlService.updateCreditChannelControl(mapper.toCreditControlUpdateRequest(request), "cards/controls/channel")
                .subscribe(response -> {
                    mldShowProgress.setValue(false);
                    MFECardControlReqRes result = mapper.parseCreditControlUpdate(response, request);
                    // Success here is a non-null control list in the parsed result, not the
                    // identity check of the limit update, and a refusal rolls no amount back.
                    if (result.getCardControls() != null) {
                        mldControlStatusMfeModel.setValue(result);
                    } else {
                        limitUpdateFailure.setValue(result);
                        mldNotifyError.setValue(true);
                    }
                }, error -> asyncState.setValue(new AsyncResult.Failed())));
    }

    /** The card with its monthly spending control set on or off. */
    private MFECardControlReqRes controlRequest(MFECards cards, boolean enabled) {
        // Each call makes a new control and request; only the cards object is shared with the
        // caller.
        MFECardControl monthlySpend = new MFECardControl();
        monthlySpend.setControlType("MONTHLY_SPEND");
        monthlySpend.setEnabled(enabled);
        MFECardControlReqRes request = new MFECardControlReqRes();
        request.setMfeCards(cards);
        // Copied into an ArrayList so the list can grow later, which Collections.singletonList
        // alone does not allow.
        request.setCardControls(new ArrayList<>(Collections.singletonList(monthlySpend)));
        return request;
    }

    private static MFELimit spendingLimit(MFECards cards) {
        for (MFELimit limit : cards.getLimit()) {
            // The first match wins and case is ignored: for limit types CASH, spending, SPENDING
            // the second entry is returned.
            if ("SPENDING".equalsIgnoreCase(limit.getLimitType())) {
                return limit;
            }
        }
        // No SPENDING entry gives a fresh limit the card does not hold.
        return new MFELimit();
    }
}
