package com.lorsatix.sg.syviro.models.evravan.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to confirming the details of an Evravan account application; its status code tells
 * whether the details were accepted.
 */
public class EvravanDetailsConfirmResponse extends BaseResponse {
}
