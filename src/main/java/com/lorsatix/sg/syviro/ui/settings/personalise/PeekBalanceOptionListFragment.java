package com.lorsatix.sg.syviro.ui.settings.personalise;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.accountlist.DBSAccountList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import res.LayoutIds;
import res.ViewIds;

/**
 * Lists the accounts that peek balance can show. The cross icon in the top bar closes the list.
 */
public class PeekBalanceOptionListFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @BindView(ViewIds.image_top_nav_left)
    ImageView imageTopNavLeft;
    @BindView(ViewIds.text_toolbar_title)
    TextView toolbarText;
    @BindView(ViewIds.account_list)
    DBSAccountList accountListView;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_peek_balance_option_list;
    }

    /**
     * The binding class wires this to image_top_nav_left.
     */
    @OnClick(ViewIds.image_top_nav_left)
    public void onCrossIconClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
