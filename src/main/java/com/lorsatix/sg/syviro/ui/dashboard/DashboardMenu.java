package com.lorsatix.sg.syviro.ui.dashboard;

/**
 * The dashboard's menu, which also shows the in-app notifications.
 */
public class DashboardMenu {
}
