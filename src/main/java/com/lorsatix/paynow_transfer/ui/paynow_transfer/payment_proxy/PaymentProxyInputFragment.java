/*
 * Asks for a PayNow proxy and looks up the payee registered to it. onViewCreated reads the proxy
 * type from "pn_proxy", titles the screen with proxyName and wires Next to lookUp with the trimmed
 * input. lookUp stops on empty input; otherwise it calls lookupPayee, and the callback decides the
 * outcome. An error or a failure shows an alert. Success writes the payee into the "bundle_params"
 * builder and opens InputFragment. The fragment keeps no state between taps apart from apiService.
 */
package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.paynow_transfer.base.AppBaseActivity;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;
import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputFragment;
import com.lorsatix.sg.syviro.R;

import app.payment.ProxyType;
import dagger.android.support.DaggerFragment;
import lookup.PayeeLookupCallback;
import lookup.PayeeLookupRequest;
import paynow.transfer.PayNowSessionApi;

/**
 * The PayNow step where the payee's proxy (mobile number, NRIC or UEN) is entered. The host passes
 * "bundle_params", "accounts", "transfer_category", "pn_proxy" and "pn_action_type" as arguments.
 * Next looks the proxy up; the payee it is registered to goes on to the amount step with the same
 * arguments.
 */
public class PaymentProxyInputFragment extends DaggerFragment {

    /**
     * Nothing here assigns it; lookUp calls it directly, so it must be set before Next is tapped.
     */
    public PayNowSessionApi apiService;

    /**
     * The instance has no arguments, and onViewCreated calls requireArguments, so the caller has
     * to set them before the view is created.
     */
    public static PaymentProxyInputFragment newInstance() {
        return new PaymentProxyInputFragment();
    }

    /** The proxy type's name as the screen says it. */
    public static String proxyName(ProxyType type) {
        // Null is checked first because a Java switch on a null enum throws; it gets the same
        // "PayNow VPA" as any constant not listed below.
        if (type == null) {
            return "PayNow VPA";
        }
        switch (type) {
            case MOBILE:
                return "mobile number";
            case NRIC:
                return "NRIC/FIN";
            case UEN:
                return "UEN";
            default:
                return "PayNow VPA";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paynow_proxy_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "pn_proxy" gives null here, which proxyName accepts.
        ProxyType type = (ProxyType) requireArguments().getSerializable("pn_proxy");
        ((TextView) view.findViewById(R.id.tv_proxy_title)).setText(getString(R.string.paynow_transfer_enter_proxy, proxyName(type)));
        EditText value = view.findViewById(R.id.et_proxy_value);
        // The input is trimmed, so "  91234567 " is sent as "91234567" and input of only spaces
        // becomes empty, which lookUp rejects.
        view.findViewById(R.id.btn_proxy_next).setOnClickListener(v -> lookUp(type, value.getText().toString().trim()));
    }

    private void lookUp(ProxyType type, String proxyValue) {
        // The empty-input message names the proxy type, for example "mobile number" for MOBILE.
        if (TextUtils.isEmpty(proxyValue)) {
            showAlert(getString(R.string.paynow_transfer_proxy_empty, proxyName(type)));
            return;
        }
        // The type goes in twice, as the enum and as its name, with an empty string between; the
        // request object is newly made. Exactly one callback method ends the step.
        apiService.lookupPayee(new PayeeLookupRequest(), type, "", type.name(), proxyValue, new PayeeLookupCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlert(getString(R.string.pn_default_error_msg));
            }

            @Override
            public <T> void onFailure(T result) {
                // The result is generic, so the lookup must deliver a PayeeDetRecUIModel here or
                // the cast throws.
                PayeeDetRecUIModel payee = (PayeeDetRecUIModel) result;
                // "RJCT" is PayNow's answer for a proxy registered nowhere.
                if (TextUtils.isEmpty(payee.getStatusMsg()) || "RJCT".equals(payee.getStatusMsg())) {
                    showAlert(getString(R.string.paynow_transfer_not_registered));
                } else {
                    // Any other status text from the lookup is shown as it came.
                    showAlert(payee.getStatusMsg());
                }
            }

            @Override
            public <T> void onSuccess(T result) {
                // The same cast applies on success.
                PayeeDetRecUIModel payee = (PayeeDetRecUIModel) result;
                // The builder gets the found payee in place of whatever it held, and goes back
                // under the same key in a copy of all arguments, so "accounts",
                // "transfer_category" and the rest reach InputFragment unchanged.
                PayNowTransferInstanceParamsBuilder params = requireArguments().getParcelable("bundle_params");
                params.setPayeeDetRecUIModel(payee);
                Bundle arguments = new Bundle(requireArguments());
                arguments.putParcelable("bundle_params", params);
                InputFragment input = new InputFragment();
                input.setArguments(arguments);
                ((AppBaseActivity<?>) requireActivity()).showFragment(input);
            }
        });
    }

    private void showAlert(String message) {
        // The alert's only button dismisses it, so the user stays on this step to correct the
        // proxy.
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.syviro_alert).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }
}
