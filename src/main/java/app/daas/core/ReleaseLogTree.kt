package app.daas.core

import timber.log.Timber

/**
 * Every priority, including errors and their throwables, is silenced by this tree.
 */
class ReleaseLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Log output is intentionally discarded.
    }
}
