package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import androidx.fragment.app.Fragment;

import remit.common.RemitComponent;

import result.ApiResult;

/**
 * The recurring-transfer tab of the overseas dashboard; its set-up result is set by injection.
 */
public class OverseasRecurringFragment extends Fragment {

    public ApiResult<RemitComponent> subscriber;
}
