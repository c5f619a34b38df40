package com.lorsatix.sg.syviro.models.settings.activateibdevice.model;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of the secure device activation submit; its status message is what the error dialog
 * showed.
 */
public class SubmitTokenActivationResponse extends BaseResponse {
}
