package com.lorsatix.sg.syviro.ui.dashboard;

import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

/**
 * The dashboard position of each tab, for the "tab" extra of a dashboard intent. Callers reach it
 * under several names; each gives the tab's index.
 */
public final class DashboardNavigation {

    public static final DashboardNavigation INSTANCE = new DashboardNavigation();

    private DashboardNavigation() {
    }

    public static int getTabIndex(DashboardTab tab) {
        return tab.getIndex();
    }

    public int getTabPosition(DashboardTab tab) {
        return getTabIndex(tab);
    }

    public int getTabName(DashboardTab tab) {
        return getTabIndex(tab);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The tab to open the dashboard on.
         */
        public static int getDashboardIntent(DashboardTab tab) {
            return getTabIndex(tab);
        }

        public static int getTabValue(DashboardTab tab) {
            return getTabIndex(tab);
        }
    }

    public static final class Helper {

        private Helper() {
        }

        public static int intentFor(DashboardTab tab) {
            return getTabIndex(tab);
        }
    }
}
