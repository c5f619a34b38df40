package com.lorsatix.sg.syviro.ui.addpayee.common.completion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.addpayee.common.AddPayeeRemitBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import app.support.FeatureFlags2;

/**
 * The last step of adding an overseas recipient: the recipient is saved, and "make a transfer"
 * leads to the Pay &amp; Transfer tab, where a transfer to the recipient starts.
 */
public class AddPayeeRemitSuccessFragment extends AddPayeeRemitBaseFragment<AppBaseView> {

    public DBSExpandableCard expandablePreview;
    public DBSButton btnAddRecipientNow;
    public AppCompatImageView expandToggle;
    public AppCompatTextView addRecipientSubText;

    /** The step for the recipient the bank added: its name and account number. */
    public static AddPayeeRemitSuccessFragment newInstance(String payeeName, String accountNumber) {
        AddPayeeRemitSuccessFragment fragment = new AddPayeeRemitSuccessFragment();
        Bundle args = new Bundle();
        args.putString("payeeName", payeeName);
        args.putString("accountNumber", accountNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /** The card shows the recipient added. */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        AppCompatTextView recipient = new AppCompatTextView(requireContext());
        recipient.setText(getString(R.string.remit_added_payee,
                requireArguments().getString("payeeName"), requireArguments().getString("accountNumber")));
        expandablePreview.setHeader(recipient);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_add_payee_remit_success;
    }

    @Override
    public String getTitle() {
        return getString(R.string.add_payee_remit_success_title);
    }

    /**
     * Closes the add-recipient journey and opens the dashboard on its Pay &amp; Transfer tab.
     */
    public void onMakeATransferClicked() {
        Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
        intent.putExtra("tab", DashboardTabs.INSTANCE.indexOf(DashboardTab.PAY_TRANSFER));
        startActivity(intent);
        requireActivity().finish();
    }
}
