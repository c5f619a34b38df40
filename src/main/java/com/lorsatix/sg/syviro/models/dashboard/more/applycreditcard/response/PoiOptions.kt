/*
 * Gson model that reads one string from the upper-case "POI_OPTION" key.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class PoiOptions (

		@field:SerializedName("POI_OPTION")
		val poiOptions: String? = null
)
