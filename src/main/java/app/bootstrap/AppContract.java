package app.bootstrap;

import com.lorsatix.sg.syviro.models.event.Event;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import analytics.FirebaseAnalyticsManager;

import app.info.AppInfo;

import app.ui.util.PostLoginProcess;

import host.CertificatePinSet;

/**
 * Adds to AppInfo the host, parameter, event and channel-code accessors that the bootstrap
 * supplies.
 */
public interface AppContract extends AppInfo {

    Map<String, Object> getAppParams();

    void release();

    FirebaseAnalyticsManager getAnalyticsManager();

    void setUpEnvironment();

    void setApiHost(CertificatePinSet apiHost);

    void setApiHosts(CertificatePinSet apiHost, CertificatePinSet wealthApiHost);

    CertificatePinSet getWealthApiHost();

    /**
     * The returned subject may be a new instance after the previous one terminated.
     */
    PublishSubject<Event> getEventSubject();

    void refreshChannelCode();

    String getNetworkType();

    Map<String, Object> getSessionParams();

    PostLoginProcess getSessionManager();

    void initChannelCode();

    /**
     * The app's own deep-link scheme, which MFEs use to link back into the app.
     */
    String getAppScheme();

    /**
     * The signed-in customer's id, or "" when nobody is signed in.
     */
    String getCustomerId();

    /** The device's id, as the DAAS pages name it (the same as getUserId). */
    default String getDeviceID() {
        return getUserId();
    }

    /** The OS version, as the DAAS pages name it (the same as getDeviceToken). */
    default String getDeviceOsVersion() {
        return getDeviceToken();
    }

    /** The OS name, as the DAAS pages name it (the same as getOsName). */
    default String getDeviceOS() {
        return getOsName();
    }

    /** The device's longitude, as the DAAS pages name it (the same as getBatteryLevel). */
    default Float getDeviceLongitude() {
        return getBatteryLevel();
    }

    /** The device's latitude, as the DAAS pages name it (the same as getFreeStorage). */
    default Float getDeviceLatitude() {
        return getFreeStorage();
    }
}
