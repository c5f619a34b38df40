/*
 * Base subscriber that delivers one Rx result to a screen, optionally through a loading indicator.
 * When progress is on, the constructor shows it, and accept waits for the dialog's loading state
 * to reach 0 before hiding it and passing the data on. Without a ProgressController dialog the
 * data goes straight through. deliverData turns null into an error message, so subclasses receive
 * only non-null data in handleData. Failures are wrapped into lastException and shown on the view.
 */
package app.network;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.ui.common.ProgressController;
import com.lorsatix.android.framework.util.ApplicationException;

import analytics.Analytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import logging.Logger;

public abstract class ProgressConsumer<T> implements Consumer<T> {
    public boolean showProgress = false;
    public BaseActivity2 view;
    /**
     * Never null: it starts as a placeholder and is replaced on each failure caught in accept or
     * handleError.
     */
    public ApplicationException lastException = new ApplicationException("Default");

    public ProgressConsumer(boolean shouldShowProcessDialog, BaseActivity2 view) {
        this.showProgress = shouldShowProcessDialog;
        this.view = view;
        if (shouldShowProcessDialog) {
            this.view.showProgress("Loading...");
            // For a ProgressController dialog the loader is dismissed straight after showProgress,
            // and accept later calls reloadData on the same controller.
            if (this.view.getProgressDialog() instanceof ProgressController) {
                ((ProgressController) this.view.getProgressDialog()).dismissLoader();
            }
        }
    }

    @Override
    public void accept(final T data) {
        try {
            Analytics.track();
            // Checked before any delivery because every path below calls into the view.
            if (null == view) {
                Logger.error(new ApplicationException(" The Activity/Fragment is on longer available to return !"));
                return;
            }

            // When a progress dialog was shown, delivery waits until it has finished
            if (showProgress) {
                Logger.info(" <3FA>- shouldShowProcessDialog failed ");

                if (view.getProgressDialog() instanceof ProgressController) {
                    ProgressController progressController = (ProgressController) view.getProgressDialog();
                    final CompositeDisposable loadingSubscription = new CompositeDisposable();
                    loadingSubscription.add(progressController.observeLoadingState().subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Logger.debug("time progress bar finish");
                            // Only the first loading state 0 hides the loader, delivers and ends the
                            // subscription. Other values are ignored.
                            if (integer == 0) {
                                view.hideProgress();
                                deliverData(data);
                                // Disposing after the first 0 stops later emissions from
                                // delivering the same data again.
                                loadingSubscription.dispose();
                            }
                        }
                    }, e -> handleError(e)));

                    // Called after the subscription is in place, so the subscriber is already
                    // listening when the reload starts.
                    progressController.reloadData();
                } else {
                    view.hideProgress();
                    deliverData(data);
                }

            } else {
                deliverData(data);
            }
        } catch (Exception e) {
            // Catches only failures on the synchronous paths, such as handleData throwing when
            // there is no progress wait.
            lastException = new ApplicationException("Application Error!", e);
            Logger.error(lastException);
            if (view != null)
                view.showError("Something went wrong at our end !");
        }
    }

    public final void deliverData(final T data) throws Exception {
        if (null == data) {
            view.showError("Unable to fetch the data.");
            return;
        }

        handleData(data);
    }

    public abstract void handleData(@NonNull T data) throws Exception;

    public final void handleError(Throwable throwable) throws Exception {
        lastException = new ApplicationException("Exception !", throwable);
        view.showError(lastException);
    }

}
