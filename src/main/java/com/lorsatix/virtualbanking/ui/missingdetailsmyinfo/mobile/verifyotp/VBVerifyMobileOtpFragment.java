package com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.mobile.verifyotp;

import androidx.fragment.app.Fragment;

/**
 * The step that verifies the applicant's mobile number with a one-time password.
 */
public class VBVerifyMobileOtpFragment extends Fragment {
}
