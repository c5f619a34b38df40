/*
 * Adapts a stream of Resource values into LiveData values for a view model. Loading is forwarded
 * only when showLoading is set. Success is checked against the response status code; a passing
 * response runs onSuccess and is then posted as Success, and any other response is posted as
 * ApiError. ErrorCode and Failure are re-wrapped with the same code or error.
 */
package com.lorsatix.accountonboarding.base;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.accountonboarding.models.BaseResponse;

import io.reactivex.functions.Consumer;

import app.ui.StringUtils2;

public abstract class ResultObserver<T extends BaseResponse> implements Consumer<Resource<T>> {
    public MutableLiveData<Resource> liveData;
    public boolean showLoading;
    /**
     * When true, success means a blank status code; when false, success requires status 0000, in
     * any case.
     */
    public boolean checkStatusCode;

    public ResultObserver(MutableLiveData<Resource> liveData, boolean showLoading, boolean checkStatusCode) {
        this.liveData = liveData;
        this.showLoading = showLoading;
        this.checkStatusCode = checkStatusCode;
    }

    public abstract void onSuccess(T response) throws Exception;

    private void postFailure(Throwable throwable) {
        this.liveData.postValue(new Resource.Failure(throwable));
    }

    @Override
    public void accept(Resource<T> resource) throws Exception {
        if (resource instanceof Resource.Loading) {
            if (this.showLoading) {
                // postValue may be called from any thread; observers get the value on the main
                // thread, and quick successive posts can collapse into the last one.
                this.liveData.postValue(new Resource.Loading());
            }
        } else if (resource instanceof Resource.Success) {
            Resource.Success<T> success = (Resource.Success<T>) resource;
            BaseResponse response = success.getData();
            // Example: status 0000 passes when checkStatusCode is false but becomes an ApiError
            // when it is true, because it is not blank.
            if (this.checkStatusCode) {
                if (response != null && StringUtils2.isBlank(response.getStatusCode())) {
                    // onSuccess runs before Success is posted; if it throws, the exception leaves
                    // accept and nothing is posted.
                    onSuccess(success.getData());
                    this.liveData.postValue(new Resource.Success<>(success.getData()));
                    return;
                }
                // A null response gives an ApiError with an empty message and an empty code.
                this.liveData.postValue(new Resource.ApiError(response != null ? response.getStatusMsg() : "", response != null ? response.getStatusCode() : ""));
            } else if (response == null || response.getStatusCode() == null || !"0000".equalsIgnoreCase(response.getStatusCode())) {
                this.liveData.postValue(new Resource.ApiError(response != null ? response.getStatusMsg() : "", response != null ? response.getStatusCode() : ""));
            } else {
                onSuccess(success.getData());
                this.liveData.postValue(new Resource.Success<>(success.getData()));
            }
        } else if (resource instanceof Resource.ErrorCode) {
            this.liveData.postValue(new Resource.ErrorCode(((Resource.ErrorCode) resource).getCode()));
        } else {
            postFailure(((Resource.Failure) resource).getError());
        }
    }
}
