package com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply with a portfolio account's mailing addresses; only its status is read so far.
 */
public class GetMultipleAddressesResponse extends BaseResponse {
}
