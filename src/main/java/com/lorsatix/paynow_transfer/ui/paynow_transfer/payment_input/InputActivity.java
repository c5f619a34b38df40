package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lorsatix.paynow_transfer.base.AppBaseActivity;
import com.lorsatix.sg.syviro.R;

/**
 * Hosts the amount entry of a scan-and-pay or registered-payee transfer. The "bundle_data" extra
 * that PayNowTransferActivity builds is handed to InputFragment as its arguments.
 */
public class InputActivity extends AppBaseActivity<ViewModel> {

    @Override
    public int layoutId() {
        return R.layout.paynow_transfer_activity;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            InputFragment inputFragment = new InputFragment();
            inputFragment.setArguments(bundle);
            showFragment(inputFragment);
        }
    }
}
