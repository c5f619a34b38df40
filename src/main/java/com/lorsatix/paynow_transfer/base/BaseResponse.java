package com.lorsatix.paynow_transfer.base;

/**
 * Response of a PayNow transfer call, carrying the model of type T that the call returns, or the
 * server's error code, message and reference when it refused the call.
 */
public class BaseResponse<T> {
    private T data;
    private String errorCode;
    private String errorMessage;
    private String reference;
    private boolean noAccess;

    public BaseResponse() {
    }

    public BaseResponse(T data, String errorCode, String errorMessage, String reference) {
        this.data = data;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.reference = reference;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getReference() {
        return reference;
    }

    /**
     * True when the customer may not use the service the call belongs to.
     */
    public boolean isNoAccess() {
        return noAccess;
    }
}
