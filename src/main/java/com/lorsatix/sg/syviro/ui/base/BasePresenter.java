package com.lorsatix.sg.syviro.ui.base;

/**
 * The presenter of a screen that needs only the app-wide presenter behaviour of
 * {@link AppBaseView}; screens without a presenter of their own are typed with it.
 */
public interface BasePresenter<V extends AppView> extends AppBaseView<V> {
}
