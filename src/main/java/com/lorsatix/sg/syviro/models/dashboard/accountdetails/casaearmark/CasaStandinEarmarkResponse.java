package com.lorsatix.sg.syviro.models.dashboard.accountdetails.casaearmark;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer on a current or savings account's standing-instruction earmarks. The account
 * details screen takes it whole; it reads no field of its own.
 */
public class CasaStandinEarmarkResponse extends BaseResponse {
}
