/*
 * Dagger members-injection helper that sets a Tracker's session data, which buildTrackingData
 * reads for user ids.
 */
package analytics2;

import dagger.MembersInjector;

import sessiondata.SessionData;

public abstract class TrackerMembersInjector implements MembersInjector<Tracker> {

    public static void injectPageHelper(Tracker instance, SessionData pageHelper) {
        instance.pageHelper = pageHelper;
    }
}
