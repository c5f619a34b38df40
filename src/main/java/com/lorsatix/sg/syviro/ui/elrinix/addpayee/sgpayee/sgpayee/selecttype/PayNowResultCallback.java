/*
 * Adapts the PayNow add-payee callback to SGPayeeTypeFragment by forwarding each result's action
 * type and payload to handleAddPayeeResult, dropping the bridge argument.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.selecttype;

import pelvetia.bridge.ClientCommunicationBridge;

import callback.PayNowCallback;

public class PayNowResultCallback implements PayNowCallback {
    private final SGPayeeTypeFragment fragment;

    public PayNowResultCallback(SGPayeeTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final ClientCommunicationBridge cb, String actionType, String payLoad) {
        fragment.handleAddPayeeResult(actionType, payLoad);
    }
}
