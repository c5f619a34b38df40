package videofeed;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter contract of the personalised video feed, a web page that loads and talks to the app
 * itself; it asks nothing beyond the app's base presenter.
 */
public interface PersonalisedVideoFeedPresenter<V> extends AppBaseView<V> {
}
