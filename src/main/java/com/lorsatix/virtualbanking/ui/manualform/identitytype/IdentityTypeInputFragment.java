package com.lorsatix.virtualbanking.ui.manualform.identitytype;

import androidx.fragment.app.Fragment;

/**
 * The manual form's step where the applicant picks the type of their identity document.
 */
public class IdentityTypeInputFragment extends Fragment {
}
