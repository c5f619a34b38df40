package navigation;

import android.content.Context;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;

import app.payment.PaymentChannel;

/**
 * Opens the PayNow transfer screens for a payment channel.
 */
public interface PayNowNavigator {

    /**
     * Starts the transfer for the channel with the proxy, action and accounts the params hold.
     */
    void navigate(Context context, PaymentChannel channel, PayNowTransferInstanceParamsBuilder params);
}
