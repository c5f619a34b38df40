package presenter;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A transfer screen that shows FX rates and the result of submitting them.
 */
public interface FxRateView extends AppView {

    /**
     * Shows message unless the screen is closing.
     */
    void onError(String message);

    /**
     * The transfer was handed to the server; the confirm button may be used again.
     */
    void onSubmitComplete();
}
