/*
 * Holds the PayNow screen's state as LiveData and forwards session data and logout requests to the
 * PayNowSessionApi kept in dataSource. Rx subscriptions are collected in disposables, which
 * onCleared disposes together.
 */
package paynow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.paynow_transfer.base.BaseObserver;
import com.lorsatix.paynow_transfer.base.DialogState;
import com.lorsatix.paynow_transfer.models.BaseDataModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import paynow.transfer.PayNowSessionApi;

public class PaynowViewModel extends ViewModel {
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Not assigned in this class, so it must be set from outside before sendData or logout can
     * reach the session API.
     */
    public PayNowSessionApi dataSource;

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MutableLiveData<DialogState> dialogState = new MutableLiveData<>();

    /**
     * Posting "EXIT" finishes the screen's activity.
     */
    public MutableLiveData<String> exitEvent = new MutableLiveData<>();



    public MutableLiveData<DialogState> getDialogState() {
        return dialogState;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing cancels any logout subscription still in flight; RxJava disposes anything
        // added to a disposed CompositeDisposable at once.
        disposables.dispose();
    }

    public void sendData(Map<String, Object> data) {
        // A null dataSource turns this into a silent no-op, and the data is dropped.
        if (dataSource != null) {
            dataSource.saveSessionData(data);
        }
    }


    public void logout() {
        // Unlike sendData, this dereferences dataSource directly, so it needs dataSource set
        // before the call.
        disposables.add(
                dataSource.logout().subscribe(new BaseObserver<BaseDataModel>(getDialogState(), true) {
                    @Override
                    public void onSuccess(BaseDataModel dataModel) throws Exception {
                        // The string LOGOUT is posted to errorMessage, so observers of that
                        // LiveData receive it as a signal mixed in with any error text.
                        getErrorMessage().postValue("LOGOUT");

                    }
                }));

    }
}
