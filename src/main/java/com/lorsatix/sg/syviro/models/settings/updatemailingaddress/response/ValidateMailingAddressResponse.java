package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of the mailing address validation: its status only.
 */
public class ValidateMailingAddressResponse extends BaseResponse {
}
