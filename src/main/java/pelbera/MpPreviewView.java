/*
 * The contract MpPreviewPresenter implements, covering submitting and row building. The view type
 * is bound to MpPreviewViewCallback so the presenter can call the submit result and row methods on
 * it.
 */
package pelbera;

import android.view.ViewGroup;

import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.CreditCardList;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpPreviewResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface MpPreviewView<V extends MpPreviewViewCallback> extends AppBaseView<V> {
    void submitMp();

    /**
     * Expects the preview response to carry its transaction list as JSON text.
     */
    void showPreview(MpPreviewResponse mpPreviewResponse, ViewGroup parentLayout);

    void showTransactions(CreditCardList creditCardList, ViewGroup parentLayout);
}
