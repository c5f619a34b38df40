/*
 * Builds an error screen entirely from its arguments: newInstance packs the code, title, message,
 * both button texts and the back flag into one Bundle, and onViewCreated reads them back into the
 * layout's views. Leaving the screen goes back one step when the parent fragment manager has a
 * back stack entry, and ends the hosting activity otherwise.
 */
package com.lorsatix.virtualbanking.ui.myinfoerror;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorsatix.virtualbanking.R;

/**
 * The error screen of the onboarding journey: the server's error code with its title, message and
 * buttons. The main button closes the screen; the second button shows only when it has a text.
 * Where back is not enabled, the back key does nothing here.
 */
public class MyInfoErrorFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onViewCreated; renaming one on one side only leaves
     * that field empty or falls back to its default.
     */
    public static final String ARG_ERROR_CODE = "error_code";
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_BUTTON = "button";
    public static final String ARG_SECOND_BUTTON = "second_button";
    public static final String ARG_BACK_ENABLED = "back_enabled";

    public static MyInfoErrorFragment newInstance(String errorCode, String title, String message, String button,
            String secondButton, boolean isBackEnabled) {
        MyInfoErrorFragment fragment = new MyInfoErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ERROR_CODE, errorCode);
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_BUTTON, button);
        bundle.putString(ARG_SECOND_BUTTON, secondButton);
        bundle.putBoolean(ARG_BACK_ENABLED, isBackEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The error screen for a code, with back enabled.
     */
    public static MyInfoErrorFragment newInstanceWithCode(String errorCode, String title, String message, String button,
            String secondButton) {
        return newInstance(errorCode, title, message, button, secondButton, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_myinfo_error, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment was made without arguments, so create it through one of the
        // factory methods.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_error_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.tv_error_message)).setText(args.getString(ARG_MESSAGE));
        Button button = view.findViewById(R.id.btn_error_primary);
        button.setText(args.getString(ARG_BUTTON));
        button.setOnClickListener(v -> close());
        Button secondButton = view.findViewById(R.id.btn_error_secondary);
        String secondText = args.getString(ARG_SECOND_BUTTON);
        // TextUtils.isEmpty treats null and "" alike, so a missing second text hides the button
        // rather than showing it blank.
        secondButton.setVisibility(TextUtils.isEmpty(secondText) ? View.GONE : View.VISIBLE);
        secondButton.setText(secondText);
        // A missing flag reads as true, so back is blocked only when false was passed explicitly.
        if (!args.getBoolean(ARG_BACK_ENABLED, true)) {
            // The callback is tied to the view's lifecycle, so the blocking ends when this view is
            // destroyed and cannot outlive the screen.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            // back is disabled on this error
                        }
                    });
        }
    }

    private void close() {
        // With an empty back stack there is no step to pop, so finishing the activity is the only
        // way off the screen.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            requireActivity().finish();
        }
    }
}
