package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.transactions.model120k;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer on an account's rewards. The account details screen takes it whole; it reads no
 * field of its own.
 */
public class RewardsEnquiryResponse extends BaseResponse {
}
