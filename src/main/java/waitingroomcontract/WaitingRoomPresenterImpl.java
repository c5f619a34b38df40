package waitingroomcontract;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.model.WaitingRoomRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * Presenter of the pre-login waiting room. Each retry asks the bank whether the device's place in
 * the queue has reached the front: a 911 status comes back to the view as an error while the user
 * still waits, and a success lets the view go on to login.
 */
public class WaitingRoomPresenterImpl<V extends WaitingRoomView> extends AppBasePresenter<V>
        implements WaitingRoomPresenter<V> {

    @Override
    public void resendRequest() {
        addDisposable(baseRepository.checkWaitingRoom(new WaitingRoomRequest())
                .subscribe(new BaseResponseConsumer<BaseResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().hideProgress();
                        getView().stopWaitingRoomTimer();
                        getView().invokeLogin();
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * A device that holds a token logs in the personalised way.
     */
    @Override
    public void loginWithToken() {
        getView().navigateToLogin("Personalised");
    }

    @Override
    public void loginWithoutToken() {
        getView().openLoginByPreference();
    }
}
