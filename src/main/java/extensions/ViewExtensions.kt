package extensions

import android.view.View
import app.debounce.ClickDebouncer

/**
 * Runs action on a click of this view, dropping clicks that follow an accepted one within the
 * debounce window (see ClickDebouncer).
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(ClickDebouncer(View.OnClickListener { view -> action(view) }))
}

/**
 * Runs action on a click of this view, safe from double taps: like setDebouncedClickListener.
 */
fun View.setSafeOnClickListener(action: (View) -> Unit) {
    setDebouncedClickListener(action)
}

/**
 * Runs action on a click of this view, safe from double taps: like setDebouncedClickListener.
 */
fun View.onClick(action: (View) -> Unit) {
    setDebouncedClickListener(action)
}

/**
 * Runs action on a click of this view, safe from double taps: like setDebouncedClickListener.
 */
fun View.clickWithDebounce(action: () -> Unit) {
    setDebouncedClickListener { action() }
}
