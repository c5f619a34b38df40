/*
 * Adds to the review-limit view the callback the presenter uses when a submission fails.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit.ReviewLimitView;

public interface OverSeasReviewLimitView extends ReviewLimitView {


    void showSubmitError(Throwable throwable);
}
