package com.lorsatix.sg.syviro.ui.cardservice.activatecardlauncher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import res.LayoutIds;
import res.ViewIds;

/**
 * Menu of card services (activation and the other card actions) under a navigation bar whose back
 * button leaves the menu.
 */
public class CardServiceMenuFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @BindView(ViewIds.cards_menu_recyclerview)
    RecyclerView mCardServiceMenuList;
    @BindView(ViewIds.toolBar)
    NavigationBar toolBar;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_service_menu;
    }

    /**
     * The binding class wires this to back_btn.
     */
    @OnClick(ViewIds.back_btn)
    public void handleBackButton() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
