/*
 * Gson model whose nullable Boolean keeps an absent "present" key distinct from false.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class PhoneCategory (
		@field:SerializedName("present")
		val present: Boolean? = null
)
