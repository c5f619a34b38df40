/*
 * Exposes two LiveData streams for a questionnaire screen: resourceData for fetching a
 * questionnaire and resultData for updating a question. Each fetch first posts the shared loading
 * instance, then subscribes through the repository. A success response posts the shared success
 * instance with the response as its data. A response flagged with an error, or a thrown error,
 * posts the shared failed instance. Subscriptions go into the compositeDisposable created in the
 * constructor, and every post uses setValue, so these callbacks must arrive on the main thread.
 */
package app.viewmodel.settings;

import timber.log.Timber;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import questionnaire.QuestionnaireResponse;
import questionnaire.UpdateQuestionResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import base.BaseViewModel;
import base.ResultObserver;

import api2.PresenterImpl;
import app.viewmodel3.Resource;

public class DataViewModel extends BaseViewModel {
    public MutableLiveData<ObjectResource> resourceData = new MutableLiveData<>();
    public MutableLiveData<ResultResource> resultData = new MutableLiveData<>();
    public PresenterImpl repository;

    public DataViewModel(PresenterImpl repository) {
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
    }
    private void postError(Throwable th) {
        // The same static failed instance serves every failure. Its error is replaced by th before
        // it is published.
        Resource failed = ObjectResource.failed;
        failed.setError(th);
        ((MutableLiveData) this.resourceData).setValue(failed);
    }

    private void postResultError(Throwable th) {
        Resource failed = ResultResource.failed;
        failed.setError(th);
        ((MutableLiveData) this.resultData).setValue(failed);
    }

    private void postLoading() {
        this.resourceData.setValue(ObjectResource.loading);
    }

    private void postLoadingResult() {
        this.resultData.setValue(ResultResource.loading);
    }

    /**
     * Setting null resets the stream, so observers receive null and have to handle it.
     */
    public void clearResource() {
        this.resourceData.setValue(null);
    }

    public void clearResult() {
        this.resultData.setValue(null);
    }

    public void fetchResource(Map<String, String> map) {

        postLoading();
        // The loading state is posted before subscribing, so observers see loading first, even if
        // the result arrives at once.
        this.compositeDisposable.add(this.repository.fetchQuestionnaire(map).subscribe(new ResultObserver<QuestionnaireResponse>(true) {

            @Override
            public void onResponse(@NonNull QuestionnaireResponse response) {
                if (response.isHasError()) {
                    Resource failed = ObjectResource.failed;
                    // A flagged response carries no Throwable, so the error is set to null,
                    // replacing the Throwable the failed instance was created with.
                    failed.setError(null);
                    ((MutableLiveData) DataViewModel.this.resourceData).setValue(failed);
                    return;
                }
                Timber.d("Response %s", response.toString());
                DataViewModel.this.postResponse(response);
            }
        }, th -> DataViewModel.this.postError(th)));
    }

    public MutableLiveData<ObjectResource> getResourceData() {
        return this.resourceData;
    }

    public MutableLiveData<ResultResource> getResultData() {
        return this.resultData;
    }

    /**
     * onResponseReceived runs only on this success path; neither failure branch calls it.
     */
    public final void postResponse(QuestionnaireResponse response) {
        onResponseReceived();
        Resource success = ObjectResource.success;
        success.setData(response);
        ((MutableLiveData) this.resourceData).setValue(success);
    }

    /**
     * Mirrors fetchResource but uses resultData and updateQuestion. On success, questionToken is
     * attached to the response.
     */
    public void fetchResultFor(Map<String, String> map, String questionToken) {

        postLoadingResult();
        this.compositeDisposable.add(this.repository.updateQuestion(map).subscribe(new ResultObserver<UpdateQuestionResponse>(true) {

            @Override
            public void onResponse(@NonNull UpdateQuestionResponse resultResponse) {
                if (resultResponse.isHasError()) {
                    Resource failed = ResultResource.failed;
                    failed.setError(null);
                    ((MutableLiveData) DataViewModel.this.resultData).setValue(failed);
                    return;
                }
                // The caller's questionToken is copied onto the response before posting, so the
                // value observed on resultData carries it.
                resultResponse.setQuestionToken(questionToken);
                DataViewModel.this.postResult(resultResponse);
            }
        }, th -> DataViewModel.this.postResultError(th)));
    }

    /**
     * As in postResponse, onResponseReceived runs first, then the shared success instance gets
     * this response as its data.
     */
    public final void postResult(UpdateQuestionResponse resultResponse) {
        onResponseReceived();
        Resource success = ResultResource.success;
        success.setData(resultResponse);
        ((MutableLiveData) this.resultData).setValue(success);
    }
}
