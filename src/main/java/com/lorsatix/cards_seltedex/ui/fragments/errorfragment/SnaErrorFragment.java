package com.lorsatix.cards_seltedex.ui.fragments.errorfragment;

import androidx.databinding.ViewDataBinding;

import com.lorsatix.cards_seltedex.base.BaseFragment;

import mfe.R;

import viewmodel.CardsPayControlViewModel;

/**
 * The service-not-available screen of the flow: only referenced (by the flow's activity), so minimal.
 */
public class SnaErrorFragment extends BaseFragment<CardsPayControlViewModel, ViewDataBinding> {

    @Override
    public CardsPayControlViewModel createViewModel() {
        return getActivityViewModel();
    }

    @Override
    public void initUI() {
    }

    @Override
    public int layoutId() {
        return R.layout.cpc_activity_mfe;
    }
}
