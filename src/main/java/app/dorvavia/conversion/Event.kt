package app.dorvavia.conversion

/**
 * Something that happened once (a selection, a server's answer), for the screen to act on.
 */
class Event<T>(val content: T) {
    fun getData(): T = content
}
