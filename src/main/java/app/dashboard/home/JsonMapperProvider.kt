package app.dashboard.home

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The one Jackson mapper the home's login-data handlers read the web store's payloads with.
 * Fields the models don't know are skipped, so a newer payload still parses.
 */
object JsonMapperProvider {

    private val mapper: ObjectMapper by lazy {
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    @JvmStatic
    fun getObjectMapper(): ObjectMapper = mapper
}
