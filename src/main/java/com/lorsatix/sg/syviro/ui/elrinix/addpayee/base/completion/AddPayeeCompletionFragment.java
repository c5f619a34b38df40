package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion;

import androidx.fragment.app.Fragment;

/**
 * Completion page of adding a (non-PayNow) payee. Once the payee is added there is nothing to
 * go back to, so back closes the add-payee flow.
 */
public class AddPayeeCompletionFragment extends Fragment {

    public boolean onBackButtonPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }
}
