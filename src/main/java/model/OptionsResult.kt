package model

/**
 * The options that match what the customer searched for.
 */
class OptionsResult<T>(val query: String, val options: List<T>)
