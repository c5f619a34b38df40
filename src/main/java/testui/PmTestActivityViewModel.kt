package testui

import app.session3.SessionTimeoutViewModel

/**
 * View model of the portfolio test screen, which only hosts a fragment.
 */
class PmTestActivityViewModel : SessionTimeoutViewModel()
