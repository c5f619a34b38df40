package com.lorsatix.sg.syviro.models.settings.activateibdevice.model;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of the request that starts activating this device as the IB secure device.
 */
public class InitTokenActivationResponse extends BaseResponse {
}
