/*
 * Shows a dialog fragment whose content is the view inflated from layoutId, with optional cancel
 * and done buttons that both just dismiss it. onCreateDialog inflates the view, then wires the
 * buttons, then hands the view to an AlertDialog. Each lifecycle override calls its ViewUtils
 * counterpart before the superclass method.
 */
package com.lorsatix.ui.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mb.Id;

import views.ViewUtils;

public class DBSPopup extends DialogFragment {

    public int layoutId;
    public View view;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A layoutId of -1 skips inflation, so the view field must already hold a view by then,
        // because bindButtons reads it next.
        if (layoutId != -1){
            view = getActivity().getLayoutInflater().inflate(layoutId, null);
        }

        bindButtons();

        return builder.setView(view).create();
    }

    @Override
    public void onDestroyView() {
        // Removes every child of the parent holding the kept view, so the view field no longer
        // sits inside that parent after this fragment's view is destroyed.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)  {
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }

    public final void onDoneClicked(View view) {
        dismiss();
    }

    /**
     * Buttons are found by fixed ids, and a layout lacking either one just leaves that button
     * unbound.
     */
    public final void bindButtons(){
        View cancelButton = view.findViewById(Id.dbs_popup_button_cancel);
        View doneButton = view.findViewById(Id.dbs_popup_button_done);

        if (cancelButton != null){
            ViewUtils.setOnClickListener(cancelButton, this::onCancelClicked);
        }
        if (doneButton != null){
            ViewUtils.setOnClickListener(doneButton, this::onDoneClicked);
        }
    }

    @Override
    public void onPause() {
        ViewUtils.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ViewUtils.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        ViewUtils.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewUtils.onStop(this);
        super.onStop();
    }
}
