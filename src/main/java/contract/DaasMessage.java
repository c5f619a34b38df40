package contract;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * The screens of the ApplyPLWithoutCCCLInputForm1Contract presenter as it updates them. The
 * secure device activation steps below have empty defaults, for the screens of that presenter
 * that show no activation.
 */
public interface DaasMessage extends AppView {

    /**
     * The activation code was sent again; the resend link is disabled for a while.
     */
    default void updateResendSms(boolean resendSms) {
    }

    /**
     * The device was activated; the reference of the activation is shown next.
     */
    default void onActivationSuccess(String successRefId) {
    }

    default void hideErrorMessages() {
    }

    /**
     * An input was refused: the message (a string resource) goes under the field named
     * ("registeration_code" or the serial number).
     */
    default void showFieldError(int msgResId, String currentFocusField) {
    }

    default void showAlertDialog(int dialogTitle, int dialogMsg) {
    }

    /**
     * The sign-in payload; the activation screens sign nobody in.
     */
    default String prepareLoginRequest(String userId, String deviceName, String idType, LoginRequest loginRequest) {
        return null;
    }

    default void goGalneLiaInFullFailure() {
    }

    default void openDialog() {
    }

    default void closeDialog() {
    }

    default void invokeDaas(DaasInvocationListener daasInvocationListener) {
    }

    default void invokeKhtSetupComplete() {
    }
}
