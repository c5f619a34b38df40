package geo

/** A point on the map. */
data class LatLng(val latitude: Double, val longitude: Double)
