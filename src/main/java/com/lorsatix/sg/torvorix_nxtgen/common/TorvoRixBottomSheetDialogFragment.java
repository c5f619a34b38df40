/*
 * Shows a bottom sheet whose notes come from setNotes and whose continue button runs the callback
 * from setOnContinueListener. Notes set before the view exists are kept in the field and bound in
 * onCreateView, while notes set later are bound at once. The listener hears onOpened when the view
 * is built and onClosed after dismissal, so callers set the listener, callback and notes before
 * showing the sheet.
 */
package com.lorsatix.sg.torvorix_nxtgen.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.iwealthcore.components.SolvaZaNoteView;
import com.lorsatix.sg.iwealthcore.models.notes.NoteItem;

import java.util.ArrayList;
import java.util.List;

import torvorix.R;

/**
 * The important notice shown before an election is previewed: its notes and a button to go on.
 */
public class TorvoRixBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Null until setListener is called, and both listener calls below are skipped while it is.
     */
    private BottomSheetListener listener;
    private Runnable onContinue;
    private List<NoteItem> notes = new ArrayList<>();
    /** The form's analytics section, tagged on the sheet's taps. */
    public String subSection;

    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    public void setOnContinueListener(Runnable onContinue) {
        this.onContinue = onContinue;
    }

    public void setSubSection(String subSection) {
        this.subSection = subSection;
    }

    /** The notices to show; the sheet shows them once its view is made. */
    public void setNotes(List<NoteItem> notes) {
        this.notes = notes;
        // Until onCreateView has run there is no view, so the list is only stored for onCreateView
        // to bind.
        if (getView() != null) {
            ((SolvaZaNoteView) getView().findViewById(R.id.notice_notes)).setData(requireContext(), notes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.torvorix_important_notice_sheet, container, false);
        ((SolvaZaNoteView) view.findViewById(R.id.notice_notes)).setData(requireContext(), notes);
        // With no continue callback a tap does nothing, and the sheet does not close itself here.
        view.findViewById(R.id.btn_notice_continue).setOnClickListener(v -> {
            if (onContinue != null) {
                onContinue.run();
            }
        });
        // Fires each time the view is created, so a recreated sheet reports opened again.
        if (listener != null) {
            listener.onOpened();
        }
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class handles the dismissal first, and only then is the listener told.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClosed();
        }
    }
}
