package selection;

import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import java.util.List;

/**
 * The select-a-card step of card activation, as its presenter drives it.
 */
public interface CardSelectionView extends AppView {

    /** The cards waiting to be activated. */
    void showCards(List<CardList> cards);

    /** A card was chosen: its review rows, the notes, and the card. */
    void openReviewScreen(List<ReviewModel> selectedCardReviewList, String reviewNotes, CardList selectedCardList);
}
