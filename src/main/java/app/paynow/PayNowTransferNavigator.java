package app.paynow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.payment.PaymentChannel;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.paynow_transfer.ui.PayNowTransferActivity;

import navigation.PayNowNavigator;

/**
 * Opens PayNowTransferActivity with the "bundle_data" it reads: the channel as
 * "transfer_category", the params and their accounts, the proxy type as "pn_proxy" and the
 * action as "pn_action_type".
 */
public class PayNowTransferNavigator implements PayNowNavigator {

    @Override
    public void navigate(Context context, PaymentChannel channel, PayNowTransferInstanceParamsBuilder params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("transfer_category", channel);
        bundle.putParcelable("bundle_params", params);
        bundle.putParcelableArrayList("accounts", params.getAccounts());
        bundle.putSerializable("pn_proxy", params.getTransferType());
        bundle.putSerializable("pn_action_type", params.getActionType());
        Intent intent = new Intent(context, PayNowTransferActivity.class);
        intent.putExtra("bundle_data", bundle);
        context.startActivity(intent);
    }
}
