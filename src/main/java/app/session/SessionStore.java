package app.session;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.Map;

/**
 * The signed-in session's values, as the trading extension reads them.
 */
public class SessionStore {

    public Map<String, Object> getValues() {
        return MBApplication.getSessionMap();
    }
}
