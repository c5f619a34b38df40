/*
 * Bottom sheet that picks its notice text from the policy type stored in its arguments. The
 * continue button calls the caller's listener, or dismisses the sheet when no listener is set. The
 * type survives recreation because it sits in the arguments, but the listener is a plain field and
 * does not.
 */
package com.lorsatix.generalinsurance.bancainsurancedetails.multigen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.syviro.R;

/**
 * The notice shown before a policy page of the insurer opens outside the app: its text for the
 * kind of policy ("LI" life insurance, else general insurance) and a continue button, which the
 * caller's listener handles.
 */
public class BancaDisclaimerBottomSheet extends BottomSheetDialogFragment {

    /**
     * Arguments key read back in onCreateView.
     */
    private static final String ARG_POLICY_TYPE = "policyType";

    /**
     * Lost when the sheet is recreated; continue then only dismisses.
     */
    private View.OnClickListener onContinueListener;

    /**
     * The type goes in the arguments rather than a field, so the right text shows again after
     * recreation.
     */
    public static BancaDisclaimerBottomSheet newInstance(String policyType) {
        BancaDisclaimerBottomSheet sheet = new BancaDisclaimerBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_POLICY_TYPE, policyType);
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnContinueListener(View.OnClickListener onContinueListener) {
        this.onContinueListener = onContinueListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gi_banca_disclaimer_sheet, container, false);
        // No arguments or no stored type gives null, which selects the general insurance text.
        String policyType = getArguments() == null ? null : getArguments().getString(ARG_POLICY_TYPE);
        TextView text = view.findViewById(R.id.banca_disclaimer_text);
        // The match is case-insensitive, so "li" and "Li" also select the life insurance text.
        text.setText("LI".equalsIgnoreCase(policyType)
                ? R.string.banca_disclaimer_life_insurance : R.string.banca_disclaimer_general_insurance);
        view.findViewById(R.id.banca_disclaimer_continue).setOnClickListener(v -> {
            // A listener replaces dismissal, so it must close the sheet itself if the sheet should
            // go.
            if (onContinueListener != null) {
                onContinueListener.onClick(v);
            } else {
                dismiss();
            }
        });
        return view;
    }
}
