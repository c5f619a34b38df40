package videofeed;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * The personalised video feed's presenter: the page does its own work, so the app's base
 * presenter is all it needs.
 */
public class PersonalisedVideoFeedPresenterImpl<V> extends AppBasePresenter<V> implements PersonalisedVideoFeedPresenter<V> {
}
