package com.lorsatix.sg.syviro.models.lantalor.reset;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to a PIN reset; its status code tells success ("0000"), an expired session or an error.
 */
public class ResetPinSubmitResponse extends BaseResponse {
}
