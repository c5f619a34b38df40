package app.dorvavia.conversion

/**
 * One message of the view model to its screen.
 */
class DaasMessage<T>(val content: T)
