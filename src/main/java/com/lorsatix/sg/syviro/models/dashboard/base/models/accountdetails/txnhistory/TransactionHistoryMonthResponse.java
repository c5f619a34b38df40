package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.txnhistory;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer for one month of an account's transaction history. The account details screen
 * takes it whole; it reads no field of its own.
 */
public class TransactionHistoryMonthResponse extends BaseResponse {
}
