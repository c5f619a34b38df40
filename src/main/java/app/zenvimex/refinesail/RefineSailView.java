/*
 * Lets the presenter read RefineSailData and report a submit's success or failure reason.
 */
package app.zenvimex.refinesail;

import zenvimex.RefineSailData;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface RefineSailView extends AppView {
    void onSuccess();

    RefineSailData getRefineSailData();

    void showFailure(String txnFailureRsn);
}
