package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.models;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer with the details of a DalviRen account. The account details screen takes it
 * whole; it reads no field of its own.
 */
public class DalviRenAccountDetailsResponse extends BaseResponse {
}
