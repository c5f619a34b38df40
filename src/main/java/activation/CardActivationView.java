package activation;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import java.util.List;

/**
 * The card activation screen, as its presenter drives it: the activated card's summary, or the
 * error the bank gave.
 */
public interface CardActivationView extends AppView {

    /**
     * The card is activated: the summary rows, the rows shown when expanded, and the notes.
     */
    void showReviewSummary(List<ReviewModel> reviewModelList, List<ReviewModel> CCCardReviewExpandableList, String notesText);

    /**
     * The activation failed; error is the bank's message (may be null).
     */
    void onError(String error);
}
