package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.settlementdetails;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import resources.LayoutIds;

/**
 * Evravan application step where the applicant picks how trades settle. The review step returns here (by this class's simple name as the back stack tag) when the
 * applicant edits this section.
 */
public class EvravanSettlementDetailsFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.layout_evravan_step_fragment;
    }
}
