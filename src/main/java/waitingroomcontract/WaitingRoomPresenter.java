package waitingroomcontract;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the pre-login waiting room.
 */
public interface WaitingRoomPresenter<V extends WaitingRoomView> extends AppBaseView<V> {

    /**
     * Sends the queued request again; a 911 status means the user is still waiting.
     */
    void resendRequest();

    /**
     * Logs in with the stored token.
     */
    void loginWithToken();

    void loginWithoutToken();
}
