package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success;

import androidx.fragment.app.Fragment;

/**
 * The result step of a PayNow transfer that went through.
 */
public class SuccessFragment extends Fragment {
}
