/*
 * Contract for a completion screen's presenter over view type V. It covers checks on status
 * strings, choosing a message resource and title labels from the transfer type and outcome,
 * logout, and a third-party readiness check. GenericCompletionPresenter implements it with fixed
 * string comparisons.
 */
package app.completion;

import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.TitleLabelData;
import com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface CompletionPresenter<V> extends AppBaseView<V> {
    boolean bothTrue(boolean y1, boolean y2);

    boolean isNotRejected(String status);

    boolean isInProgress(String status);

    int getStatusMessageRes(String transferType, boolean success, boolean processing);

    void logout(LogoutRequest request);

    TitleLabelData getTitleLabel(String type, boolean success);

    boolean isThirdPartyReady(boolean enabled, String transferType, String value);
}
