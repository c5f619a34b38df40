/*
 * Contract for a screen that shows card review rows, notes, the card itself and an optional random
 * number.
 */
package cardreview;

import cardbase.BaseView;

import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import java.util.List;

public interface ActivateCardReviewView extends BaseView {

    void showReview(List<ReviewModel> reviewItems, String reviewNotes, CardList cardItem, String asRandomNumber);
}
