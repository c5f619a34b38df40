package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.status;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import resources.LayoutIds;

/**
 * Last step of the Evravan application: the status of the submitted application, opened with
 * the submit response ("evravan_submit_response") and the recorded application
 * ("evravan_details_confirm_response") in its arguments.
 */
public class EvravanApplicationStatusFragment extends AppBaseFragment<BasePresenter> implements AppView {

    public static EvravanApplicationStatusFragment newInstance(Bundle bundle) {
        EvravanApplicationStatusFragment fragment = new EvravanApplicationStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_evravan_step_fragment;
    }
}
