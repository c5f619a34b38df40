/*
 * Sends secure device replacement requests for the view and reports their outcome back to it. The
 * preview call checks the reason code locally, then sends the code and reason name to the bank and
 * only tells the view to show the preview once the bank accepts. The submit call sends the same
 * two fields plus the mailing address. Both subscriptions are kept through addDisposable, and
 * failures go to the shared error handling.
 */
package app.tokenreplace;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.TokenReplaceRequest;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.TokenReplaceSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.notice.StringUtils2;

/**
 * The secure device replacement's presenter: the bank checks the reason before the preview opens,
 * and the submit answers with the new device's serial number.
 */
public class TokenReplacePresenter extends AppBasePresenter<TokenReplaceView> implements TokenReplaceActions {

    /**
     * The repository carries both the preview and the submit request.
     */
    public TokenReplacePresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void previewTokenReplacement(String reasonCode, String reasonName) {
        // The method returns before any request is built, so an empty code never reaches the bank.
        if (StringUtils2.isEmpty(reasonCode)) {
            getView().showReasonError("inittkn_noreason_msg");
            return;
        }
        // The preview request carries no mailing address; only the submit request sets it.
        TokenReplaceRequest request = new TokenReplaceRequest();
        request.reasonCode = reasonCode;
        request.replaceReason = reasonName;
        // Registering the subscription with the presenter keeps it tracked along with the
        // presenter's other calls.
        addDisposable(baseRepository.previewTokenReplace(request)
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().showPreviewSuccess();
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The failure goes back to the base consumer's accept, so the common error
                        // handling applies unchanged.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void submitTokenReplacement(String reason, String reasonCode, String mailingAddress) {
        // The caller's reason text goes out as replaceReason, as the reason name does in the
        // preview.
        TokenReplaceRequest request = new TokenReplaceRequest();
        request.reasonCode = reasonCode;
        request.replaceReason = reason;
        request.mailingAddress = mailingAddress;
        addDisposable(baseRepository.submitTokenReplace(request)
                .subscribe(new BaseResponseConsumer<TokenReplaceSubmitResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull TokenReplaceSubmitResponse response) {
                        // The preview hands the three on, in this order, as the completion's
                        // reason, address and reference number.
                        getView().showSubmitSuccess(reason, mailingAddress, response.getSerialNumber());
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
