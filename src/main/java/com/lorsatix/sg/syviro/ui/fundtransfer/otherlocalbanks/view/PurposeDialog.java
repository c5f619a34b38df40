/*
 * Shows a single-choice dialog of purpose descriptions taken from the PurposeList in its
 * arguments. The entry equal to the given selection is checked when the dialog opens. Tapping an
 * entry passes its description to the listener, if one is set, and dismisses the dialog.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.PurposeItem;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.PurposeList;

import java.util.ArrayList;
import java.util.List;

import res.StringRes;

/**
 * The purposes a transfer to another local bank may give, with the current one checked; the
 * chosen purpose's description goes to the listener.
 */
public class PurposeDialog extends DialogFragment {

    /** Told the description of the purpose the customer chose. */
    public interface OnPurposeSelectedListener {
        void onPurposeSelected(String selected);
    }

    /**
     * Held only in this field, not in the arguments, so it has to be set on the instance that is
     * shown. With no listener set, a tap just closes the dialog.
     */
    private OnPurposeSelectedListener listener;

    public static PurposeDialog newInstance(PurposeList purposeList, String selected) {
        PurposeDialog dialog = new PurposeDialog();
        Bundle args = new Bundle();
        args.putParcelable("purposeList", purposeList);
        args.putString("selected", selected);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnPurposeSelectedListener(OnPurposeSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PurposeList purposeList = requireArguments().getParcelable("purposeList");
        String selected = requireArguments().getString("selected");
        List<String> descriptions = new ArrayList<>();
        // -1 tells setSingleChoiceItems to check nothing. It stays -1 when selected matches no
        // description or the list is missing.
        int checked = -1;
        if (purposeList != null && purposeList.purposeItems != null) {
            for (PurposeItem item : purposeList.purposeItems) {
                if (item.getPurposeDesc().equals(selected)) {
                    // The index is taken before the add, so it equals the item's position. If
                    // several descriptions match, the last one stays checked.
                    checked = descriptions.size();
                }
                descriptions.add(item.getPurposeDesc());
            }
        }
        // The click handler reads this same array, so which maps straight to the description shown
        // at that position.
        String[] items = descriptions.toArray(new String[0]);
        return new AlertDialog.Builder(requireContext())
                .setTitle(getString(StringRes.purpose_of_transfer))
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    if (listener != null) {
                        listener.onPurposeSelected(items[which]);
                    }
                    dismiss();
                })
                .create();
    }
}
