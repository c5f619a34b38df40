/*
 * Shows a selectable list of token replacement reasons and hands the picked one back to the
 * hosting activity. The caller passes the reasons as DBSAccount entries under the replaceResonList
 * argument. setUpFragmentUI loads them into the list widget and sets the toolbar title. On a
 * selection, the reason name and code are read from the entry's account name and number and passed
 * to MoreActivity.updateTokenReplaceFragment, then this fragment is popped off the back stack.
 */
package com.lorsatix.sg.syviro.ui.settings.replaceibdevice.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.javaui.accountlist.DBSAccountList;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;

import analytics.AnalyticsTracker;

import logging.Logger;

public class ReplaceReasonListFragment extends AppBaseFragment<BasePresenter>
        implements AppView {

    /**
     * The arguments must carry the reason list under replaceResonList for setUpFragmentUI to find
     * it.
     */
    public static Fragment newInstance(Bundle bundle) {
        ReplaceReasonListFragment replaceReasonListFragment = new ReplaceReasonListFragment();
        replaceReasonListFragment.setArguments(bundle);
        return replaceReasonListFragment;
    }

    @BindView(ViewIds.toolBar)
    protected NavigationBar toolBar;
    @BindView(ViewIds.title)
    protected AppCompatTextView listTitle;
    @BindView(ViewIds.list_denomination)
    DBSAccountList listDenomination;

    /**
     * Looked up from the toolbar in setUpFragmentUI rather than bound, so it is null until that
     * method runs.
     */
    public AppCompatImageView backButton;

    /**
     * Any exception is logged and swallowed, including a ClassCastException when the host is not a
     * MoreActivity. goBack is called either way.
     */
    private void onAccountSelected(DBSAccount account, boolean selected) {
        String reason;
        try {
            reason = account.getAccountName();
            String code = account.getAccountNumber();
            MoreActivity act = (MoreActivity) getActivity();
            act.updateTokenReplaceFragment(reason,code);
        }catch(Exception e) {
            Logger.error(e.getLocalizedMessage());
        }
        goBack();
    }

    /**
     * Pops only when the back stack has at least one entry. With zero entries, or with no
     * FragmentManager, nothing happens and the fragment stays on screen.
     */
    public final void goBack() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            Logger.debug("unable to go back, fm null");
            return;
        }
        int entryCount = fragmentManager.getBackStackEntryCount();
        if (entryCount>0)
            fragmentManager.popBackStack();

    }

    @OnClick(ViewIds.back_btn)
    public void handleBackButton() {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), "btnNext");
        // Leaves through the activity's back handling, whereas a selection pops the back stack
        // directly.
        getActivity().onBackPressed();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_select_limit;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View parentView) {
        super.setUpFragmentUI(intent, savedInstanceState, parentView);
        ((TextView) toolBar.findViewById(ViewIds.text)).setText(getString(StringRes.inittkn_replace_reasontittle));
        backButton = toolBar.findViewById(ViewIds.back_btn);
        backButton.setContentDescription(getString(StringRes.close));

        Bundle args = getArguments();
        // The layout's title view is hidden, so the toolbar text is the only title shown.
        listTitle.setVisibility(View.GONE);

        // Without arguments, the list widget is given null.
        ArrayList<DBSAccount> accounts = null;
        if (args != null)
            accounts = args.getParcelableArrayList("replaceResonList");

        listDenomination.setAccounts(accounts);
        listDenomination.setSelectionType(0);
        listDenomination.setViewType(3);
        listDenomination.setOnItemSelectListener((account, selected) -> onAccountSelected(account, selected));

    }

}
