package deeplinks;

import com.lorsatix.sg.syviro.MBApplication;

/**
 * Records which app opened this one through a deep link, under "srcApp" in the app settings.
 */
public class SrcAppCallback {

    public void onSourceApp(String srcApp) {
        MBApplication.getSettings().put("srcApp", srcApp);
    }
}
