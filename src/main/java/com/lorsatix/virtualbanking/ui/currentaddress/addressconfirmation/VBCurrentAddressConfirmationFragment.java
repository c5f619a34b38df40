package com.lorsatix.virtualbanking.ui.currentaddress.addressconfirmation;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant confirms their current address.
 */
public class VBCurrentAddressConfirmationFragment extends Fragment {
}
