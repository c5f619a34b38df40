package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cards_seltedex.models.base.BaseDataModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.CarouselCardsMfeModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControlReqRes;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECards;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.SpendLimitItems;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.UICardControl;

import helpers.AsyncResult;

/**
 * The payment controls flow's shared state: the cards handed in, the spend limit items, the
 * progress and failure states, and the limit updates.
 */
public class CardsPayControlViewModel extends BaseViewModel {

    public CarouselCardsMfeModel carouselCards;
    public boolean failureHandled;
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

    public void resetLoading() { mldShowProgress.setValue(false); }

    /** Hands the items to the monthly spend limit screen. */
    public void setSpendLimitItems(SpendLimitItems items) { mldMonthlySpendLimitFrag.setValue(items); }

    /** The card control server call is not in the first commit's view model: the request is kept for it. */
    public void updateMonthlySpendLimit(MFECards cards, UICardControl control) {
        asyncState.setValue(new AsyncResult.Failed());
    }

    public void disableMonthlySpendLimit(MFECards cards, UICardControl control) {
        asyncState.setValue(new AsyncResult.Failed());
    }
}
