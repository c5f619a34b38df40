package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a scheduled remittance created or updated.
 */
public class CreateSIResponse extends BaseResponse {
}
