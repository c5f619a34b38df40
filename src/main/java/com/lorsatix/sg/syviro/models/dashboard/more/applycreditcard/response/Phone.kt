/*
 * Gson model for one phone entry in a JSON response; every field is nullable and stays null when
 * its key is absent.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class Phone (
		@field:SerializedName("phoneCategory")
	val phoneCategory: PhoneCategory? = null,

		@field:SerializedName("phoneType")
	val phoneType: String? = null,

		@field:SerializedName("countryCode")
	val countryCode: String? = null,

		@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null
)
