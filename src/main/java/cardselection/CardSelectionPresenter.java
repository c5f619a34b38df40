package cardselection;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

/**
 * The card selection step of a card application: it loads the cards the customer may apply for
 * and takes the ones ticked on.
 */
public interface CardSelectionPresenter<V extends CardSelectionView> extends AppBaseView<V> {

    /** The screen is shown: the cards are loaded into the view. */
    void notifyPageShown();

    void submitSelectedCards(List<CheckBoxModel> selectedCards);

    /** The application's shared model, from the host. */
    void setApplyModelItem(ApplyModelItem applyModelItem);

    /** The cards' response handed to the screen ("card_response_key"); null when there is none. */
    void setCardResponse(Object cardResponse);
}
