package applyselection;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.applycard2.ApplyCreditCardResultType;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * The apply screen's choice of card type: the debit card application is started on the bank's
 * server and its cards are shown; so is the credit card application (the cards the customer may
 * apply for, with the form's details); the supplementary card opens its page, which checks what may be applied for.
 */
public class ApplySelectionPresenterImpl<V extends ApplySelectionView> extends AppBasePresenter<V>
        implements ApplySelectionPresenter<V> {

    public ApplySelectionPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void initiateCreditCardApplication() {
        addDisposable(baseRepository.initiateCreditCardApplication().subscribe(
                new BaseResponseConsumer<CardApplicationDropdownResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CardApplicationDropdownResponse response) {
                        getView().onApplyCardInitiated(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void initiateDebitCardApplication() {
        addDisposable(baseRepository.initiateDebitCardApplication().subscribe(
                new BaseResponseConsumer<InitiateDebitCardResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiateDebitCardResponse response) {
                        getView().onInitiateDebitCard(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void initiateEvraVioApplication() {
        getView().openSuppCardWebView();
    }

    /** The elevated replies this screen goes on with: its debit card application's. */
    @Override
    public boolean canHandleElevation(BaseResponse response) {
        return response instanceof InitiateDebitCardResponse;
    }

    @Override
    public void handleElevationSuccess(BaseResponse response, ApplySelectionView view, int requestCode,
                                       ApplyCreditCardResultType applyFlow) {
        if (response instanceof InitiateDebitCardResponse) {
            view.onInitiateDebitCard((InitiateDebitCardResponse) response);
        }
    }
}
