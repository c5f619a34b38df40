/*
 * Runs each subscription request off the main thread through the API delegate and delivers the
 * result on the main thread. A successful check stores the whole response as page data before the
 * view hears of it. A subscribe or unsubscribe flips the stored subscribed flag and passes the
 * server's status message to the same view callback. Errors go to an ErrorConsumer bound to the
 * view, which leaves stored state untouched.
 */
package subscription;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.subscription.SubscribedItem;
import com.lorsatix.sg.syviro.models.prelogin.subscription.SubscriptionEmailResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;
import app.syviro.util.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter of the e-mail subscription flow: checks the email with the server (keeping the
 * topics on offer as the page data the topic step reads), saves the topics chosen, or ends the
 * subscription. Other presenters name it as the tag of their log lines.
 */
public class SubscriptionPresenterImpl<V extends EmailView> extends AppBasePresenter<V> implements EmailPresenter<V> {

    /**
     * Stores the delegate in the inherited baseRepository field that every request below goes
     * through.
     */
    public SubscriptionPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void checkEmail(String email, String registrationToken, String deviceId) {
        // These keys are the field names of the request body. The values go in as given, and a
        // HashMap accepts nulls among them.
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("registrationToken", registrationToken);
        body.put("deviceId", deviceId);
        // The subscription is handed to the base presenter through addDisposable. The call runs on
        // the io scheduler, and its answer is observed on the main thread, where the view may be
        // touched.
        addDisposable(baseRepository.checkSubscriptionEmail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<SubscriptionEmailResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SubscriptionEmailResponse response) {
                        // The response is serialised to JSON with a fresh Gson and saved before
                        // the view is notified, so the page data is already in place when the view
                        // moves on.
                        AppPreferences.setPageData(new Gson().toJson(response));
                        SubscriptionPresenterImpl.this.getView().onEmailChecked(response.getEmail());
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void subscribe(SubscribedItem item) {
        // The email comes from preferences and replaces whatever the item carried.
        item.setUserEmail(AppPreferences.getEmail());
        addDisposable(baseRepository.subscribeResearch(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        // The flag is set only when the response reaches process. An error goes to
                        // the ErrorConsumer and leaves the flag as it was.
                        AppPreferences.setIsSubscribed(true);
                        SubscriptionPresenterImpl.this.getView().onSubscriptionSaved(response.getStatusMsg());
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void unsubscribe(String email) {
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        addDisposable(baseRepository.unsubscribeResearch(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        // A successful unsubscribe clears the flag and reports the server's
                        // message through onSubscriptionSaved, just as subscribe does.
                        AppPreferences.setIsSubscribed(false);
                        SubscriptionPresenterImpl.this.getView().onSubscriptionSaved(response.getStatusMsg());
                    }
                }, new ErrorConsumer(getView())));
    }
}
