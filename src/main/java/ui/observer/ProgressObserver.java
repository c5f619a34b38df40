/*
 * Wraps an RxJava consumer so each emitted value reaches the subclass's onSuccess only after the
 * activity's progress UI is handled. The constructor can show progress. accept then either hides
 * the progress at once or, when the dialog is a ProgressController, waits for its loading state to
 * report 0 before delivering. A null value shows a fetch error instead of calling onSuccess.
 * Failures are wrapped in ApplicationException, kept in the error field and shown on the view.
 */
package ui.observer;

import androidx.annotation.NonNull;

import analytics.Analytics;

import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.ui.common.ProgressController;
import com.lorsatix.android.framework.util.ApplicationException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import logging.Logger;

public abstract class ProgressObserver<T> implements Consumer<T> {

    public BaseActivity2 view;
    public boolean progressShown=false;
    /**
     * Overwritten with the latest failure from onFailure or accept; until then it holds this
     * placeholder instance.
     */
    public ApplicationException error=new ApplicationException("Default");


    public ProgressObserver(boolean shouldShowProcessDialog, BaseActivity2 activity){
        this.progressShown =shouldShowProcessDialog;
        this.view =activity;
        if(shouldShowProcessDialog)
        {
            view.showProgress("Loading...");
            if(view.getProgressDialog() instanceof ProgressController){
                ((ProgressController) view.getProgressDialog()).dismissLoader();
            }

        }
    }

    public abstract void onSuccess(@NonNull T data) throws Exception;

    private void onResult(T data) throws Exception
    {
        if(data==null)
        {
            view.showError("Unable to fetch the data.");
            return;
        }
        onSuccess(data);
    }
    private void onFailure(Throwable e) throws Exception {
            error= new ApplicationException("Exception !", e);
            view.showError(error);
    }

    @Override
    public void accept(T data) {
        try {
            Analytics.onCallback();
            if(view==null)
            {
                Logger.error(new ApplicationException(" The Activity/Fragment is on longer available to return !"));
                return;
            }
            // progressShown is the constructor flag, so only observers that showed progress wait
            // on the controller.
            if (progressShown) {
                Logger.warn(" <3FA>- shouldShowProcessDialog failed ");
                if (view.getProgressDialog() instanceof ProgressController) {
                    ProgressController controller = ((ProgressController) view.getProgressDialog());
                    final CompositeDisposable loadingSubscription = new CompositeDisposable();
                    // Delivery waits until the loading state emits 0; other values only log, and
                    // disposing after delivery stops later emissions from delivering the same data
                    // again.
                    loadingSubscription.add(controller.observeLoadingState().subscribe(integer -> {
                                Logger.debug("time progress bar finish");
                                if (integer == 0) {
                                    view.hideProgress();
                                    dispatch(this,data);
                                    loadingSubscription.dispose();
                                }
                            }
                            , (Consumer<Throwable>) throwable -> onFailure(throwable)));
                    // Called after subscribing, so an emission caused by the reload is not missed.
                    controller.reloadData();
                    // Skips onResult here because the subscription above delivers the data.
                    return;
                } else {
                    view.hideProgress();
                }
            }
            onResult(data);
        }catch (Exception e)
        {
            // Catches failures on the synchronous path, including exceptions thrown by onSuccess,
            // and shows a generic message if the view is still set.
            error= new ApplicationException("Application Error!",e);
            Logger.error(error);
            if(view!=null)
                view.showError("Something went wrong at our end !");
        }
    }

    /**
     * Sends data through onResult, so it gets the same null check before onSuccess; the raw type
     * lets any Object be passed.
     */
    public static void dispatch(ProgressObserver observer, Object data) throws Exception {
        observer.onResult(data);
    }

}
