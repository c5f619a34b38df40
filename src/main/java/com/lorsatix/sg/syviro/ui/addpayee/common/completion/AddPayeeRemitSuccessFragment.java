package com.lorsatix.sg.syviro.ui.addpayee.common.completion;

import android.content.Intent;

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
