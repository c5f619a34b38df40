package com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The review step of a limit change: once the new limit is submitted, the completion screen
 * shows the transaction's reference number.
 */
public interface ReviewLimitView extends AppView {

    void showCompletion(String refNo);
}
