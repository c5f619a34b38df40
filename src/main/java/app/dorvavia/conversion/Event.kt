package app.dorvavia.conversion

/**
 * Something that happened once (a selection), for the screen to act on.
 */
class Event<T>(val content: T)
