/*
 * Gson wrapper whose nullable map field holds the keyed document lists.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class DocumentMatrix(@SerializedName("map") private val map: DocumentMap?)
