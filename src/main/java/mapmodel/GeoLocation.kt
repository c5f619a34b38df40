package mapmodel

/** A location a page asks the map to show, as the page sends it. */
class GeoLocation(private val latitude: String = "0", private val longitude: String = "0") {
    fun latitude(): String = latitude
    fun longitude(): String = longitude
}
