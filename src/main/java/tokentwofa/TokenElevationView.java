package tokentwofa;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface TokenElevationView extends AppView {

    /**
     * Receives the server's status message when it reports the attempt limit.
     */
    void showMaxAttemptsError(String message);

    void showLoading();

    void hideLoading();
}
