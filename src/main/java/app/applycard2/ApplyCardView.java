package app.applycard2;

import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;

/**
 * A screen that opens the limit reviews of a card once their first call returns; position is the
 * card's place in the screen's list.
 */
public interface ApplyCardView {

    void onLimitReviewInit(ReviewsMenuResponse response, int position);

    void onTempLimitInit(TempLimitInitResponse response, int position);
}
