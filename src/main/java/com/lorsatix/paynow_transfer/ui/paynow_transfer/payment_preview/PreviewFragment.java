package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview;

import androidx.fragment.app.Fragment;

/**
 * The review step of a PayNow transfer, before it is submitted.
 */
public class PreviewFragment extends Fragment {
}
