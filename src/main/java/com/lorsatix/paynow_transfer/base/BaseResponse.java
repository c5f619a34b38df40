package com.lorsatix.paynow_transfer.base;

/**
 * Response of a PayNow transfer call, carrying the model of type T that the call returns.
 */
public class BaseResponse<T> {
}
