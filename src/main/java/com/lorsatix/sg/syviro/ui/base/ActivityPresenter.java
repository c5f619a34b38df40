package com.lorsatix.sg.syviro.ui.base;

/**
 * The presenter of a screen that needs only the app-wide presenter behaviour of
 * {@link AppBaseView}.
 */
public interface ActivityPresenter<V extends AppView> extends AppBaseView<V> {
}
