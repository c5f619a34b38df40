package com.lorsatix.android.framework.ui.common;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Receives the outcome of a step-up (2FA) elevation.
 */
public interface ElevationCallback {

    <E extends BaseResponse> void onElevationSuccess(E data);

    <E extends BaseResponse> void onEapiElevationSuccess(E data);

    void onElevationFailed(Object data);

    void getUnmaskAccounts(Object data);

    /**
     * Called before onElevationSuccess; does nothing unless overridden.
     */
    default <E extends BaseResponse> void onElevationSuccessPrePocessor(E response) {
    }

    default void updateCachedRequestOnEAPISuccess(Object response) {
    }

    default <T> void handleMelvaVoProcessing(T response, Class clazz) {
    }

    /**
     * The customer came back from the elevation without completing it (true when by the device's
     * back button); does nothing unless overridden.
     */
    default void onBackFromElevation(boolean isFromDeviceBackBtn) {
    }
}
