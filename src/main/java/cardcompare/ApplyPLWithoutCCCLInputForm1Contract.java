package cardcompare;

import android.os.Bundle;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

/**
 * The presenter of the credit card compare step: it takes the cards kept for the application and
 * leads on to the Pelvetia offer or past it.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends ApplyCreditCardCompareView> extends AppBaseView<V> {

    void onCardsSelected(List<CheckBoxModel> selectedCards);

    /** The application's reply handed to the screen ("card_response_key"); null when none. */
    void setCardResponse(Object cardResponse);

    void setApplyModelItem(ApplyModelItem applyModelItem);

    /** The reply that started the application (an ApplyCardInitiateServiceResponse). */
    Object getInitiateServiceResponse();

    boolean shouldShowPelvetiaSelection();

    void skipPelvetiaSelection(Bundle args);
}
