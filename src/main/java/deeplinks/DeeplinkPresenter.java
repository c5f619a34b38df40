package deeplinks;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the deep link entry screen.
 */
public interface DeeplinkPresenter extends AppBaseView<AppView> {

    /**
     * Keeps the onboarding journey to resume, from a "map" deep link.
     */
    void saveResumeDetails(String resumeId, String serviceId, String channel);

    /**
     * Reads the "srcapp" parameter of the deep link and reports the source app to the callback.
     */
    void handleSrcApp(String deeplink, SrcAppCallback callback);
}
