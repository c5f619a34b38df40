/*
 * A modifier node that forwards pre-event and event dispatch to two replaceable callbacks. Both
 * are given at construction and can be changed later through the public fields or the setters. A
 * missing callback makes the matching method return false; otherwise the callback's own result is
 * returned.
 */
package app.events

import modifier.ModifierElement

class ConfigurableEventListener(onEventCallback: Function1<Event2, Boolean>?, onPreEventCallback: Function1<Event2, Boolean>?) : ModifierElement.ElementNode(), EventListener {
    @JvmField
    var eventCallback: Function1<Event2, Boolean>? = null
    @JvmField
    var preEventCallback: Function1<Event2, Boolean>? = null

    init {
        eventCallback = onEventCallback
        preEventCallback = onPreEventCallback
    }

    fun setEventCallback(callback: Function1<Event2, Boolean>?) {
        eventCallback = callback
    }

    fun setPreEventCallback(callback: Function1<Event2, Boolean>?) {
        preEventCallback = callback
    }

    override fun onPreEvent(event: Event2): Boolean {
        return preEventCallback?.invoke(event)
            ?: false
    }

    override fun onEvent(event: Event2): Boolean {
        return eventCallback?.invoke(event)
            ?: false
    }
}
