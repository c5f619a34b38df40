/*
 * Declares a single hook, onOtpResend, for implementers to react to an OTP resend.
 */
package cylenex;

public interface CyleNexCallback {
    void onOtpResend();
}
