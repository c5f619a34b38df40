/*
 * Submits the credit card application at the PIN step. setApplyModelItem must be called first,
 * because submitCards writes into that model at once and would fail on null. submitCards stores
 * the key and both random numbers on the model, builds the request from the cards and the model,
 * and posts it through the repository. On success the response is saved on the model before the
 * view is told, so later steps that read the model see it. Errors reach the view through
 * ErrorConsumer.
 */
package creditcardpin;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import applycard.presenter.ApplyCardPresenterImpl;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import params.RequestParams;

import java.util.List;

/**
 * The PIN step of the credit card application: the chosen cards go to the bank with their
 * encrypted PINs and the applicant's details, and the view goes on with the submitted
 * application (its reference).
 */
public class CreditCardPinSetPresenter extends ApplyCardPresenterImpl<PinSetView> implements PinSetPresenter<PinSetView> {

    /** The application's model, as the host activity keeps it. */
    public ApplyModelItem applyModelItem;

    public CreditCardPinSetPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
        this.baseRepository = baseRepository;
    }

    @Override
    public void setApplyModelItem(ApplyModelItem applyModelItem) {
        this.applyModelItem = applyModelItem;
    }

    @Override
    public void submitCards(List<CardDetails> cardDetails, String app, String as, String idxKey) {
        // These three values are set on the model before addCardParams receives it, so the card
        // parameters are built from a model that already holds them.
        applyModelItem.setPublicKey(idxKey);
        applyModelItem.setAppRandomNumber(app);
        applyModelItem.setAsRandomNumber(as);
        RequestParams params = addCardParams(new RequestParams(), cardDetails, applyModelItem);
        params.put("nameOnCard", applyModelItem.getNameAppCard());
        params.put("email", applyModelItem.getEmail());
        params.put("promoCode", applyModelItem.getPromoCode());
        params.put("insuranceOpted", String.valueOf(applyModelItem.isInsuranceOpt()));
        // Sends an empty string when the applicant chose no preferred limit or left the limit
        // null. For example, isCreditCardNoPrefered true sends "" even if a limit was entered.
        params.put("preferredCreditLimit", applyModelItem.isCreditCardNoPrefered() || applyModelItem.getCreditCardPrefLimit() == null
                ? "" : applyModelItem.getCreditCardPrefLimit());
        // Only a salary proof with a chosen salary option sends that option's account number;
        // every other case sends an empty string.
        params.put("salaryAccount", applyModelItem.getProofOption() != null && applyModelItem.getProofOption().isSalary()
                && applyModelItem.getSalaryOption() != null ? applyModelItem.getSalaryOption().getAccountNumber() : "");
        addDisposable(baseRepository.submitCreditCardApplication(params).subscribe(
                new BaseResponseConsumer<SubmitCardAndPelvetiaResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SubmitCardAndPelvetiaResponse response) {
                        applyModelItem.setSubmitResponse(response);
                        getView().onCreditCardSubmitted(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }
}
