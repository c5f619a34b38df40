package mapmodel

/** A page's map request: its type (see mapping.DirectionType) and the location or keyword. */
class MapsRequest(private val type: String = "", private val data: Data? = null) {
    fun type(): String = type
    fun data(): Data? = data

    class Data(private val location: GeoLocation? = null, private val keyword: String? = null) {
        fun location(): GeoLocation? = location
        fun keyword(): String? = keyword
    }
}
