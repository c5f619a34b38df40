package com.lorsatix.beltetix.base;

import com.lorsatix.android.framework.ui.common.MvpView;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Consumes the result of one fixed-deposit call and hands it to onSuccess. An exception thrown by
 * onSuccess is logged and, when the call has a screen, shown there as a message.
 */
public abstract class BaseObserver<T> implements Consumer<T> {

    public final MvpView view;

    public final boolean showLoading;

    public BaseObserver(MvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(T result) {
        try {
            onSuccess(result);
        } catch (Exception e) {
            Logger.error(e);
            if (view != null) {
                view.showMessage(String.valueOf(e.getMessage()));
            }
        }
    }

    public abstract void onSuccess(T result) throws Exception;
}
