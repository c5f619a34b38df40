package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy;

import androidx.fragment.app.Fragment;

/**
 * The PayNow step where the payee's proxy (mobile number, NRIC or UEN) is entered. The host passes
 * "bundle_params", "accounts", "transfer_category", "pn_proxy" and "pn_action_type" as arguments.
 */
public class PaymentProxyInputFragment extends Fragment {

    public static PaymentProxyInputFragment newInstance() {
        return new PaymentProxyInputFragment();
    }
}
