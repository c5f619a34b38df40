package com.lorsatix.sg.syviro.ui.base;

/**
 * The presenter of the screens typed with {@link BasePresenter}: the app-wide presenter behaviour
 * of {@link AppBasePresenter}, and nothing of its own.
 */
public class BasePresenterImpl<V extends AppView> extends AppBasePresenter<V> implements BasePresenter<V> {
}
