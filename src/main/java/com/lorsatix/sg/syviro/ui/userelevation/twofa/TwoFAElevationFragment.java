package com.lorsatix.sg.syviro.ui.userelevation.twofa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.userelevation.smselevation.TwoFASMSElevationFragment;
import com.lorsatix.sg.syviro.ui.userelevation.tokenelevation.TwoFATokenElevationFragment;

/**
 * The two-factor elevation dialog: it holds the SMS OTP step (TwoFASMSElevationFragment) when the
 * server enables SMS for the elevation, else the token step (TwoFATokenElevationFragment). The
 * screen that asked for it is its target fragment (or the callback, or the activity), which the
 * step tells of the accepted code (onElevationSuccess); the step then dismisses the dialog.
 */
public class TwoFAElevationFragment extends DialogFragment {

    /**
     * Told when the customer leaves the elevation with back; forceLogout asks for a logout.
     */
    public interface ElevationBackListener {
        void onBackFromElevation(boolean forceLogout);
    }

    /**
     * Told when the customer cancels the elevation; forceLogout asks for a logout.
     */
    public interface TwoFAElevationCancelListener {
        void onCancelFromElevation(boolean forceLogout);
    }

    /**
     * A screen that asks for a two-factor elevation.
     */
    public interface TwoFAElevationListener extends ElevationBackListener {
    }

    private ElevationResponse elevationResponse;
    private ElevationCallback callback;
    private ElevationBackListener backListener;
    private TwoFAElevationCancelListener cancelListener;

    /**
     * The dialog for the response, with target as its target fragment, or null when the server
     * allows neither an SMS OTP nor a token.
     */
    public static TwoFAElevationFragment createForFragment(ElevationResponse response, Fragment target) {
        if (response == null || ("false".equalsIgnoreCase(response.getSmsEnabledForElevation())
                && "false".equalsIgnoreCase(response.getTokenEnabledForElevation()))) {
            return null;
        }
        TwoFAElevationFragment fragment = new TwoFAElevationFragment();
        fragment.elevationResponse = response;
        fragment.setTargetFragment(target, 0);
        return fragment;
    }

    /**
     * The dialog for a request that asked for elevation outside a screen (a funds service call):
     * the steps tell the callback, going back is told to it too; null as createForFragment.
     */
    public static TwoFAElevationFragment createForCallback(ElevationResponse response, Fragment target,
            ElevationCallback callback) {
        TwoFAElevationFragment fragment = createForFragment(response, target);
        if (fragment != null) {
            fragment.callback = callback;
            fragment.setBackListener(callback::onBackFromElevation);
        }
        return fragment;
    }

    public void setBackListener(ElevationBackListener backListener) {
        this.backListener = backListener;
    }

    public void setCancelListener(TwoFAElevationCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Closes the dialog; back tells the back listener, otherwise the cancel listener is told.
     */
    public void dismissDialog(boolean back) {
        if (back && backListener != null) {
            backListener.onBackFromElevation(false);
        } else if (!back && cancelListener != null) {
            cancelListener.onCancelFromElevation(false);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancelFromElevation(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_twofa_elevation, container, false);
        view.findViewById(R.id.twofa_cancel).setOnClickListener(v -> dismissDialog(false));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null || elevationResponse == null) {
            return;
        }
        String defaultType = elevationResponse.getDefaultElevationType() == null ? "" : elevationResponse.getDefaultElevationType();
        Fragment step = "true".equalsIgnoreCase(elevationResponse.getSmsEnabledForElevation())
                ? TwoFASMSElevationFragment.newInstance(true, elevationResponse, defaultType, true, callback, false)
                : TwoFATokenElevationFragment.newInstance(true, elevationResponse, defaultType, true, callback);
        getChildFragmentManager().beginTransaction().replace(R.id.twofa_container, step).commit();
    }
}
