package sessiondata;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.Map;

import javax.inject.Inject;

/**
 * The signed-in session's values that analytics reads, such as "custSysGenID" and "AA_MCID".
 */
public class SessionData {

    @Inject
    public SessionData() {
    }

    /**
     * The app-wide session values; changes made elsewhere show through.
     */
    public Map<String, Object> getData() {
        return MBApplication.getSettings();
    }
}
