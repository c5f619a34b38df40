package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.base.confirmation;

import androidx.fragment.app.Fragment;

import app.notice.TransferRules;

/**
 * Confirmation page of an ad hoc transfer, shown between the input page and the completion page.
 */
public class AdhocConfirmationFragment extends Fragment {

    /**
     * The transfer rules, set by ConfirmationFragmentInjector.
     */
    public TransferRules transferRules;
}
