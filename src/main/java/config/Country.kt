package config

/**
 * Country a client application serves; analytics events report its name.
 */
enum class Country {
    SG
}
