/*
 * Serializable checkbox item keyed by id, where only checked can change after creation.
 */
package com.lorsatix.sg.syviro.models.common

import java.io.Serializable

object SimpleCheckbox {

    data class Data(
        val id: String,
        val displayText: String,
        var checked: Boolean,
    ) : Serializable
}
