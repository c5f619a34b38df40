package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.documentsupload;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import resources.LayoutIds;

/**
 * Evravan application step where the applicant uploads the supporting documents. The review step returns here (by this class's simple name as the back stack tag) when the
 * applicant edits this section.
 */
public class EvravanDocumentsUploadFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.layout_evravan_step_fragment;
    }
}
