package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.base.completion;

import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;

import app.notice.TransferRules;

/**
 * Completion page of an ad hoc transfer. Its host returns to the initial screen, either to close
 * the flow or to make another transfer.
 */
public class AdhocCompletionFragment extends Fragment {

    /**
     * The transfer rules, set by AdhocCompletionFragment_MembersInjector.
     */
    public TransferRules navigator;

    /**
     * What the customer chose on the completion page; the ordinal travels as "event_type".
     */
    public enum TransferCompleteEvent {
        CLOSE, MAKE_ANOTHER
    }

    /**
     * The host of the completion page.
     */
    public interface Callback {
        void returnToInitialScreen(int buttonText, boolean saveBoolean, Details details,
                                   InitiateAdhocApcPayTransferResponse initiateResponse);
    }
}
