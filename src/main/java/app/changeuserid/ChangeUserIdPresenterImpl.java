/*
 * Sends a prelogin user ID change request through ApiDelegate and reports the outcome to the view:
 * the host transaction ID on success, the error message on failure.
 */
package app.changeuserid;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.preloginchangeuid.requests.ChangeUserIdSubmitPreloginRequest;
import com.lorsatix.sg.syviro.models.preloginchangeuid.respones.ChangeUserIdSubmiPreloginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import logging.Logger;

public class ChangeUserIdPresenterImpl extends AppBasePresenter<ChangeUserIdView> implements
    ChangeUserIdPresenter<ChangeUserIdView> {

  /**
   * Sets the inherited baseRepository; ChangeUserIdPresenterFactory.get() supplies the remaining
   * base members afterwards.
   */
  public ChangeUserIdPresenterImpl(ApiDelegate baseRepository) {
    this.baseRepository = baseRepository;

  }

  /**
   * The new ID comes first and the current ID second. Both are Strings, so swapped arguments
   * compile but send the IDs reversed.
   */
  @Override
  public void submitChangeUserId(String newUserId, String currentUserId) {
    ChangeUserIdSubmitPreloginRequest submitPreloginRequest = new ChangeUserIdSubmitPreloginRequest();
    submitPreloginRequest.setCurrentUserId(currentUserId);
    submitPreloginRequest.setNewUserId(newUserId);

    Logger.d("submitConfirm -->");
    // The consumers receive the view as it is at subscription, but both callbacks call getView()
    // again when they run.
    addDisposable(
        baseRepository.submitChangeUserIdPrelogin(submitPreloginRequest).subscribe(
            new BaseResponseConsumer<ChangeUserIdSubmiPreloginResponse>(true, getView()) {
              @Override
              public void process(@NonNull ChangeUserIdSubmiPreloginResponse changeUserIdSubmiPreloginResponse)
                  throws Exception {
                ChangeUserIdPresenterImpl.this.getView()
                    .showTransactionId(changeUserIdSubmiPreloginResponse.getHostTransactionId());
              }
            }, new ErrorConsumer(getView()) {
              @Override
              public void failed(Throwable throwable) throws Exception {
                // Base error handling runs first; getMessage may return null.
                super.accept(throwable);
                ChangeUserIdPresenterImpl.this.getView().showSubmitError(throwable.getMessage());
              }
            }));
  }
}
