/*
 * Hosts the first screen of a transfer and chooses it from the channel passed in the "bundle_data"
 * extra. A PAYNOW channel shows the proxy input fragment inside this activity. SCANPAY and
 * REGISTERED_PAY start InputActivity and close this one. Both paths copy the accounts, the builder
 * params, "pn_proxy", "pn_action_type" and the channel from the incoming bundle into a new bundle.
 * The new bundle uses the same keys, so the next screen reads the values as this activity did.
 */
package com.lorsatix.paynow_transfer.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.paynow_transfer.base.AppBaseActivity;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputActivity;
import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy.PaymentProxyInputFragment;

import java.io.Serializable;
import java.util.ArrayList;

import app.payment.PaymentChannel;
import mp1.Logger;
import pp.R;

public class PayNowTransferActivity extends AppBaseActivity<ViewModel> {

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        // Nothing opens unless the caller packed its data under "bundle_data".
        if (getIntent().getBundleExtra("bundle_data") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_data");
            ArrayList<Account> accounts = bundle.getParcelableArrayList("accounts");
            PayNowTransferInstanceParamsBuilder params = bundle.getParcelable("bundle_params");
            PaymentChannel transferType =  (PaymentChannel)bundle.getSerializable("transfer_category");
            // Only these three channels have a case, so any other channel leaves the activity with
            // no content.
            switch (transferType) {
                case PAYNOW:
                    openPaymentProxy(params,accounts);
                    break;
                case SCANPAY:
                    openInputActivity(transferType,params);
                    break;
                case REGISTERED_PAY:
                    openInputActivity(transferType,params);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        try{
            // With one fragment left, popping it would leave an empty activity, so the activity
            // closes instead. An exception from the fragment manager is logged and the default
            // back handling still runs.
            if(getSupportFragmentManager().getBackStackEntryCount()==1)
            {
              finish();
              return;
            }
        }catch (Exception e) {
           Logger.logException(e);
        }

        super.onBackPressed();
    }

    @Override
    public int layoutId() {
        return R.layout.paynow_transfer_activity;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    setContentView(R.layout.paynow_transfer_activity);
    }

    /**
     * Copies the accounts from the params builder, not from the incoming bundle, and keeps the
     * caller's proxy and action type.
     */
    public void openInputActivity(PaymentChannel channel, PayNowTransferInstanceParamsBuilder params) {
        Intent intent = new Intent(this, InputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_params", params);
        bundle.putParcelableArrayList("accounts", params.getAccounts());
        Serializable pnProxy = getIntent().getBundleExtra("bundle_data").getSerializable("pn_proxy");
        Serializable pnActionType = getIntent().getBundleExtra("bundle_data").getSerializable("pn_action_type");
        bundle.putSerializable("pn_proxy", pnProxy);
        bundle.putSerializable("pn_action_type", pnActionType);
        bundle.putSerializable("transfer_category", channel);
        intent.putExtra("bundle_data", bundle);
        startActivity(intent);
        // Finishing here removes this activity from the back stack, so back from InputActivity
        // returns past it.
        finish();
    }

    /**
     * Passes the accounts and params as fragment arguments. The channel is re-read from the intent
     * rather than from a parameter, so the fragment sees the caller's original value.
     */
    public void openPaymentProxy(PayNowTransferInstanceParamsBuilder params,ArrayList<Account> accounts) {
        Bundle bundle = new Bundle();
        Fragment paymentProxyInputFragment = PaymentProxyInputFragment.newInstance();
        bundle.putParcelable("bundle_params", params);
        bundle.putParcelableArrayList("accounts", accounts);
        Serializable mTransferCategory = getIntent().getBundleExtra("bundle_data").getSerializable("transfer_category");
        Serializable pnProxy = getIntent().getBundleExtra("bundle_data").getSerializable("pn_proxy");
        Serializable pnActionType = getIntent().getBundleExtra("bundle_data").getSerializable("pn_action_type");
        bundle.putSerializable("transfer_category", mTransferCategory);
        bundle.putSerializable("pn_proxy", pnProxy);
        bundle.putSerializable("pn_action_type", pnActionType);
        paymentProxyInputFragment.setArguments(bundle);
        showFragment(paymentProxyInputFragment);
    }

}
