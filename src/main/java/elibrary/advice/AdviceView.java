/*
 * Receives a fetched document body to show, or a failure message.
 */
package elibrary.advice;

import com.lorsatix.sg.syviro.ui.base.AppView;

import okhttp3.ResponseBody;

public interface AdviceView extends AppView {

    void showPdf(ResponseBody responseBody, Boolean isSmart);

    void showFailure(String message);
}
