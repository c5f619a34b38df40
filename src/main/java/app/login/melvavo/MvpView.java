package app.login.melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * A screen of the sign-in (MelvaVo) flows, as its presenter sees it.
 */
public interface MvpView extends AppView {

    void onDaasInvocation(DaasInvocationListener callback);

    void showErrorDialog();

    void showInfoDialog();

    void showLoading();

    void hideLoading();

    String buildLoginPayload(String username, String password, String otp, LoginRequest request);
}
