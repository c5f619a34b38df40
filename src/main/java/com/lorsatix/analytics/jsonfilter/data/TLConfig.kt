package com.lorsatix.analytics.jsonfilter.data

/**
 * The bundled Tealium TL config: a JSON array whose first entry carries the config's version.
 */
class TLConfig : ArrayList<TLConfig.Entry>() {
    data class Entry(val version: String?)
}
