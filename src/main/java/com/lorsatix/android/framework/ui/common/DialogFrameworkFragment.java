/*
 * Base dialog fragment that only accepts a FrameworkActivity as host and keeps a typed reference
 * to it from onAttach. Each start, resume, pause and stop is reported to ViewUtils before the
 * superclass call. On resume the dialog window is stretched to fill the screen.
 */
package com.lorsatix.android.framework.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import lifecycle.ViewUtils;

/**
 * @see DialogFragment
 */
public class DialogFrameworkFragment extends DialogFragment {

    /**
     * Set only in onAttach, so it is null until the fragment is attached.
     */
    public FrameworkActivity activity;

    /**
     * Throws IllegalStateException so that a host which is not a FrameworkActivity is rejected at
     * attach time with a clear message, before the cast in onAttach would throw
     * ClassCastException.
     */
    private static final void checkActivityInstance(@NonNull Context context) {
        if (!(context instanceof FrameworkActivity)) {
            throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        checkActivityInstance(context);
        activity = (FrameworkActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        ViewUtils.onResumeFragment(this);
        // getDialog() is null when the fragment is shown as an embedded fragment rather than as a
        // dialog, and the resize is then skipped.
        Window window = this.getDialog() == null ? null : this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
            // MATCH_PARENT in both directions makes the dialog window as large as the screen
            // instead of wrapping its content.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            this.getDialog().getWindow().setAttributes(params);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        ViewUtils.onPauseFragment(this);
        super.onPause();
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
