package com.lorsatix.sg.syviro.ui.elrinix.addpayee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.InitiateAddPayeeCardResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.creditcardpayee.CreditCardPayeeFragment;

import app.elrinix.addpayee.AddPayeePresenter;
import app.elrinix.addpayee.AddPayeeView;

import resources.ViewIds;

/**
 * The add-payee screen; its flows name the kind of payee being added. It starts the flow its
 * intent names ("payee_flow": "Cards" or "BILL_ORG") with the bank, and the bank's answer opens
 * the flow's form.
 */
public class AddPayeeActivity extends AppBaseActivity<AddPayeePresenter<AddPayeeView>> implements AddPayeeView {

    public enum PAYEE_FLOW {
        BILL_ORG,
        CREDIT_CARD
    }

    public static Intent newIntent(Context context, String payeeFlow) {
        return new Intent(context, AddPayeeActivity.class).putExtra("payee_flow", payeeFlow);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_adhoc_transfer;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            presenter.initiateAddPayee(intent.getStringExtra("payee_flow"));
        }
    }

    @Override
    public void showAdhocPayTransfer(InitiateAdhocApcPayTransferResponse initiateAdhocPayTransferResp) {
    }

    /**
     * The card form is the first screen: back from it leaves the add-payee screen.
     */
    @Override
    public <T extends BaseResponse> void showPayeeResult(PAYEE_FLOW payeeType, T response) {
        if (payeeType == PAYEE_FLOW.CREDIT_CARD) {
            replaceFragment(ViewIds.launcheractivity_container,
                    CreditCardPayeeFragment.newInstance((InitiateAddPayeeCardResponse) response), getSupportFragmentManager(), true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }
}
