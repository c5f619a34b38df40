/*
 * Loading dialog used by FrameworkActivity. newInstance stores a message and an optional
 * cancellation flag, as strings, in the argument bundle. onCreateDialog reads them back to fill or
 * hide the message text, starts a frame animation on the progress image, clears the window
 * background and sets cancelability from the flag. Lifecycle callbacks are reported to ViewUtils
 * before the superclass call.
 */
package com.lorsatix.android.framework.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import util.StringUtils;
import com.lorsatix.sg.syviro.R;
import lifecycle.ViewUtils;
import logging.Logger;

/**
 * loading progress dialog shown by the FrameworkActivity..
 */
public class LoadingProgressbar extends DialogFragment {

    /**
     * Filled from getArguments() in onCreateDialog, and getDismissFlag reads it, so before that
     * call the flag is always false.
     */
    public Bundle arguments;
    /**
     * Assigned in onAttach and used as the Dialog context, so onCreateDialog depends on attach
     * having already run.
     */
    public Activity activity;

    /**
     * create the dialog with a message and an optional cancellation flag.
     */

    public static LoadingProgressbar newInstance(String... messages) {

        LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
        Bundle bundle = new Bundle();
        // messages must hold at least one element, because an empty array throws
        // ArrayIndexOutOfBoundsException here.
        bundle.putString("message", messages[0]);
        if (messages.length > 1) {
            // FrameworkActivity.showBaseProgress overwrites this slot with its own dismiss flag
            // before calling here.
            bundle.putString("allow_cancellation", messages[1]);
        }
        loadingProgressbar.setArguments(bundle);

        return loadingProgressbar;

    }

    public boolean getDismissFlag() {

        boolean dismissFlag = false;
        // Only the text "true", in any case, enables cancellation: "TRUE" gives true, while "yes"
        // or a missing key gives false.
        if (arguments != null && arguments.containsKey("allow_cancellation")
                && arguments.getString("allow_cancellation").equalsIgnoreCase("true")) {

            dismissFlag = true;
        }
        Logger.d("getDismissFlag %b",dismissFlag);
       return dismissFlag;

    }

    public final void makeArrowAnimation(View v) {
        // the progress image runs a frame animation
        ImageView button = v.findViewById(R.id.progress_bar);
        if (button != null) {
            button.setBackgroundResource(R.drawable.ic_loading_animated);
            AnimationDrawable frameAnimation = (AnimationDrawable) button.getBackground();
            if (frameAnimation != null) {
                // The start is posted to the view's message queue, so it runs later and not inside
                // onCreateDialog.
                v.post(() -> {
                    frameAnimation.start();
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(activity);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View v = mInflater.inflate(R.layout.loading_progressbar, null);
        arguments = getArguments();

        String message = "";
        AppCompatTextView progresBarMessage = v.findViewById(R.id.progress_bar_message);

        if (arguments != null && arguments.containsKey("message")) {
            message = arguments.getString("message");
        }
        // A missing or empty message hides the text view, so the dialog shows only the animation.
        if (StringUtils.isEmpty(message)) {
            progresBarMessage.setText("");
            progresBarMessage.setVisibility(View.GONE);
        } else {
            progresBarMessage.setText(message);
        }
        // load animation
        makeArrowAnimation(v);
        dialog.setContentView(v);
        // The transparent background means only the inflated layout is visible, without the
        // dialog's default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(getDismissFlag());
        return dialog;
    }

    @Override
    public void onPause() {
        ViewUtils.onPauseFragment(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ViewUtils.onResumeFragment(this);
        super.onResume();
    }

    @Override
    public void onStart() {

        ViewUtils.onStartFragment(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewUtils.onStopFragment(this);
        super.onStop();
    }

}
