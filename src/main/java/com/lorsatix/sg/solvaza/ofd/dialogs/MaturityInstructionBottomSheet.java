/*
 * Shows a list of maturity instructions, each with optional rollover options, in a fully expanded
 * bottom sheet and reports the chosen instruction and option to an InstructionListener.
 * newInstance packs the list and the preselected keys into the fragment arguments, onCreate
 * unpacks them into key lookups, and onCreateView binds the views and hands the list and
 * preselection to the adapter. Once the dialog is shown, its BottomSheetBehavior is stored, and
 * any later hide goes through DismissCallback into onClose. onClose also runs on cancel, and it
 * resolves the adapter's current keys into objects for the listener. The listener must be set
 * before the sheet closes.
 */
package com.lorsatix.sg.solvaza.ofd.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.CollectionUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.Drawables;
import resources.Ids;
import resources.Layouts;

import com.lorsatix.sg.solvaza.models.common.KeyValuePair;
import com.lorsatix.sg.solvaza.models.ofd.landing.model.MaturityInstruction;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.collect.Lists;

import adapters.MaturityInstructionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter reports row picks back through onOptionSelected, since this sheet registers itself
 * as the adapter's listener.
 */
public class MaturityInstructionBottomSheet extends BottomSheetDialogFragment
        implements MaturityInstructionAdapter.MaturityInstructionAdapterListener {

    @BindView(Ids.iv_close)
    AppCompatImageView mCloseButton;

    @BindView(Ids.rv_maturity_instruction)
    RecyclerView maturityInstructionRecyclerView;

    @BindView(Ids.tv_maturity_instruction_note)
    DBSTextView noteTextView;

    public MaturityInstructionAdapter adapter;
    /**
     * Null until onDialogShown runs, so onOptionSelected and the close button rely on the dialog
     * having been shown.
     */
    public BottomSheetBehavior behavior;

    public List<MaturityInstruction> instructions;
    /**
     * Filled in onCreate from the argument list; when two instructions share a key, the later one
     * wins.
     */
    public Map<String, MaturityInstruction> instructionsByKey;
    /**
     * Options of every instruction are merged into one map, so an option key used under two
     * instructions keeps only the last one.
     */
    public Map<String, KeyValuePair> optionsByKey;
    public String selectedInstruction;
    public String selectedRolloverOption;
    /**
     * Set by updateSelection and passed to the listener; null when the instruction key is empty or
     * unknown.
     */
    public MaturityInstruction currentInstruction;
    public KeyValuePair currentOption;
    public InstructionListener listener;
    /**
     * Only takes effect if set before onCreateView, because setUpViews reads it once.
     */
    public String note;

    public static MaturityInstructionBottomSheet newInstance(List<MaturityInstruction> instructions,
                                                             String selectedInstruction,
                                                             String selectedRolloverOption) {
        MaturityInstructionBottomSheet bottomSheet = new MaturityInstructionBottomSheet();

        Bundle args = new Bundle();
        // The cast requires the caller's list to really be an ArrayList of Parcelable items; any
        // other List type throws ClassCastException here.
        args.putParcelableArrayList("MATURITY_INSTRUCTIONS", (ArrayList<? extends Parcelable>) instructions);
        args.putString("SELECTED_INSTRUCTION", selectedInstruction);
        args.putString("SELECTED_ROLLOVER_OPTION", selectedRolloverOption);
        bottomSheet.setArguments(args);

        return bottomSheet;
    }

    /**
     * Static entry point that lets DismissCallback reach the private onClose.
     */
    public static void notifyClosed(MaturityInstructionBottomSheet sheet) {
        sheet.onClose();
    }

    public void setListener(InstructionListener listener) {
        this.listener = listener;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public void onOptionSelected(String instruction, String option, boolean shouldConfirmInstant) {
        updateSelection(instruction, option);

        if (!shouldConfirmInstant) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void updateSelection(String instruction, String option) {
        // An empty key, or one missing from instructionsByKey, leaves both currentInstruction and
        // currentOption null.
        currentInstruction = TextUtils.isEmpty(instruction) ? null : instructionsByKey.get(instruction);

        if (currentInstruction != null && currentInstruction.getOptions() != null) {
            // The option is looked up only among the chosen instruction's own options.
            currentOption = TextUtils.isEmpty(option) ? null : findOption(currentInstruction, option);
        } else {
            currentOption = null;
        }
    }

    /**
     * Scans every option without stopping early, so with duplicate keys the last match is
     * returned, and null is returned when none match; the caller ensures getOptions() is non-null.
     */
    private static KeyValuePair findOption(MaturityInstruction instruction, String key) {
        KeyValuePair found = null;
        for (KeyValuePair item : instruction.getOptions()) {
            if (key.equals(item.getKey())) {
                found = item;
            }
        }
        return found;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            instructions = args.getParcelableArrayList("MATURITY_INSTRUCTIONS");
            selectedInstruction = args.getString("SELECTED_INSTRUCTION");
            selectedRolloverOption = args.getString("SELECTED_ROLLOVER_OPTION");

            // A missing list becomes empty, so the loop below and the adapter never see null.
            instructions = instructions == null ? Lists.<MaturityInstruction>newArrayList() : instructions;
            instructionsByKey = new HashMap<>();
            optionsByKey = new HashMap<>();

            for (MaturityInstruction item : instructions) {
                instructionsByKey.put(item.getKey(), item);

                if (!CollectionUtils.isEmpty(item.getOptions())) {
                    for (KeyValuePair option : item.getOptions()) {
                        optionsByKey.put(option.getKey(), option);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The sheet container only exists once the dialog is shown, so its behavior is looked up
        // in the show listener rather than here.
        bottomSheetDialog.setOnShowListener(dialog -> onDialogShown(dialog));

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.bottom_sheet_maturity_instruction, container, false);

        ButterKnife.bind(this, view);

        // A transparent window lets the rounded top drawable set in onDialogShown show its
        // corners.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setUpViews();

        return view;
    }

    private void onDialogShown(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackground(getResources().getDrawable(Drawables.rounded_corners_top));

        // Stored for later hides; from here on, setting STATE_HIDDEN triggers DismissCallback.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setBottomSheetCallback(new DismissCallback(this));
    }

    private void setUpViews() {
        adapter = new MaturityInstructionAdapter(getActivity(), instructions);
        adapter.setListener(this);

        maturityInstructionRecyclerView.setNestedScrollingEnabled(false);
        maturityInstructionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        maturityInstructionRecyclerView.setAdapter(adapter);

        // Preselects the keys passed to newInstance; either may be null.
        adapter.setSelection(selectedInstruction, selectedRolloverOption);

        mCloseButton.setOnClickListener(this::onCloseClicked);

        // When the note is empty the layout's own text is left in place.
        if (!TextUtils.isEmpty(note)) {
            noteTextView.setText(note);
        }
    }

    /**
     * Closing treats the adapter's current selection as final and hides the sheet with it.
     */
    private void onCloseClicked(View view) {
        onOptionSelected(adapter.getSelectedInstruction(), adapter.getSelectedOption(), false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onClose();
    }

    private void onClose() {
        // Reads the selection from the adapter rather than from the last onOptionSelected
        // arguments, so instant picks that never hid the sheet are still reported.
        updateSelection(adapter.getSelectedInstruction(), adapter.getSelectedOption());
        listener.onInstructionConfirmed(currentInstruction, currentOption);
    }

    /**
     * Either argument may be null when the selected key did not match a known instruction or
     * option.
     */
    public interface InstructionListener {

        void onInstructionConfirmed(MaturityInstruction maturityInstruction, KeyValuePair option);
    }

    public static class DismissCallback extends BottomSheetBehavior.BottomSheetCallback {

        private final MaturityInstructionBottomSheet sheet;

        public DismissCallback(MaturityInstructionBottomSheet sheet) {
            this.sheet = sheet;
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // not implemented
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                MaturityInstructionBottomSheet.notifyClosed(sheet);
                sheet.dismiss();
            }
        }
    }
}
