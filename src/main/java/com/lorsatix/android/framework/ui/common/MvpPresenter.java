package com.lorsatix.android.framework.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.service.AppExecutors;
import data.DataHolder;

/**
 * This is a base interface for Presenter classes. To be used by Activities/Fragments for setting up the Presenter for the Views
 * An abstraction for a Presenter in Mvp.
 * <p>
 * This defines the basic interactions between the {@link MvpView} and the
 * {@link MvpPresenter}.
 *
 */
public interface MvpPresenter<V> {

    /**
     * The dialog fragment calls this in onCreate right after injection, before any view exists.
     */
    void attachView(V mvpView);

    void processNewIntent(Intent intent);

    V getView();

    void detachView();

    void setExecutors(AppExecutors appExecutors);

    void setDataHolder(DataHolder dataHolder);

    void setGson(Gson gson);

    /**
     * Called from onViewCreated with the host activity's intent and the new view; exceptions
     * thrown here are logged by the caller.
     */
    void processFragmentIntent(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view);

    void processActivityIntent(@NonNull Intent intent, Bundle savedInstanceState);

    /* Extending of session */
    void extendSession();
}
