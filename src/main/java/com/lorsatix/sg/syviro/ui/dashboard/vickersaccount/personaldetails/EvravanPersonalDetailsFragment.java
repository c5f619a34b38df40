package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.personaldetails;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import resources.LayoutIds;

/**
 * Evravan application step for the applicant's personal details and addresses. The review step returns here (by this class's simple name as the back stack tag) when the
 * applicant edits this section.
 */
public class EvravanPersonalDetailsFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.layout_evravan_step_fragment;
    }
}
