/*
 * Declares two states, ERROR_PENDING and COMPLETION, in that order.
 */
package app.state2

enum class CompletionState {
    ERROR_PENDING,

    COMPLETION
}
