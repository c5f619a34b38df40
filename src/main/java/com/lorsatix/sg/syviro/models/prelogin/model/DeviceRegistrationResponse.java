package com.lorsatix.sg.syviro.models.prelogin.model;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the registration of the device's pre-login public key.
 */
public class DeviceRegistrationResponse extends BaseResponse {
}
