package app.daas.react

/**
 * Called back by a screen that a page opened (the contacts), with what was picked there.
 */
interface DaasCallback<T> {
    fun onCallback(json: T)
}
