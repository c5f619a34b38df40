package com.lorsatix.virtualbanking.ui.manualform.identityinput;

import androidx.fragment.app.Fragment;

/**
 * The manual form's step where the applicant enters their identity document number.
 */
public class IdentityInputFragment extends Fragment {
}
