/*
 * Shows a non-cancelable alert dialog whose whole content is one inflated layout. Its window
 * background is made transparent, so only the layout's own drawing shows. Each lifecycle override
 * notifies ViewUtils before handing on to the superclass.
 */
package com.lorsatix.sg.syviro.ui.transactions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import views.ViewUtils;

import hw.LayoutIds;

import org.jetbrains.annotations.NotNull;

/**
 * Non-cancelable dialog about the charges for printed statements.
 */
public class PrintStatementChargesDialog extends DialogFragment {

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // No parent is given because the dialog supplies one; builder.setView attaches the view.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(LayoutIds.layout_printed_statement_chagres_dialog, null);

        // Set on the DialogFragment so that back presses and outside touches do not dismiss it.
        setCancelable(false);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Guarded because getWindow can return null; the background change is skipped in that
        // case.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onResume() {
        // Here and in the three overrides below, the ViewUtils hook runs before super.
        ViewUtils.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        ViewUtils.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onStart() {
        ViewUtils.onFragmentStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewUtils.onFragmentStop(this);
        super.onStop();
    }
}
