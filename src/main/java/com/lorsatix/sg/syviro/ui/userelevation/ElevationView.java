/*
 * Operations the elevation presenter can invoke on its screen: loading and success display, button
 * state, step changes, OTP responses, and form or email-BPIN submission.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.models.userelevation.base.request.ElevationEmailiBpinRequest;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.home.insights.paybillsonego.authtype.GenerateOtpResponse;

import java.util.Map;

public interface ElevationView extends AppView {
    void sendEmailBpinRequest(ElevationEmailiBpinRequest request);

    /**
     * Takes the form map, four String values and a callback. Because the four values share one
     * type, their order is not checked by the compiler.
     */
    void submitElevationForm(Map<String, String> formData, String endpoint, String changePinText, String elevationSchemeCode, ElevationCallback checkURL);

    Class getFragmentClass();

    void showOtpResponse(GenerateOtpResponse response);

    void showStep(int step);

    void hideLoading();

    void showLoading();

    void showSuccess();

    void setButtonEnabled(boolean enabled);
}
