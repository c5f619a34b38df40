package app.tokenreplace;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * The secure device replacement screens as their presenter sees them. The sign-in dialogs and
 * callbacks below have empty defaults; each screen overrides those it shows (through
 * ActivityDialogs).
 */
public interface TokenReplaceView extends AppView {

    /**
     * No reason was chosen; messageCode names the message.
     */
    void showReasonError(String messageCode);

    void showPreviewSuccess();

    void showSubmitSuccess(String serialNumber, String replaceReason, String mailingAddress);

    /** The generic error dialog. */
    default void onRefresh() {
    }

    /** The information dialog. */
    default void onTokenAction() {
    }

    /** Asks the user to continue into a DAAS screen. */
    default void onDataReceived(DaasInvocationListener listener) {
    }

    default void onDaasInvocation(DaasInvocationListener listener) {
        onDataReceived(listener);
    }

    default void showTutorial() {
        onTokenAction();
    }

    default void onFeatureEnabled() {
        onRefresh();
    }

    /**
     * The sign-in payload; these screens sign nobody in, so there is none.
     */
    default String provideAuthToken(String caId, String dateOfBirth, String contextIdCode, LoginRequest request) {
        return null;
    }

    default String resolveBancaToken(String caId, String dateOfBirth, String contextIdCode, LoginRequest request) {
        return provideAuthToken(caId, dateOfBirth, contextIdCode, request);
    }

    /** Going to GalneLia in full failed. */
    default void onGoGalneLiaInFullFailure() {
        onGoGalneLiaFailure();
    }

    /** A permission the soft-token setup needs was refused. */
    default void onPermissionDenied() {
    }
}
