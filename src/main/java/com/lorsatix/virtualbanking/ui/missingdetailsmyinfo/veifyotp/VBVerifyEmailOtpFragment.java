package com.lorsatix.virtualbanking.ui.missingdetailsmyinfo.veifyotp;

import androidx.fragment.app.Fragment;

/**
 * The step that verifies the applicant's email address with a one-time password. A step opened
 * over it replaces it on the back stack.
 */
public class VBVerifyEmailOtpFragment extends Fragment {
}
