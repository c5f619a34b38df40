package com.lorsatix.sg.iwealthcore.models.dialog

/**
 * What a wealth alert shows: its title, its text and its buttons' labels, with the action id each
 * button reports back.
 */
class AlertModel {
    var title: String? = null
    var description: String? = null
    var primaryButtonText: String? = null
    var primaryButtonActionId: String? = null
    var secondaryButtonText: String? = null
    var secondaryButtonActionId: String? = null
}
