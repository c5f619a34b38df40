package notification;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.home.NotificationDeleteRequest;
import com.lorsatix.sg.syviro.models.prelogin.home.NotificationsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads and deletes the messages of the device's inbox before login on the bank's server.
 */
public class NotificationsPresenterImpl extends AppBasePresenter<NotificationsView> implements NotificationsPresenter {

    public NotificationsPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadNotifications() {
        show(baseRepository.getPreLoginNotifications(HeaderUtils.getBasicHeaders()));
    }

    @Override
    public void deleteNotification(String messageId) {
        NotificationDeleteRequest request = new NotificationDeleteRequest();
        request.setServiceName("DeleteNotifications");
        request.setMessageID(messageId);
        request.setFromPreLogin(true);
        show(baseRepository.deletePreLoginNotification(HeaderUtils.getBasicHeaders(), request));
    }

    public void show(Flowable<NotificationsResponse> call) {
        addDisposable(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<NotificationsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull NotificationsResponse response) throws Exception {
                        NotificationsPresenterImpl.this.getView().showNotifications(
                                response.getNotifications() != null ? response.getNotifications() : new ArrayList<>());
                    }
                }, new ErrorConsumer(getView())));
    }
}
