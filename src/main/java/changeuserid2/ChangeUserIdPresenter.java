/*
 * Builds a user ID change request from the two codes, sends it through the ApiDelegate and shows
 * the host transaction ID on the attached view when the response carries one. The subscription is
 * registered with addDisposable so the base presenter tracks it, and failures go to an
 * ErrorConsumer bound to the same view.
 */
package changeuserid2;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.changeuserid.requests.ChangeUserIdSubmitRequest;
import com.lorsatix.sg.syviro.models.settings.changeuserid.respones.ChangeUserIdSubmiResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import logging.Logger;

public class ChangeUserIdPresenter extends AppBasePresenter<ChangeUserIdResultView> implements ChangeUserIdView<ChangeUserIdResultView> {
  public ChangeUserIdPresenter(ApiDelegate baseRepository) {
    this.baseRepository = baseRepository;
  }

  @Override
  public void submitUserIdChange(String newSecurityCode, String currentSecurityCode) {
    ChangeUserIdSubmitRequest transfer = new ChangeUserIdSubmitRequest();
    // The second argument is stored as the current user ID and the first as the new one, so
    // callers must pass the new value first.
    transfer.setCurrentUserId(currentSecurityCode);
    transfer.setNewUserId(newSecurityCode);

    Logger.debug("submitConfirm -->");
     addDisposable(baseRepository.submitChangeUserId(transfer).subscribe(new BaseResponseConsumer<ChangeUserIdSubmiResponse>(true, getView()) {
      @Override
      public void process(@NonNull ChangeUserIdSubmiResponse response) throws Exception {
        // A response without a host transaction ID shows nothing on the view and raises no error.
        if (response.getHostTransactionId() != null) {
          getView().showTransactionId(response.getHostTransactionId());
        }
      }
    }, new ErrorConsumer(getView()) {
      @Override
      public void failed( Throwable throwable) throws Exception {
        super.accept(throwable);
      }
    }));
  }

}
