package app.alerts;

import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.RetriveAccountsMNPResponse;
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.UpdateAccountsMNPResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry.GalneLiaEnquiryResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The Manage Notifications screen, as its presenter ({@link MnpView}) answers it.
 */
public interface MnpDataView extends AppView {

    void onRetrieveAccountsSuccess(RetriveAccountsMNPResponse response);

    void onUpdateAccountsSuccess(UpdateAccountsMNPResponse response);

    void onTokenEnquirySuccess(GalneLiaEnquiryResponse response);

    void showSessionExpired(String errorCode);

    void showSuccess();
}
