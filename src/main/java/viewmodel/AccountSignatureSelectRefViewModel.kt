package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the screen that picks the accounts whose signature is updated; the screen builds
 * its account groups itself.
 */
class AccountSignatureSelectRefViewModel : ViewModel()
