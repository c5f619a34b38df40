package creditcardpin;

import android.content.Context;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse;

import applycard.presenter.ApplyCardView;

/**
 * The PIN step of the credit card application, told when the application has been submitted.
 */
public interface PinSetView extends ApplyCardView {

    void onCreditCardSubmitted(SubmitCardAndPelvetiaResponse submitCardAndPelveTiaResponse);

    Context getViewContext();
}
