/*
 * Declares what a presenter for the user elevation flow must offer, bound to a view type V that
 * extends ElevationView through AppBaseView<V>. OTP, token, email-BPIN, form and detail
 * submissions each take an ElevationCallback, and resend, verify and token requests also take a
 * boolean flag.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.userelevation.base.request.ElevationEmailiBpinRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.Map;

public interface ElevationPresenter<V extends ElevationView> extends AppBaseView<V> {

    void updateMobileNumber(String userInput, String number, boolean flag);

    void resendOtp(String source, String action, ElevationCallback javascript, boolean bypass);

    void verifyOtp(String jso, ElevationCallback callback, boolean bypass);

    void requestTokenCode(String schemeKey, ElevationCallback elevationCallbacks, boolean forceTokenRefresh);

    void submitOtpRequest(String reason, String schemeKey, ElevationCallback elevationCallbacks);

    void submitEmailBpinRequest(ElevationEmailiBpinRequest request, ElevationCallback elevationCallbacks);

    void showSecurityMessage(String message);

    void loadElevationStatus(String accountNumber);

    void submitFormData(Map<String, String> formData, ElevationCallback callback);

    void checkPendingRequest(final String message);

    void clearErrors();

    void retryElevation();

    void showTermsLink(String elevationSchemeCode);

    /**
     * The callback is the second argument, followed by five String values, so the compiler cannot
     * catch two of them being swapped.
     */
    void submitElevationDetails(String mobilePinInstructions,ElevationCallback form, String mobileNumber, String emailAddress, String clientPhrase, String password, String confirmPassword);
}
