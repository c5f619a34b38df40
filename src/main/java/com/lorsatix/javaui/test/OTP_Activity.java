/*
 * Shows an OtpView and, whenever the view reports an entered PIN, pops a short toast with its
 * value. The view is kept in a public field, so the static getOtpView accessor used by the
 * listener can reach it.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.widget.Toast;

import com.lorsatix.javaui.OtpView;
import res.ViewIds;
import res.LayoutIds;

public class OTP_Activity extends TestBaseActivity {
    public OtpView otpView;

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_otp;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otpView = (OtpView) findViewById(ViewIds.otp_view);
        otpView.setPinViewEventListener(new OtpView.PinViewEventListener() {
            @Override
            public void onPinEntered(OtpView pinview, boolean fromUser) {

                // Fires for both values of fromUser, and reads the value through getOtpView at the
                // moment of the callback.
                Toast.makeText(OTP_Activity.this.getApplicationContext(), getOtpView(OTP_Activity.this).getValue(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    public static OtpView getOtpView(OTP_Activity activity) {
        return activity.otpView;
    }
}
