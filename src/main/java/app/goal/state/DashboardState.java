/*
 * Fixed status values for dashboard loading. Each is a shared Resource carrying data, a status
 * code and an optional throwable, plus a section tag saying which part of the dashboard it
 * concerns.
 */
package app.goal.state;

import api2.Resource;

public class DashboardState extends Resource<Object> {

    public static final DashboardState success = new DashboardState(new Object(), Status2.SUCCESS.value, null);
    /**
     * failed carries a plain Throwable that has no message or cause.
     */
    public static final DashboardState failed = new DashboardState(null, Status2.FAILED.value, new Throwable());
    public static final DashboardState loading = new DashboardState(null, Status2.LOADING.value, null);
    public static final DashboardState twoFactor = new DashboardState(new Object(), Status2.TWO_FA.value, null);
    public static final DashboardState session = new DashboardState(new Object(), Status2.SESSION.value, null);
    /**
     * Mutable even on the shared constants, so calling setSection on success changes it for every
     * holder of success.
     */
    public DashboardSection section;

    public DashboardState(Object data, int status, Throwable throwable) {
        this.data = data;
        this.status = status;
        this.throwable = throwable;
    }

    public DashboardSection getSection() {
        return section;
    }

    public void setSection(DashboardSection section) {
        this.section = section;
    }

    public enum DashboardSection {
        RETIRE_DASHBOARD(0),
        GOAL_TYPES(1),
        GOAL_DETAILS(2),
        ALL_GOALS(3),
        OTHERS(-1);

        public final int value;

        DashboardSection(int value) {
            this.value = value;
        }

    }
}
