package daas.error

/**
 * Why a DAAS service could not be resolved from the services' config.
 */
enum class DaasErrorCode {
    CONFIG_JSON_NOT_INITIALIZED,
    NO_SERVICES_FOUND,
    SERVICE_ID_NOT_FOUND,
    NO_DEEPLINK,
    NO_TRIBE_FOUND,
    NO_DOMAIN_FOUND
}
