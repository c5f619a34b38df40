package com.lorsatix.sg.syviro.ui.elrinix.gpdashboard.recent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.lorsatix.javaui.expandablecomponent.ExpandableListHeaderLayout;

/**
 * The payees tab's list of recent payees, with the count of scheduled transfers, an empty state
 * and the add-recipient link. PayeeRecentFragment_ViewBinding fills the views.
 */
public class PayeeRecentFragment extends Fragment {
    public ExpandableListHeaderLayout recentListView;
    public View scheduledTransfersView;
    public TextView tvScheduledTransferCount;
    public LinearLayout layoutrecentPayeeEmptyStateContainer;
    public TextView rightLine;
    public TextView leftLine;
    public AppCompatImageView footerLogo;
    public TextView mAddNewRecipient;
    public LinearLayout addRecipientContainerId;
}
