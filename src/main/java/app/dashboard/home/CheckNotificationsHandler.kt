package app.dashboard.home

/**
 * The "checkNotifications" task: answers with the inbox status the home shows.
 */
class CheckNotificationsHandler : ResponseTextProvider by FragmentTitleProvider()
