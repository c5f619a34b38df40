package personaldetails

import androidx.lifecycle.ViewModel

/**
 * View model of the MyInfo personal details screen; the screen builds its rows from its arguments.
 */
class UppMfeMyInfoPersonalDetailsViewModel : ViewModel()
