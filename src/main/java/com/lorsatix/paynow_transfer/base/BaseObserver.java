package com.lorsatix.paynow_transfer.base;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Consumes the response of one PayNow call: posts Loading when created (if showLoading), unwraps
 * the response's model for onSuccess and posts Hidden, Error or Failed to the dialog state.
 */
public abstract class BaseObserver<T> implements Consumer<BaseResponse<T>> {
    public final MutableLiveData<DialogState> dialogState;
    public final boolean showLoading;

    public BaseObserver(MutableLiveData<DialogState> dialogState, boolean showLoading) {
        this.dialogState = dialogState;
        this.showLoading = showLoading;
        if (showLoading) {
            dialogState.postValue(new UiState.Loading());
        }
    }

    /**
     * A response carrying an error code is posted as Error and onSuccess is not called. An
     * exception from onSuccess is posted as Failed.
     */
    @Override
    public void accept(BaseResponse<T> response) {
        if (response.getErrorCode() != null && !response.getErrorCode().isEmpty()) {
            dialogState.postValue(new UiState.Error(response.getErrorMessage(), response.getErrorCode(), response.getReference(), response.isNoAccess()));
            return;
        }
        try {
            onSuccess(response.getData());
            dialogState.postValue(new UiState.Hidden());
        } catch (Exception e) {
            Logger.error(e);
            dialogState.postValue(new UiState.Failed(e));
        }
    }

    public abstract void onSuccess(T data) throws Exception;
}
