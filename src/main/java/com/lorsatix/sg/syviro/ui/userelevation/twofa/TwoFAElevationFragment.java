package com.lorsatix.sg.syviro.ui.userelevation.twofa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.sg.syviro.R;

/**
 * The two-factor elevation dialog. It is offered only when the server allows an SMS OTP or a
 * token for the elevation; the screen that asked for it is its target fragment and gets told
 * when the customer goes back or cancels.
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
     * going back is told to its callback; null as createForFragment.
     */
    public static TwoFAElevationFragment createForCallback(ElevationResponse response, Fragment target,
            com.lorsatix.android.framework.ui.common.ElevationCallback callback) {
        TwoFAElevationFragment fragment = createForFragment(response, target);
        if (fragment != null) {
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_twofa_elevation, container, false);
        TextView method = view.findViewById(R.id.twofa_method);
        boolean sms = elevationResponse != null && !"false".equalsIgnoreCase(elevationResponse.getSmsEnabledForElevation());
        method.setText(sms ? R.string.lc_twofa_sms : R.string.lc_twofa_token);
        view.findViewById(R.id.twofa_cancel).setOnClickListener(v -> dismissDialog(false));
        view.findViewById(R.id.twofa_back).setOnClickListener(v -> dismissDialog(true));
        return view;
    }
}
