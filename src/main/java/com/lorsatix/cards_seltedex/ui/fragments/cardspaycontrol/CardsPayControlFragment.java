package com.lorsatix.cards_seltedex.ui.fragments.cardspaycontrol;

import androidx.databinding.ViewDataBinding;

import com.lorsatix.cards_seltedex.base.BaseFragment;

import mfe.R;

import viewmodel.CardsPayControlViewModel;

/**
 * The payment controls page (its cards and their controls): only referenced in the first commit, so minimal.
 */
public class CardsPayControlFragment extends BaseFragment<CardsPayControlViewModel, ViewDataBinding> {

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
