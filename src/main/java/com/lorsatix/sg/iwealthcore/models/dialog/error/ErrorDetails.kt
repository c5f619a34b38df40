package com.lorsatix.sg.iwealthcore.models.dialog.error

/**
 * The alert a wealth service sends with a refusal: its title, its text and its buttons, with the
 * action id each button stands for.
 */
class ErrorDetails {
    var title: String? = null
    var description: String? = null
    var primaryButtonText: String? = null
    var primaryButtonActionId: String? = null
    var secondaryButtonText: String? = null
    var secondaryButtonActionId: String? = null
}
