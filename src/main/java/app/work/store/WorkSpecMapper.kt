/*
 * Maps a WorkSpec to a NumericChecks holding only its id and state.
 */
package app.work.store

fun WorkSpec.toPojo(): NumericChecks = NumericChecks(id, state)
