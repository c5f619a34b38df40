/*
 * Supplies a g7.e_2 callback from one shared CrashReporter; for each g7.f_2 it receives, the
 * callback logs its fields and sends fields a and b joined, plus the result of
 * MBApplication.isInForeground(), to g7.h_2.g.
 */
package app.support;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.Collection;

import timber.log.Timber;

public class CrashReporter {
    public static CrashReporter instance;

    /**
     * Creates the instance on the first call; the field is public, so it can also be set directly.
     */
    public static CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    /**
     * Returns a new callback object on every call.
     */
    public g7.e_2 getCrashCallback() {
        return new CrashCallback();
    }

    public class CrashCallback implements g7.e_2 {
        @Override
        public void a(Collection<g7.f_2> collection) {
            for (g7.f_2 summary : collection) {
                Timber.tag("SG!").d("Crash Detected: " + summary.b + " : " + summary.c + " (" + summary.a + ")");
                String crashInfo = summary.a + summary.b;
                g7.h_2.g(crashInfo + " is ForeGround :" + MBApplication.isInForeground());
            }
        }

        public CrashCallback() {}
    }
}
