package accountopening;

import com.lorsatix.android.framework.FrameworkApplication;

/**
 * The personalisation settings of the customer on this device that the app's presenters and the
 * splash parser consult (AppBasePresenter.personalisationHelper).
 */
public class PersonalisationHelper {

    /**
     * Whether the customer turned on fingerprint log-in on this device (setting "fingerprint").
     */
    public boolean isFingerprintEnabled() {
        return FrameworkApplication.baseAppContext.preferenceInterface.getBoolean("fingerprint");
    }
}
