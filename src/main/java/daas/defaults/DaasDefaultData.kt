package daas.defaults

/**
 * The data a DAAS page starts with when its listener is asked for defaults.
 */
open class DaasDefaultData
