/*
 * Gson wrapper around the JSON object under "map", null if missing.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class ReferenceData (

		@field:SerializedName("map")
	val map: Map? = null
)
