package deeplinks;

import android.net.Uri;
import android.text.TextUtils;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the deep link entry screen.
 */
public class DeeplinkPresenterImpl extends AppBasePresenter<AppView> implements DeeplinkPresenter {

    /**
     * Keeps the journey to resume in the app settings.
     */
    @Override
    public void saveResumeDetails(String resumeId, String serviceId, String channel) {
        MBApplication.getSettings().put("onboarding_resume_id", resumeId == null ? "" : resumeId);
        MBApplication.getSettings().put("onboarding_resume_service_id", serviceId == null ? "" : serviceId);
        MBApplication.getSettings().put("onboarding_resume_channel", channel == null ? "" : channel);
    }

    /**
     * The link reaches here lower-cased, so its parameter is "srcapp"; a link without one reports
     * nothing.
     */
    @Override
    public void handleSrcApp(String deeplink, SrcAppCallback callback) {
        Uri uri = Uri.parse(deeplink);
        String srcApp = uri.isHierarchical() ? uri.getQueryParameter("srcapp") : null;
        if (!TextUtils.isEmpty(srcApp)) {
            callback.onSourceApp(srcApp);
        }
    }
}
