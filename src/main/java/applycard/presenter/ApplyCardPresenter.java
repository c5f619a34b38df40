/*
 * Contract for a presenter that receives loaded cards to show and later validates and submits the
 * PINs entered for them.
 */
package applycard.presenter;

import com.lorsatix.javaui.cul.setpin.cmodels.CardListModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

public interface ApplyCardPresenter<V extends ApplyCardView> extends AppBaseView<V> {
    void submitPins(List<CardListModel> cardListModel);
    void onCardsLoaded(List<CardDetails> cardDetailsList);
}
