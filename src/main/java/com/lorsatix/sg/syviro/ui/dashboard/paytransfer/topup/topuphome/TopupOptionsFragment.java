package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.topuphome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity;

import app.binding.TopupMenuBinding;

/**
 * The top-up home, listing what can be topped up; a finished top-up goes back to it by its
 * back-stack name (its simple class name). The PSEA item starts a PSEA top-up; the cheques item
 * opens the cheques and demand drafts.
 */
public class TopupOptionsFragment extends Fragment {

    public TopupMenuBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = TopupMenuBinding.inflate(inflater, container, false);
        binding.navigationBar.setTitleText(getString(R.string.topup_title));
        // The binding's field names don't follow its ids (see TopupMenuBinding): the item is looked
        // up by its id.
        binding.getRoot().findViewById(R.id.topup_psea)
                .setOnClickListener(v -> ((TopupActivity) requireActivity()).openPseaTopup());
        binding.getRoot().findViewById(R.id.topup_cheques)
                .setOnClickListener(v -> ((TopupActivity) requireActivity()).openCheques());
        return binding.getRoot();
    }
}
