package cardbase;

import com.lorsatix.sg.syviro.models.cardservice.request.ActivateCardPreview;
import com.lorsatix.sg.syviro.models.cardservice.responce.ActivatePreviewResponse;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import java.util.List;

/**
 * The review step of a card service: the rows that describe the chosen card, the notes under them
 * and the preview request sent before the customer confirms.
 */
public interface ReviewContract {

    List<ReviewModel> buildReviewItems(CardList cardItem);

    String reviewNotes();

    ActivateCardPreview createPreview(String cardId);

    void showPreview(ActivatePreviewResponse previewResp, String currentCardID);

    void showCardReview(CardList cardItem);
}
