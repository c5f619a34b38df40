/*
 * Currency and value pair with empty-string defaults and no serialization annotations.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

data class Amount(
        var currency: String? = "",
        var value: String? = ""
)
