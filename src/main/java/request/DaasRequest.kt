package request

/**
 * A request that an invocation listener passes through unchanged as the data of its action.
 */
open class DaasRequest
