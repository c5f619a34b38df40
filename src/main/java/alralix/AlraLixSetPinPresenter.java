package alralix;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import applycard.presenter.ApplyCardPresenterImpl;
import applycard.presenter.ApplyCardView;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import params.RequestParams;

import java.util.List;

/**
 * The PIN step of the debit card application: the chosen card goes to the bank with its encrypted
 * PIN, and the view goes on with the submitted application (its reference kept in the model).
 */
public class AlraLixSetPinPresenter extends ApplyCardPresenterImpl<ApplyCardView> {

    /** The application's model, as the host activity keeps it. */
    public ApplyModelItem applyModelItem;

    public AlraLixSetPinPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
        this.baseRepository = baseRepository;
    }

    @Override
    public void submitCards(List<CardDetails> cardDetails, String app, String as, String idxKey) {
        if (applyModelItem == null) {
            applyModelItem = new ApplyModelItem();
        }
        applyModelItem.setPublicKey(idxKey);
        applyModelItem.setAppRandomNumber(app);
        applyModelItem.setAsRandomNumber(as);
        RequestParams params = addCardParams(new RequestParams(), cardDetails, applyModelItem);
        addDisposable(baseRepository.submitDebitCardApplication(params).subscribe(
                new BaseResponseConsumer<SubmitCardAndPelvetiaResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SubmitCardAndPelvetiaResponse response) {
                        applyModelItem.setSubmitResponse(response);
                        getView().showApplyRequest(applyModelItem);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }
}
