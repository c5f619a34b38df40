package analytics2;

import ni1.b_2;

import sessiondata.SessionData;

public final class TrackerMembersInjector implements b_2<Tracker> {

    /**
     * Must run before tracking data is built, since Tracker reads pageHelper there.
     */
    public static void injectPageHelper(Tracker instance, SessionData pageHelper) {
        instance.pageHelper = pageHelper;
    }
}
