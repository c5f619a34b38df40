package app.login.melvavo;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;

/**
 * The presenter of a sign-in (MelvaVo) flow screen.
 */
public interface MvpPresenter<V extends MvpView> extends ActivityPresenter<V> {
}
