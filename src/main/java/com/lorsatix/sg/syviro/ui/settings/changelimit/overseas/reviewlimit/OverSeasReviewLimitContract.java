/*
 * Declares the single presenter call the overseas review screen makes, passing the new limit along
 * with the current one.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface OverSeasReviewLimitContract<V extends OverSeasReviewLimitView> extends AppBaseView {

    void submitOverseasLimit(String mNewLimit, String mCurrentlimit);

}
