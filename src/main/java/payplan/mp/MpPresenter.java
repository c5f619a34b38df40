/*
 * Presenter contract for the instalment selection screen: load the init response from a Bundle,
 * hold the chosen instalment fee and total amount, then requestPreview builds and sends the
 * preview call.
 */
package payplan.mp;

import android.os.Bundle;

import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.InstFeeDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface MpPresenter<V extends MpView> extends AppBaseView<V> {
    void showInitialDetails();

    InstFeeDetails getInstFeeDetails();

    void restoreInstFeeDetails(Bundle bundle);

    void loadMpInitResponse(Bundle data);

    void requestPreview();

    MpInitResponse getMpInitResponse();

    void setTotalAmount(double totalAmount);


}
