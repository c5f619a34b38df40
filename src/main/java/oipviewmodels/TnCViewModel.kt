package oipviewmodels

import app.session3.SessionTimeoutViewModel

/**
 * View model of the wealth management account's terms screen, which keeps the session's timer.
 */
class TnCViewModel : SessionTimeoutViewModel()
