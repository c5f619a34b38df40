package app.alerts;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.RetriveAccountsMNPResponse;
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.UpdateAccountsMNPResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry.GalneLiaEnquiryResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * Presenter of the Manage Notifications screen: fetches and saves the customer's notification
 * preferences, one category at a time, for the screen's web page.
 */
public class MnpPresenter extends AppBasePresenter<MnpDataView> implements MnpView {

    public MnpPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void retrieveAccounts(String category) {
        JsonObject request = new JsonObject();
        request.addProperty("category", category);
        addDisposable(baseRepository.retrieveManageAlerts(request)
                .subscribe(new BaseResponseConsumer<RetriveAccountsMNPResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull RetriveAccountsMNPResponse response) {
                        getView().onRetrieveAccountsSuccess(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void updateAccounts(String request) {
        addDisposable(baseRepository.updateManageAlerts(JsonParser.parseString(request).getAsJsonObject())
                .subscribe(new BaseResponseConsumer<UpdateAccountsMNPResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull UpdateAccountsMNPResponse response) {
                        getView().onUpdateAccountsSuccess(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void onBackPressed() {
        getView().showSuccess();
    }

    /**
     * The host of the picked URL; UAT when none was picked.
     */
    @Override
    public String resolveEnvironment(String uatUrl) {
        return TextUtils.isEmpty(uatUrl) ? config.Environment2.UAT.name() : Uri.parse(uatUrl).getHost();
    }

    @Override
    public void onNavigateComplete() {
        addDisposable(baseRepository.getGalneLiaEnquiry(HeaderUtils.getTokenEnquiryHeaders())
                .subscribe(new BaseResponseConsumer<GalneLiaEnquiryResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull GalneLiaEnquiryResponse response) {
                        getView().onTokenEnquirySuccess(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void onSessionInactive() {
        getView().showSessionExpired("SESSION_EXPIRED");
    }
}
