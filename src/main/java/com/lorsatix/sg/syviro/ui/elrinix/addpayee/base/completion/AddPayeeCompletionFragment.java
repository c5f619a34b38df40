package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.widget.model.PreviewModel;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation.AddPayeeConfirmationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Completion page of adding a (non-PayNow) payee: the details of the payee added and the bank's
 * reference. Once the payee is added there is nothing to go back to, so back and done close the
 * add-payee flow.
 */
public class AddPayeeCompletionFragment extends Fragment {

    private static final String ARG_PREVIEWS = "previews";
    private static final String ARG_REFERENCE = "host_transaction_id";

    public static AddPayeeCompletionFragment newInstance(List<PreviewModel> previews, String reference) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PREVIEWS, previews == null ? new ArrayList<>() : new ArrayList<>(previews));
        args.putString(ARG_REFERENCE, reference);
        AddPayeeCompletionFragment fragment = new AddPayeeCompletionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_payee_completion, container, false);
        Bundle args = requireArguments();
        String reference = args.getString(ARG_REFERENCE);
        ((TextView) view.findViewById(R.id.tv_completion_reference)).setText(
                reference == null || reference.isEmpty() ? "" : getString(R.string.s7payee_reference, reference));
        AddPayeeConfirmationFragment.showRows((LinearLayout) view.findViewById(R.id.completion_rows),
                args.<PreviewModel>getParcelableArrayList(ARG_PREVIEWS));
        view.findViewById(R.id.btn_done).setOnClickListener(v -> onBackButtonPressed());
        return view;
    }

    public boolean onBackButtonPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }
}
